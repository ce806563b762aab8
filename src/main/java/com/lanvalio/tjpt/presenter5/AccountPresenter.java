/*
 * Sends account requests through ApiForwarder: password reset, SMS code, phone update and phone
 * check. Every call except sendSmsCode carries the token from api.getToken(). Each request is
 * composed with the same two RxTransformers and subscribed with a ResponseObserver bound to the
 * view, and each subscription is registered through addDisposable. Only resetPassword shows
 * loading and checks the response code itself. updateTel and verifyTel hand the unchecked response
 * to the view.
 */
package com.lanvalio.tjpt.presenter5;

import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.mvp.system.ActionContract;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.utils.ToastUtils;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

/**
 * Presenter for account actions (reset password, SMS code, new phone and old phone check); each
 * result goes to a different view callback.
 */
public class AccountPresenter extends BasePresenter<ActionContract.ActionView> implements ActionContract.ActionPresenter {
    /**
     * Held alongside the base class so callbacks can reach the token and the login flag.
     */
    private ApiForwarder api;

    @Inject
    public AccountPresenter(ApiForwarder api) {
        super(api);
        this.api = api;

    }

    /**
     * Hands callers the same forwarder instance, so they share its token and state.
     */
    public ApiForwarder getApi() {
        return api;
    }

    /**
     * Shows the loading view before the request starts; the pwd and verCode values are sent
     * unchanged together with the token.
     */
    public void resetPassword(String pwd, String verCode) {
        view.showLoading("", false);
        addDisposable(api.resetPassword(api.getToken(), pwd, verCode)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // A code above zero counts as success. For example, code 1 sets the login
                        // flag and then calls onPasswordReset, while code 0 or -1 only shows the
                        // server message as a toast and the view callback is skipped.
                        if (baseResponse.getCode() > 0) {
                            // The flag is set before the view callback, so the view already sees
                            // the updated login state when onPasswordReset runs.
                            api.setAccountLogin(true);
                            view.onPasswordReset(baseResponse);
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }


                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }

    /**
     * The forwarder receives phone first and type second, the reverse of this method's parameter
     * order.
     */
    public void sendSmsCode(String type, String phone) {
        // The verification request takes no token, and an empty string is passed as the telephone
        // prefix. Its success handler is empty.
        addDisposable(api.sendSmsCode(phone,type,"")
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                    }

                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }

    /**
     * Sends the new number and its code with the token; the view gets the response whatever its
     * code is.
     */
    public void updateTel(String newTel, String newVerCode) {
        addDisposable(api.updateTel(api.getToken(), newTel, newVerCode).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.onTelUpdated(baseResponse);
                    }

                    @Override
                    public void onError(OtherException e) {

                    }


                }));
    }

    public void verifyTel(String tel, String verCode) {
        addDisposable(api.verifyTel(api.getToken(), tel, verCode).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // As with updateTel, the view receives the raw response and must check
                        // the code itself.
                        view.onTelVerified(baseResponse);
                    }

                    @Override
                    public void onError(OtherException e) {

                    }


                }));
    }


}
