/*
 * Screen for resetting the safe password with an SMS code, run by a ModifyPresenter. It follows
 * the same flow as the login-password screen. initData fills the phone from the presenter's API
 * and wires throttled clicks for sending a code, with a 60-second countdown, and for submitting.
 * Validated input goes to resetPayPassword, and the reply comes back through onPayPasswordReset.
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
import com.lanvalio.tjpt.mvp.system.SimpleResultContract;
import com.lanvalio.tjpt.presenter5.ModifyPresenter;
import com.lanvalio.tjpt.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class SettingSafePswActivity extends BaseActivity<ModifyPresenter> implements SimpleResultContract.SimpleResultView {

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
        return R.layout.activity_setting_safe;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.setting_safe_psw);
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
        // Each subscription is registered through addDisposable so its end is tied to the
        // presenter. Clicks within one second of an accepted click are dropped.
        presenter.addDisposable(RxView.clicks(newloginpswTvCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> submitSafePassword(event)));
        presenter.addDisposable(RxView.clicks(registerTvGetcode).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> requestSmsCode(event)));
    }

    /**
     * Validation stops at the first failing check with one toast: code, new value present, at
     * least 8 characters, confirmation present, exact match. The length tip reuses the
     * login-password string resource. The mismatch text is a literal rather than the
     * tips_password_twice resource used on the login-password screen.
     */
    private void submitSafePassword(Object event) {
        String code = newloginpswEtCode.getText().toString();
        String newpsw = newloginpswEtNewpsw.getText().toString();
        String suerNewpsw = newloginpswEtNewpswSure.getText().toString();
        if (StringUtils.isEmpty(code)) {
            this.showToast("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(newpsw)) {
            this.showToast("请输入安全码");
            return;
        }
        if (newpsw.length() < 8) {
            showToast(MoliApplication.getInstance().getString(R.string.login_password_tip));
            return;
        }
        if (StringUtils.isEmpty(suerNewpsw)) {
            this.showToast("请确认安全密码");
            return;
        }
        if (!newpsw.equals(suerNewpsw)) {
            this.showToast("新密码两次输入不一致");
            return;
        }
        presenter.resetPayPassword(newpsw, code);
    }

    private void requestSmsCode(Object event) {
        registerTvGetcode.setEnabled(false);
        // The code request uses the same type argument, "2", as the login-password screen,
        // together with the field's trimmed text.
        presenter.sendSmsCode( "2", newloginpswEtAccount.getText().toString().trim());
        // 60 秒倒计时，结束后恢复获取验证码按钮
        presenter.addDisposable(Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showCountdown)
                .doOnComplete(this::resetCodeButton)
                .subscribe());
    }

    /**
     * count runs from 0 to 59, so the label goes from 60 down to 1.
     */
    private void showCountdown(Long count) {
        registerTvGetcode.setText(String.format(getString(R.string.register_getcode_tip), 60 - count));
    }

    private void resetCodeButton() {
        registerTvGetcode.setEnabled(true);
        registerTvGetcode.setText(getResources().getString(R.string.register_getcode));
    }

    @Override
    public void onPayPasswordReset(BaseResponse<String> result) {
        this.showToast(result.getMsg());

        // Only a positive code closes the screen; unlike the login-password reset, no login screen
        // is opened.
        if (result.getCode() > 0) {
            finish();
        }
    }
}
