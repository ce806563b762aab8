/*
 * Screen for setting a new login password after an SMS code check, built on BaseActivity with an
 * AccountPresenter. initData fills the phone field from the presenter's API and wires two
 * throttled click streams. One stream asks for a code and starts a 60-second countdown on the code
 * button; the other validates the form and calls resetPassword. The presenter answers through
 * onPasswordReset, which shows the server message and returns to login on success. Every
 * subscription goes to the presenter's addDisposable, so the presenter owns their lifetimes.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.mvp.system.ActionContract;
import com.lanvalio.tjpt.presenter5.AccountPresenter;
import com.lanvalio.tjpt.ui.activity.login.LoginActivity;
import com.lanvalio.tjpt.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class SettingResetPswActivity extends BaseActivity<AccountPresenter> implements ActionContract.ActionView {

    /**
     * Phone number field, pre-filled in initData; its trimmed text is the number the code is sent
     * to.
     */
    @BindView(R.id.newloginpsw_et_account)
    EditText newloginpswEtAccount;
    @BindView(R.id.newloginpsw_et_code)
    EditText newloginpswEtCode;
    @BindView(R.id.register_tv_getcode)
    TextView registerTvGetcode;
    @BindView(R.id.newloginpsw_et_newpsw)
    EditText newloginpswEtNewpsw;
    @BindView(R.id.newloginpsw_et_newpsw_sure)
    EditText newloginpswEtNewpswSure;
    @BindView(R.id.newloginpsw_tv_commit)
    TextView newloginpswTvCommit;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting_reset_psw;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.setting_reset_psw);
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void initData() {
        newloginpswEtAccount.setText(presenter.getApi().getPhone());
        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // double tap sends one request.
        presenter.addDisposable(RxView.clicks(newloginpswTvCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> submitNewPassword(event)));
        presenter.addDisposable(RxView.clicks(registerTvGetcode).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> requestSmsCode(event)));
    }

    /**
     * Checks stop at the first failure and show a single toast, in this order: code, password
     * present, length at least 8, confirmation present, exact match. For example, a 7-character
     * password gets the length tip even when the confirmation also differs.
     */
    private void submitNewPassword(Object event) {
        String code = newloginpswEtCode.getText().toString();
        String newpsw = newloginpswEtNewpsw.getText().toString();
        String suerNewpsw = newloginpswEtNewpswSure.getText().toString();
        if (StringUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(newpsw)) {
            showToast("请输入新登录密码");

            return;
        }
        if (newpsw.length() < 8) {
            showToast(MoliApplication.getInstance().getString(R.string.login_password_tip));
            return;
        }
        if (StringUtils.isEmpty(suerNewpsw)) {
            showToast("请确认登录密码");
            return;
        }
        if (!newpsw.equals(suerNewpsw)) {
            showToast(MoliApplication.getInstance().getString(R.string.tips_password_twice));
            return;
        }
        // The new password and the code go to resetPassword on the account presenter. The reply arrives
        // in onPasswordReset.
        presenter.resetPassword(newpsw, code);
    }

    private void requestSmsCode(Object event) {
        registerTvGetcode.setEnabled(false);
        // The request passes "2" unchanged as its type, along with the trimmed phone text. The
        // button is disabled first so it cannot be pressed again during the countdown.
        presenter.sendSmsCode("2", newloginpswEtAccount.getText().toString().trim());
        // 60 秒倒计时，结束后恢复获取验证码按钮
        presenter.addDisposable(Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showCountdown)
                .doOnComplete(this::resetCodeButton)
                .subscribe());
    }

    /**
     * intervalRange emits 0 through 59, one per second starting at once, so the label shows 60
     * down to 1. After the 59 tick the stream completes and resetCodeButton runs.
     */
    private void showCountdown(Long count) {
        registerTvGetcode.setText(String.format(getString(R.string.register_getcode_tip), 60 - count));
    }

    private void resetCodeButton() {
        registerTvGetcode.setEnabled(true);
        registerTvGetcode.setText(getResources().getString(R.string.register_getcode));
    }

    @Override
    public void onPasswordReset(BaseResponse<String> result) {
        showToast(result.getMsg());

        // A code above zero counts as success; zero or negative only shows the message and keeps
        // the screen open.
        if (result.getCode() > 0) {
            // On success the login screen is opened with true, this screen closes, and a fade
            // replaces the default transition.
            LoginActivity.launch(SettingResetPswActivity.this, true);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        }
    }

    /**
     * These two ActionView callbacks have no work on this screen.
     */
    @Override
    public void onTelVerified(BaseResponse<String> result) {

    }

    @Override
    public void onTelUpdated(BaseResponse<String> result) {

    }
}
