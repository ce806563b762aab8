/*
 * Backs a texas detail page with favouriting for FavoriteContract.View2. loadTexasByIndex fetches
 * one entry by competition and index, checks the response code and parses the data into
 * CollectionDetailBean. collectTexas and cancelCollectTexas toggle the favourite and pass the raw
 * response to onFavoriteAdded or onFavoriteRemoved. Every request uses the stored token, the two
 * RxTransformers steps and a ResponseObserver registered with addDisposable, and each calls
 * showLoading first.
 */
package com.lanvalio.tjpt.presenter4;

import com.google.gson.Gson;
import com.lanvalio.tjpt.contract.FavoriteContract;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CollectionDetailBean;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.utils.ToastUtils;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class CollectionPresenter extends BasePresenter<FavoriteContract.View2> implements FavoriteContract.Presenter{
    /**
     * The injected ApiForwarder, also given to super; it supplies the token for every request.
     */
    private ApiForwarder api;
    @Inject
    public CollectionPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * Sends index as an int alongside the competitionId string. The detail bean reaches the view
     * only when the response code is positive.
     */
    public void loadTexasByIndex(String competitionId, int index) {
        view.showLoading("",false);
        addDisposable(api.getTexasByIndex(api.getToken(), competitionId, index)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view){
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // a positive code means the request succeeded
                        if(baseResponse.getCode() > 0) {
                            // For example, a code of 1 lands here and the data string is parsed. A
                            // code of 0 or -3 takes the toast branch, and the view receives
                            // nothing.
                            CollectionDetailBean collectionDetailBean = new Gson().fromJson(baseResponse.getData(), CollectionDetailBean.class);
                            view.showCollectionDetail(collectionDetailBean);
                        }else{
                            // Shows the server message as a short toast instead of calling the
                            // view.
                            ToastUtils.showShort(baseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    /**
     * Sends the texasId to add it to favourites and hands the whole response to onFavoriteAdded
     * without checking its code.
     */
    public void collectTexas(String texasId) {
        view.showLoading("",false);
        addDisposable(api.collectTexas(api.getToken(), texasId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.onFavoriteAdded(baseResponse);
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Counterpart of collectTexas for the same texasId. It passes the whole response to
     * onFavoriteRemoved without checking it.
     */
    public void cancelCollectTexas(String texasId) {
        view.showLoading("",false);
        addDisposable(api.cancelCollectTexas(api.getToken(), texasId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.onFavoriteRemoved(baseResponse);
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }
                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
