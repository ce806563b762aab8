/*
 * Resets the payment password and requests SMS codes through ApiForwarder. resetPayPassword shows
 * loading, sends the token with the new password and code, and sends the response to the view only
 * when its code is above zero. Otherwise it shows the server message as a toast. sendSmsCode fires
 * a request without a token and ignores the result.
 */
package com.lanvalio.tjpt.presenter5;

import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.mvp.system.SimpleResultContract;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.utils.ToastUtils;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class ModifyPresenter extends BasePresenter<SimpleResultContract.SimpleResultView> implements SimpleResultContract.SimpleResultPresenter {
    private ApiForwarder api;

    @Inject
    public ModifyPresenter(ApiForwarder api) {
        super(api);
        this.api = api;

    }

    /**
     * Exposes the same forwarder instance, so callers share its token and state.
     */
    public ApiForwarder getApi() {
        return api;
    }


    public void resetPayPassword(String pwd, String verCode) {
        view.showLoading("", false);
        addDisposable(api.resetPayPassword(api.getToken(), pwd, verCode)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // For example, code 1 calls onPayPasswordReset, while code 0 shows
                        // getMsg() as a toast and the view is not called.
                        if (baseResponse.getCode() > 0) {
                            view.onPayPasswordReset(baseResponse);
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Delegates to ResponseObserver's own completion handling.
                        super.onComplete();
                    }

                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }

    /**
     * The forwarder receives phone before type, the reverse of this method's parameter order.
     */
    public void sendSmsCode(String type, String phone) {
        // As AccountPresenter.sendSmsCode: no token, and an empty telephone prefix. The result is
        // ignored.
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

}
