/*
 * Backs the favourites list and its detail for a CollectionView. loadFavorites pages the list 30
 * at a time and parses it into a FavoriteBean, and loadCollectionDetail fetches one texasId and
 * parses it into CollectionDetailBean. Both send the stored token, apply the two RxTransformers
 * steps and register through addDisposable. Both also dismiss LoadingDialog on failure and
 * completion.
 */
package com.lanvalio.tjpt.presenter4;

import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CollectionDetailBean;
import com.lanvalio.tjpt.bean.FavoriteBean;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.mvp.mine.CollectionContract;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class FavoritePresenter extends BasePresenter<CollectionContract.CollectionView> implements CollectionContract.CollectionPresenter{
    /**
     * The injected ApiForwarder, also passed to super; each request reads its token.
     */
    private ApiForwarder api;
    @Inject
    public FavoritePresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * Does not call showLoading, unlike loadCollectionDetail. The page is sent as given with a
     * fixed size of 30.
     */
    public void loadFavorites(int page) {
        addDisposable(api
                .getFavorites(api.getToken(), page,30)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> s) {
                        // The whole data string maps to one FavoriteBean; a null data string gives
                        // the view null.
                        FavoriteBean favoriteBean = new Gson().fromJson(s.getData(), FavoriteBean.class);
                        view.showFavorite(favoriteBean);

                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                })
        );
    }

    public void loadCollectionDetail(String texasId) {
        view.showLoading("",false);
        addDisposable(api.getCollectionDetail(api.getToken(), texasId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // No response code is checked before parsing, unlike
                        // CollectionPresenter.loadTexasByIndex, which reads the same bean type.
                        CollectionDetailBean collectionDetailBean = new Gson().fromJson(baseResponse.getData(), CollectionDetailBean.class);
                        view.showCollectionDetail(collectionDetailBean);
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                })
        );

    }
}
