/*
 * Runs sign-up for a PhoneTypeListContract.View2 screen. register validates the phone and both
 * password fields locally before sending anything, getVerifyCode requests the SMS code, and
 * loadPhoneTypes fetches the phone types to choose from. Results reach the view through
 * onMemberRegistered, onSmsCodeSent and showPhoneTypeList. Every request goes through the injected
 * ApiForwarder, and its subscription is registered with addDisposable.
 */
package com.lanvalio.tjpt.presenter.account;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.phone.PhoneTypeListContract;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.PhoneTypeData;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<PhoneTypeListContract.View2> implements PhoneTypeListContract.Presenter {

    private ApiForwarder api;

    @Inject
    public RegisterPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    public ApiForwarder getApi() {
        return api;
    }

    /**
     * The checks stop at the first failure and report it through showError: phone empty, either
     * password empty, either password shorter than 8, then a mismatch. For example, "abcdefgh"
     * with "abcdefgx" passes the length check and fails on equality, while "abc" with "abc" fails
     * on length first.
     */
    public void register(String tel, String pwd, String verCode, String confirmPassword, String telPrefix) {
        if (TextUtils.isEmpty(tel)) {
            view.showError(MoliApplication.getInstance().getString(R.string.register_input_hine_phone));
        } else if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPassword)) {
            view.showError(MoliApplication.getInstance().getString(R.string.register_input_hine_setpsw));
        } else if (pwd.length() < 8 || confirmPassword.length() < 8) {
            view.showError(MoliApplication.getInstance().getString(R.string.login_password_tip));
        } else if (!pwd.equals(confirmPassword)) {
            view.showError(MoliApplication.getInstance().getString(R.string.tips_password_twice));
        } else {
            view.showLoading("", false);

            // The telephone prefix and SMS code are passed through unchecked.
            addDisposable(api.register(tel, pwd, verCode, telPrefix)
                    .compose(RxTransformers.singleIoMainTransformer())
                    .compose(RxTransformers.responseTransformer())
                    .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            // The whole response, code included, goes to the view, so deciding
                            // whether registration succeeded is left to onMemberRegistered.
                            view.onMemberRegistered(response);
                        }

                        // Errors trigger nothing from this override.
                        @Override
                        public void onError(OtherException e) {

                        }
                    }));
        }
    }

    /**
     * Sends no input checks; the arguments are passed on to sendSmsCode.
     */
    public void getVerifyCode(String type, String phone, String telPrefix) {
        view.showLoading("", false);

        // As in PhonePresenter.sendSmsCode, the request takes phone before type. onSmsCodeSent
        // then runs for any response that reaches onSuccess, without a code check.
        addDisposable(api.sendSmsCode(phone, type, telPrefix)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        view.onSmsCodeSent();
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

    /**
     * Uses the same request and TypeToken parsing as PhonePresenter.loadPhoneTypes, but the list
     * goes to showPhoneTypeList, and no loading state is shown first.
     */
    public void loadPhoneTypes() {
        addDisposable(api.fetchPhoneTypes()
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        Type type = new TypeToken<List<PhoneTypeData>>() {
                        }.getType();
                        List<PhoneTypeData> phoneTypeDatas = new Gson().fromJson(response.getData(), type);

                        view.showPhoneTypeList(phoneTypeDatas);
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
