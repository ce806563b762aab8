/*
 * Runs the forgot-password screen: the phone number, new password, confirmation and SMS code are
 * checked on the device before PhonePresenter receives them. Every click stream is throttled, and
 * its subscription is handed to the presenter through addDisposable. The country code starts as 86
 * and is replaced by setToolbarTitle. It decides how strictly the phone number is checked in both
 * submitForm and requestSmsCode. Presenter callbacks drive the rest: showPhoneTypes stores the
 * area-code list the picker needs, hideLoading starts the resend countdown, and showLoading clears
 * the form and offers the way back to login.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.PhoneTypeData;
import com.lanvalio.tjpt.contract.phone.PhoneTypeContract;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PhoneTypeDialog;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.presenter.account.PhonePresenter;
import com.lanvalio.tjpt.utils.ActivityStack;
import com.lanvalio.tjpt.utils.StringUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description  忘记密码
 */
public class ForgetPswActivity extends BaseActivity<PhonePresenter> implements PhoneTypeContract.View2, PopupActionListener {

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.type_number)
    TextView typeNumber;
    @BindView(R.id.phone_type)
    LinearLayout phoneType;
    @BindView(R.id.forget_edit_account_phone)
    EditText forgetEditAccountPhone;
    @BindView(R.id.forget_edit_code)
    EditText forgetEditCode;
    @BindView(R.id.forget_tv_getcode)
    TextView forgetTvGetcode;
    @BindView(R.id.forget_ll_code)
    LinearLayout forgetLlCode;
    @BindView(R.id.forget_edit_psw)
    EditText forgetEditPsw;
    @BindView(R.id.forget_edit_psw_sure)
    EditText forgetEditPswSure;
    @BindView(R.id.forget_tv_commit)
    TextView forgetTvCommit;
    @BindView(R.id.tv_forget_hadsend)
    TextView tvForgetHadsend;

    /**
     * Stays null until showPhoneTypes delivers the list, and while it is null a tap on the
     * area-code selector does nothing.
     */
    private List<PhoneTypeData> phoneTypes;
    /**
     * With the default "86" the phone must be exactly 11 characters and pass isPhoneNumber; with
     * any other code it only has to be non-empty.
     */
    private String countryCode = "86";

    private PhoneTypeDialog phoneTypeDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_forget_psw;
    }

    @Override
    protected boolean isToolbarHidden() {
        return true;
    }

    @Override
    protected String getPageTitle() {
        return getResources().getString(R.string.title_forgetpsw_activity);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {
    }

    @Override
    protected void initData() {

        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // quick double tap submits the form once.
        presenter.addDisposable(RxView.clicks(forgetTvCommit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::submitForm));

        presenter.addDisposable(RxView.clicks(ivBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick));

        // Clicks are dropped while presenter is null, because requestSmsCode calls it directly.
        presenter.addDisposable(RxView.clicks(forgetTvGetcode).throttleFirst(1L, TimeUnit.SECONDS)
                .filter(this::hasRxManager)
                .subscribe(this::requestSmsCode));

        presenter.addDisposable(RxView.clicks(phoneType).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::showPhoneTypeDialog));

        // Requested at start so the picker has data; until the list arrives showPhoneTypeDialog
        // returns without opening anything.
        presenter.loadPhoneTypes();

    }

    /**
     * The checks run in a fixed order, and the first failure shows its tip and returns, so the
     * user sees one message at a time. For example, an empty phone with mismatched passwords
     * reports only the phone.
     */
    private void submitForm(Object event) {
        String phone = forgetEditAccountPhone.getText().toString().trim();
        if (countryCode.equals("86")) {//判断是否为大陆用户 86 为中国大陆
            if (StringUtils.isEmpty(phone)) {
                showTip("手机号不能为空");
                return;
            }
            // The length is tested before isPhoneNumber, so a 10-character number such as
            // "1380013800" is rejected without calling it.
            if (phone.length() != 11 || !StringUtils.isPhoneNumber(phone)) {
                showTip("请输入正确的手机号码");
                return;
            }
        } else {
            if (StringUtils.isEmpty(phone)) {
                showTip("手机号不能为空");
                return;
            }
        }
        String password = forgetEditPsw.getText().toString().trim();
        String confirmPassword = forgetEditPswSure.getText().toString().trim();

        if (StringUtils.isEmpty(password) || StringUtils.isEmpty(confirmPassword)) {
            showTip("密码不能为空");
            return;
        }

        // The length counts the trimmed text, so "abc 1234 " becomes "abc 1234" and passes with 8
        // characters. The confirmation is trimmed the same way before the two are compared.
        if (password.length() < 8) {
            showTip(MoliApplication.getInstance().getString(R.string.login_password_tip));
            return;
        }

        if (!password.equals(confirmPassword)) {
            showTip("两次密码不一致，请重新输入");
            return;
        }

        // An empty code is reported only after the phone and both passwords have passed.
        if (StringUtils.isEmpty(forgetEditCode.getText().toString().trim())) {
            showTip("请输入验证码");
            return;
        }

        presenter.forgetPassword(phone, password, forgetEditCode.getText().toString().trim());
    }

    private void onBackClick(Object event) {
        finish();
    }

    private boolean hasRxManager(Object event) {
        return presenter != null;
    }

    /**
     * Uses the same phone rules as submitForm, so a number that could not be submitted cannot
     * request a code either.
     */
    private void requestSmsCode(Object event) {

        String phone = forgetEditAccountPhone.getText().toString().trim();
        if (countryCode.equals("86")) {
            if (StringUtils.isEmpty(phone)) {
                showTip("手机号不能为空");
                return;
            }
            if (phone.length() != 11 || !StringUtils.isPhoneNumber(phone)) {
                showTip("请输入正确的手机号码");
                return;
            }
        } else {
            if (StringUtils.isEmpty(phone)) {
                showTip("手机号不能为空");
                return;
            }
        }

        // The phone is read and trimmed again here, which gives the same value that was just
        // validated, and it is sent together with the current countryCode.
        presenter.sendSmsCode("2", forgetEditAccountPhone.getText().toString().trim(), countryCode);
    }

    /**
     * 选择区号
     */
    private void showPhoneTypeDialog(Object event) {
        // The dialog is created once, after phoneTypes has arrived, and then reused.
        if (phoneTypes == null) {
            return;
        }
        if (phoneTypeDialog == null) {
            phoneTypeDialog = new PhoneTypeDialog(this, phoneTypes, this);
        }
        phoneTypeDialog.show();
    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onClose() {

    }

    /**
     * All four inputs are emptied before the confirmation dialog appears, so nothing typed stays
     * on screen behind it.
     */
    @Override
    public void showLoading() {
        forgetEditAccountPhone.setText("");
        forgetEditPsw.setText("");
        forgetEditPswSure.setText("");
        forgetEditCode.setText("");
        new OutsideTouchDialog.OutsideTouchDialogBuilder(this).setContent("密码设置成功").setRightButton("前往登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Any LoginActivity still on the stack is finished first, then launch opens a
                // fresh one and clears the task, and finally this screen closes.
                ActivityStack.getInstance().finishActivity(LoginActivity.class);
                LoginActivity.launch(ForgetPswActivity.this,true);
                finish();
            }
        }).create().show();
    }

    @Override
    public void hideLoading() {
        //倒计时
        tvForgetHadsend.setVisibility(View.VISIBLE);
        // The button stays disabled for the whole countdown, so it cannot request a new code until
        // resetCodeButton runs.
        forgetTvGetcode.setEnabled(false);

        // intervalRange emits 0 through 59, the first at once and then one per second. observeOn
        // moves each tick to the main thread because the handlers change views.
        presenter.addDisposable(io.reactivex.Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::resetCodeButton)
                .subscribe());
    }

    private void updateCountdown(Long count) {
        // 60 minus the tick shows 60 on the first emission and 1 on the last.
        forgetTvGetcode.setText(String.format(getString(R.string.register_getcode_tip), 60L - count));
    }

    /**
     * Runs after the last tick, about 59 seconds after the countdown starts. tvForgetHadsend is
     * left visible.
     */
    private void resetCodeButton() {
        forgetTvGetcode.setEnabled(true);
        forgetTvGetcode.setText(getResources().getString(R.string.register_getcode));
    }

    @Override
    public void showPhoneTypes(List<PhoneTypeData> phoneTypes) {
        this.phoneTypes = phoneTypes;
    }

    @Override
    public void setToolbarTitle(String country_code) {
        // For "852" the label reads "+852", and countryCode becomes "852", so only the non-empty
        // phone check applies from then on.
        typeNumber.setText("+" + country_code);
        countryCode = country_code;
    }

}
