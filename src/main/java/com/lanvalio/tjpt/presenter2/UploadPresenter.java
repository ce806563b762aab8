/*
 * Sends chip counts and promotion requests and reports each raw response to an
 * ActionContract.View2. Each method reads the token from ApiForwarder, composes
 * singleIoMainTransformer then responseTransformer, and registers its ResponseObserver with
 * addDisposable. Nothing is parsed here: request bodies are built by the caller, and responses go
 * to the view unchanged.
 */
package com.lanvalio.tjpt.presenter2;

import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.contract.competition.ActionContract;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UploadPresenter extends BasePresenter<ActionContract.View2> implements ActionContract.Presenter {

    private ApiForwarder api;

    @Inject
    public UploadPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    public ApiForwarder getApi() {
        return api;
    }

    /**
     * Submits a chip count for a member in a competition; chips is a string, so number formatting
     * is left to the caller. Unlike the two promotion methods, this one shows no loading.
     */
    public void inputChips(String competitionId, String chips, String memberId) {
        addDisposable(api.inputChips(api.getToken(), competitionId, chips, memberId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                view.onChipsSubmitted(response);
                            }

                            @Override
                            public void onError(OtherException e) {

                            }
                        }));
    }

    /**
     * Shows loading before the request; the success result is delivered through showPromotionList.
     */
    public void loadPromotionList(RequestBody body) {
        view.showLoading("", false);
        // The prebuilt body is forwarded as it is, with the token alongside.
        addDisposable(api.getPromotionList(api.getToken(), body).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // The raw response is handed over, so any parsing of the promotion
                                // list happens in the view.
                                view.showPromotionList(response);
                            }

                            @Override
                            public void onError(OtherException e) {
                            }
                        }));
    }

    /**
     * Same flow as loadPromotionList but against updatePromotion; success is reported through
     * onPromotionUpdated.
     */
    public void updatePromotion(RequestBody body) {
        view.showLoading("", false);
        // Shares the loading display of loadPromotionList; only the endpoint and the view callback
        // differ.
        addDisposable(api.updatePromotion(api.getToken(), body).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                view.onPromotionUpdated(response);
                            }

                            @Override
                            public void onError(OtherException e) {
                            }
                        }));
    }
}
