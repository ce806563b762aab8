/*
 * Backs a PhoneTypeContract.View2 screen with three independent requests through ApiForwarder:
 * resetting a password with an SMS code, sending that code, and loading the list of phone types.
 * Each method composes the IO-main and response transformers, subscribes a ResponseObserver bound
 * to the view, and registers the subscription with addDisposable, so BasePresenter holds it. No
 * state is kept apart from the forwarder.
 */
package com.lanvalio.tjpt.presenter.account;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.contract.phone.PhoneTypeContract;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.PhoneTypeData;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.utils.ToastUtils;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class PhonePresenter extends BasePresenter<PhoneTypeContract.View2> implements PhoneTypeContract.Presenter {

    private ApiForwarder api;

    @Inject
    public PhonePresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * Resets a forgotten password with the SMS code; no token is sent, the user is not signed in.
     */
    public void forgetPassword(@Nullable String tel, String pwd, String verCode) {
        // tel may be null, as its annotation allows, and is forwarded unchanged. The request takes
        // phone, new password and code in that order.
        view.showLoading("", false);
        addDisposable(api.forgetPassword(tel, pwd, verCode)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.getCode() > 0) {
                            view.showLoading();
                        } else {
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    // This empty override means errors produce no call to the view or the toast
                    // helper.
                    @Override
                    public void onError(OtherException e) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }));
    }

    public void sendSmsCode(String type, String phone, String telPrefix) {
        view.showLoading("", false);
        // The argument order differs from this method's own: the request takes phone before type.
        // Swapping them here would send the type where the phone number belongs.
        addDisposable(api.sendSmsCode(phone, type, telPrefix)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Loading is hidden as soon as any response reaches onSuccess, without
                        // looking at its code. onComplete below calls hideLoading again after
                        // super.onComplete.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(OtherException e) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                }));
    }

    /**
     * Unlike the other two methods, this one shows no loading state before its request.
     */
    public void loadPhoneTypes() {
        addDisposable(api.fetchPhoneTypes()
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The anonymous TypeToken subclass captures the full generic type
                        // List<PhoneTypeData>, which Gson needs to build PhoneTypeData elements
                        // rather than generic maps.
                        Type type = new TypeToken<List<PhoneTypeData>>() {
                        }.getType();
                        List<PhoneTypeData> phoneTypeData = new Gson().fromJson(response.getData(), type);
                        view.showPhoneTypes(phoneTypeData);
                    }

                    @Override
                    public void onError(OtherException e) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }));
    }

}
