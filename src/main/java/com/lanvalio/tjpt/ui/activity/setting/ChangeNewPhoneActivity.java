/*
 * Changes the account's phone number in two steps. The get-code button asks the presenter to send
 * an SMS code to the number typed in the account field. The commit button then sends that number
 * and the entered code through updateTel. onTelUpdated shows a dialog on success whose button
 * leads to LoginActivity, and onPasswordReset also returns to login on success. Countdown state
 * lives only in the get-code button's enabled flag and label.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.mvp.system.ActionContract;
import com.lanvalio.tjpt.presenter5.AccountPresenter;
import com.lanvalio.tjpt.ui.activity.login.LoginActivity;
import com.lanvalio.tjpt.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ChangeNewPhoneActivity extends BaseActivity<AccountPresenter> implements ActionContract.ActionView {
    @BindView(R.id.newloginpsw_et_account)
    EditText newloginpswEtAccount;
    @BindView(R.id.newloginpsw_et_code)
    EditText newloginpswEtCode;
    @BindView(R.id.register_tv_getcode)
    TextView registerTvGetcode;
    @BindView(R.id.newloginpsw_tv_commit)
    TextView newloginpswTvCommit;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_change_new_phone;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.change_phone);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected void initData() {
        // The commit tap is throttled to one per second; submitNewPhone sends the request only when
        // a code was entered.
        presenter.addDisposable(
                RxView.clicks(newloginpswTvCommit)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(this::submitNewPhone)
        );
        // Get-code taps are throttled the same way, and requestSmsCode also disables the button,
        // so another request has to wait for the countdown to end.
        presenter.addDisposable(
                RxView.clicks(registerTvGetcode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::requestSmsCode)
        );
    }
    private void submitNewPhone(Object o) {
        String code = newloginpswEtCode.getText().toString();
        // Only the code is checked here. The number is sent trimmed as typed, with no check of its
        // own in this class.
        if (StringUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else {
            presenter.updateTel(newloginpswEtAccount.getText().toString().trim(), code);
        }
    }
    private void requestSmsCode(Object o) {
        // Disabled before the request so that the button stays inert until resetGetCodeButton
        // enables it again.
        registerTvGetcode.setEnabled(false);
        // The countdown below starts without waiting for the SMS reply. intervalRange emits 0
        // through 59, the first value at once and then one per second. updateCountdown therefore
        // shows 60 down to 1, and resetGetCodeButton runs right after 59, about 59 seconds in.
        presenter.sendSmsCode("2", newloginpswEtAccount.getText().toString().trim());
        // 60 秒倒计时，结束后恢复获取验证码按钮
        presenter.addDisposable(
                io.reactivex.Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::updateCountdown)
                        .doOnComplete(this::resetGetCodeButton)
                        .subscribe()
        );
    }
    private void updateCountdown(Long time) {
        // time is the emitted value, so 0 shows 60 and 59 shows 1 in register_getcode_tip. This
        // runs on the main thread because of observeOn.
        registerTvGetcode.setText(String.format(getString(R.string.register_getcode_tip), 60 - time));
    }

    private void resetGetCodeButton() {
        // Called on completion of the countdown to restore the enabled state and the original
        // register_getcode label.
        registerTvGetcode.setEnabled(true);
        registerTvGetcode.setText(getResources().getString(R.string.register_getcode));
    }

    @Override
    public void onPasswordReset(BaseResponse<String> response) {
        showToast(response.getMsg());
        // A positive code leads back to login through launch(this, true) and closes this screen
        // with a fade transition.
        if (response.getCode() > 0) {
            LoginActivity.launch(this, true);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void onTelVerified(BaseResponse<String> response) {

    }

    @Override
    public void onTelUpdated(BaseResponse<String> response) {
        // On a positive code, the dialog's only button leads to login and finishes this screen.
        // Any other code shows the message as a toast and leaves the form for another try.
        if (response.getCode() > 0) {
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                    .setContent(response.getMsg())
                    .setRightButton("前往登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            LoginActivity.launch(ChangeNewPhoneActivity.this, true);
                            finish();
                        }
                    })
                    .create()
                    .show();
        } else {
            showToast(response.getMsg());
        }
    }
}
