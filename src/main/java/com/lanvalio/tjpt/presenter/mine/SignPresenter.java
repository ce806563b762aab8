/*
 * Runs the sign-in reward screen's server calls for a SignView. Each method sends one ApiForwarder
 * request with the stored token and applies the two RxTransformers steps in the same order. It
 * then subscribes a ResponseObserver whose disposable goes to addDisposable. The rank list and
 * ticket exchange pass the raw BaseResponse on, while checkExStatus first parses its data into
 * SignData. The methods share no state beyond the ApiForwarder.
 */
package com.lanvalio.tjpt.presenter.mine;

import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.SignData;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.mvp.mine.SignContract;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class SignPresenter extends BasePresenter<SignContract.SignView> implements SignContract.SignPresenter{

    /**
     * The injected ApiForwarder, also handed to super; its token is read again for every request.
     */
    private ApiForwarder api;

    public ApiForwarder getApi() {
        return api;
    }

    @Inject
    public SignPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * The searched name is sent with the page; the page size is fixed at 30.
     */
    public void loadRankList(int page,String name) {
        // Shows the loading state before the request. On failure the view only gets showError with
        // no arguments, so the OtherException detail is not passed on.
        view.showLoading("",false);
        addDisposable(api
                .getRewardRankList(api.getToken(), name, page, 30)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.showRewardRankPage(baseResponse);
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        view.showError();
                    }
                })
        );

    }

    /**
     * Does not call showLoading itself, yet dismisses LoadingDialog on both failure and
     * completion.
     */
    public void checkExStatus() {
        addDisposable(api
                .checkExStatus(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String >>(view){

                    @Override
                    public void onSuccess(BaseResponse<String> s) {
                        // The data field is a JSON string parsed into SignData; a null string
                        // gives the view a null SignData.
                        SignData signData = new Gson().fromJson(s.getData(), SignData.class);
                        view.showExchangeStatus(signData);
                    }
                    @Override
                    public void onComplete() {
                        // ResponseObserver's own onComplete runs first, then the dialog is
                        // dismissed.
                        super.onComplete();
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                })
        );
    }

    /**
     * All five values are Strings sent to exchangeTicket2 after the token, in the same order and
     * unchecked. On success the raw response goes to onTicketExchanged.
     */
    public void exchangeTicket(String exRechargeIntegral, String exRewardIntegral, String exTicketId, String exTicketNum, String ticketId) {
        view.showLoading("",false);
        addDisposable(api
                .exchangeTicket2(api.getToken(), exRechargeIntegral,exRewardIntegral,exTicketId,exTicketNum,ticketId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.onTicketExchanged(baseResponse);
                    }
                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));

    }
}
