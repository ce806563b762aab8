/*
 * Handles the first step of changing the bound phone number, which is verifying the current
 * number. initData fills the account field from the presenter's stored phone and wires two
 * throttled click streams. "Get code" asks the presenter to send an SMS and starts a 60-step
 * countdown on the button. "Commit" sends the phone and code for verification. The presenter
 * answers through the ActionView callbacks: a positive code in onTelVerified opens
 * ChangeNewPhoneActivity. Every subscription is handed to the presenter's disposables rather than
 * kept here.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.mvp.system.ActionContract;
import com.lanvalio.tjpt.presenter5.AccountPresenter;
import com.lanvalio.tjpt.ui.activity.login.LoginActivity;
import com.lanvalio.tjpt.utils.StringUtils;

import java.util.concurrent.TimeUnit;

/**
 * 修改绑定手机（原有手机）
 */
public class ChangeOldPhoneActivity extends BaseActivity<AccountPresenter> implements ActionContract.ActionView {

    /**
     * Filled in by ChangeOldPhoneActivity_ViewBinding and set back to null by its unbind, so these
     * fields must not be used after unbinding.
     */
    @BindView(R.id.newloginpsw_et_account)
    EditText newloginpswEtAccount;
    @BindView(R.id.newloginpsw_et_code)
    EditText newloginpswEtCode;
    @BindView(R.id.register_tv_getcode)
    TextView registerTvGetcode;
    @BindView(R.id.newloginpsw_tv_commit)
    TextView newloginpswTvCommit;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.old_phone);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_change_old_phone;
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
        // Requests read this field's trimmed text at click time rather than the stored value, so
        // any edit the user makes here is what gets verified and sent a code.
        newloginpswEtAccount.setText(presenter.getApi().getPhone());
        // throttleFirst lets only the first click in each one-second window through; a double tap
        // therefore sends one request, not two.
        presenter.addDisposable(RxView.clicks(newloginpswTvCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::verifyOldPhone));

        presenter.addDisposable(RxView.clicks(registerTvGetcode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::requestSmsCode));
    }

    /**
     * An empty code stops here with a toast and no request. Otherwise the trimmed phone and the
     * untrimmed code go to verifyTel, whose reply arrives in onTelVerified.
     */
    private void verifyOldPhone(Object obj) {
        String code = newloginpswEtCode.getText().toString();
        if (StringUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        presenter.verifyTel(newloginpswEtAccount.getText().toString().trim(), code);

    }

    /**
     * Disabling the button first stops a disabled view from producing further clicks until
     * resetGetCodeButton runs. The countdown starts as soon as the request is issued and does not
     * wait for its outcome.
     */
    private void requestSmsCode(Object obj) {
        registerTvGetcode.setEnabled(false);
        // "2" is passed as the first argument to sendSmsCode, unchanged.
        presenter.sendSmsCode("2", newloginpswEtAccount.getText().toString().trim());
        // 60 秒倒计时，结束后恢复获取验证码按钮
        presenter.addDisposable(io.reactivex.Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::resetGetCodeButton)
                .subscribe());
    }
    /**
     * Called on the main thread with the values 0 to 59 from intervalRange. The first value comes
     * at once and the rest one second apart, so the whole countdown lasts about 59 seconds.
     */
    private void updateCountdown(Long count) {
        // Shows the seconds left as 60 - count, for example count 0 shows 60 and count 59 shows 1,
        // filled into the register_getcode_tip format.
        registerTvGetcode.setText(String.format(getString(R.string.register_getcode_tip), 60 - count));

    }

    /**
     * Runs from doOnComplete after the last countdown value. It re-enables the button and puts
     * back the normal "get code" label.
     */
    private void resetGetCodeButton() {
        registerTvGetcode.setEnabled(true);
        registerTvGetcode.setText(getResources().getString(R.string.register_getcode));
    }

    /**
     * The server message is shown whatever the result. Only a positive code opens LoginActivity
     * and closes this screen. The fade transition is set after finish so that it applies to this
     * exit.
     */
    @Override
    public void onPasswordReset(BaseResponse<String> value) {
        showToast(value.getMsg());
        if (value.getCode() > 0) {
            LoginActivity.launch(this, true);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        }
    }

    /**
     * On success this activity stays in the back stack under ChangeNewPhoneActivity. The message
     * is shown only when the code is zero or negative.
     */
    @Override
    public void onTelVerified(BaseResponse<String> value) {
        if (value.getCode() > 0) {
            startActivity(new Intent(this, ChangeNewPhoneActivity.class));
        } else {
            showToast(value.getMsg());
        }

    }

    @Override
    public void onTelUpdated(BaseResponse<String> value) {

    }
}
