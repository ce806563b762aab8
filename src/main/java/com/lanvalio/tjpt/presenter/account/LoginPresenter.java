/*
 * Handles password login for a PhoneCallContract.View2 screen. Each entry point checks the phone
 * and password locally, sends one request through ApiForwarder and, on a positive response code,
 * copies the returned member fields into the forwarder before calling view.onLoggedIn.
 * loginWithCertification can instead hand off to RPVerify, whose finish callback chains into
 * loginByUuid, so that path makes two requests in sequence. Every request runs through
 * RxTransformers.singleIoMainTransformer and responseTransformer, and its subscription is
 * registered with addDisposable from BasePresenter.
 */
package com.lanvalio.tjpt.presenter.account;

import android.content.Context;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.google.gson.Gson;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.phone.PhoneCallContract;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.LoginData;
import com.lanvalio.tjpt.bean.MemberDto;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.DeviceInfo;
import com.lanvalio.tjpt.utils.LogUtils;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.utils.StringUtils;
import com.lanvalio.tjpt.utils.ToastUtils;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<PhoneCallContract.View2>
        implements PhoneCallContract.Presenter {

    /**
     * The presenter keeps this reference alongside the one passed to the superclass so that
     * callbacks can write session fields such as token and member id into it; getApi hands it to
     * callers.
     */
    private ApiForwarder api;

    @Inject
    public LoginPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    public ApiForwarder getApi() {
        return api;
    }

    /**
     * The checks run in a fixed order: phone present, password present, password at least 8
     * characters. Only the first failing check shows a toast. For example, a phone number with the
     * 7-character password "abcdefg" stops at the length tip, and no request is sent.
     */
    @Override
    public void login(Context context, String tel, String pwd) {
        if (StringUtils.isEmpty(tel)) {
            view.showToast(MoliApplication.getInstance().getString(R.string.login_phone_hint));
        } else if (StringUtils.isEmpty(pwd)) {
            view.showToast(MoliApplication.getInstance().getString(R.string.login_password_hint));
        } else  if (pwd.length() < 8){
            view.showToast(MoliApplication.getInstance().getString(R.string.login_password_tip));
        } else {
            // The loading state is shown before the request. The non-positive branch below hides
            // it, but the success branch does not call hideLoading itself.
            view.showLoading("", false);

            // The device argument is the device model and uuid joined by a slash, so model "X1"
            // and uuid "ab" give "X1/ab". The last argument fixes the platform as "Android".
            addDisposable(api.login(DeviceInfo.getDeviceModel() + "/" + DeviceInfo.getUuid(context), tel, pwd, "Android")
                    .compose(RxTransformers.singleIoMainTransformer())
                    .compose(RxTransformers.responseTransformer())
                    .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            // A code above zero counts as success. The data string is then parsed
                            // as one MemberDto JSON object, and its fields are stored in the
                            // forwarder. The integral values become strings by concatenation with
                            // "".
                            if (response.getCode() > 0) {
                                MemberDto bean = new Gson().fromJson(response.getData(), MemberDto.class);
                                api.setMemberId(bean.getId());
                                api.setPhone(bean.getTel());
                                api.setToken(bean.getToken());
                                api.setRewardIntegral(bean.getRewardIntegral() + "");
                                api.setRechargeIntegral(bean.getRechargeIntegral() + "");
                                api.setCertificationStatus(bean.getCertificationStatus());
                                api.setUserType(bean.getUserType());
                                api.setJpushCode(bean.getJpushCode());
                                view.onLoggedIn();
                            } else {
                                view.hideLoading();
                                ToastUtils.showText(context, response.getMsg());
                            }
                        }

                        @Override
                        public void onError(OtherException e) {
                            // Only an error whose getPokeErrorCode is -2 reaches the view, as
                            // onSmsSent. Any other error gets no call from this override.
                            if (e.getPokeErrorCode() == -2) {
                                view.onSmsSent();
                            }
                        }
                    }));
        }
    }

    /**
     * Applies the same three input checks as login, in the same order and with the same toasts,
     * before requesting a certification-aware login.
     */
    @Override
    public void loginWithCertification(Context context, String tel, String pwd) {
        if (StringUtils.isEmpty(tel)) {
            view.showToast(MoliApplication.getInstance().getString(R.string.login_phone_hint));
        } else if (StringUtils.isEmpty(pwd)) {
            view.showToast(MoliApplication.getInstance().getString(R.string.login_password_hint));
        } else if (pwd.length() < 8){
            view.showToast(MoliApplication.getInstance().getString(R.string.login_password_tip));
        } else {
            view.showLoading("", false);

            addDisposable(api.loginWithCertification(DeviceInfo.getDeviceModel() + "/" + DeviceInfo.getUuid(context), tel, pwd, "Android")
                    .compose(RxTransformers.singleIoMainTransformer())
                    .compose(RxTransformers.responseTransformer())
                    .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            // LoginData is parsed before the code is examined. Its
                            // getCertification flag then chooses between starting identity
                            // verification and storing the nested getMemberDto fields straight
                            // away.
                            LoginData bean = new Gson().fromJson(response.getData(), LoginData.class);
                            if (response.getCode() > 0) {
                                if (bean.getCertification()) {
                                    // RPVerify.start receives the verify token from the response.
                                    // When it finishes, loginByUuid is called with the uuid from
                                    // the same LoginData, whatever rpResult and code it reports;
                                    // the code is only logged.
                                    RPVerify.start(context, bean.getVerifyToken(),
                                            new RPEventListener() {
                                                @Override
                                                public void onFinish(RPResult rpResult, String code, String message) {
                                                    LogUtils.debug("code-------" + code);
                                                    loginByUuid(context, bean.getUuid());
                                                }
                                            });
                                } else {
                                    // Without certification the nested member data is stored
                                    // directly, including the logo-modify flag that login does not
                                    // set.
                                    api.setMemberId(bean.getMemberDto().getId());
                                    api.setPhone(bean.getMemberDto().getTel());
                                    api.setToken(bean.getMemberDto().getToken());
                                    api.setRewardIntegral(bean.getMemberDto().getRewardIntegral() + "");
                                    api.setRechargeIntegral(bean.getMemberDto().getRechargeIntegral() + "");
                                    api.setCertificationStatus(bean.getMemberDto().getCertificationStatus());
                                    api.setUserType(bean.getMemberDto().getUserType());
                                    api.setLogoModify(bean.getMemberDto().getIsLogoModify());
                                    api.setJpushCode(bean.getMemberDto().getJpushCode());

                                    view.onLoggedIn();
                                }
                            } else {
                                view.hideLoading();
                                ToastUtils.showText(context, response.getMsg());
                            }
                        }

                        @Override
                        public void onError(OtherException e) {
                            if (e.getPokeErrorCode() == -2) {
                                view.onSmsSent();
                            }
                        }
                    }));
        }
    }

    /**
     * Completes login using the uuid returned with certification, storing the same member fields
     * as loginWithCertification.
     */
    public void loginByUuid(Context context, String uuid) {
        // Loading is shown again because this is a request of its own, separate from the one
        // loginWithCertification started.
        view.showLoading("", false);

        addDisposable(api.loginByUuid(uuid, DeviceInfo.getDeviceModel() + "/" + DeviceInfo.getUuid(context), "Android")
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        view.showError(response.getMsg());
                        // Unlike login, this path also stores getIsLogoModify. Here the data
                        // string is a top-level MemberDto, not a LoginData that wraps one.
                        if (response.getCode() > 0) {
                            MemberDto bean = new Gson().fromJson(response.getData(), MemberDto.class);
                            api.setMemberId(bean.getId());
                            api.setPhone(bean.getTel());
                            api.setToken(bean.getToken());
                            api.setRewardIntegral(bean.getRewardIntegral() + "");
                            api.setRechargeIntegral(bean.getRechargeIntegral() + "");
                            api.setCertificationStatus(bean.getCertificationStatus());
                            api.setUserType(bean.getUserType());
                            api.setLogoModify(bean.getIsLogoModify());
                            api.setJpushCode(bean.getJpushCode());

                            view.onLoggedIn();
                        }
                    }

                    // onError and onComplete are both overridden with empty bodies, so neither
                    // event is passed on to ResponseObserver.
                    @Override
                    public void onError(OtherException e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

}
