/*
 * Registration screen where the user picks a calling code, requests an SMS code, and submits the
 * phone, the code and two password fields to RegisterPresenter. initData wires throttled clicks
 * and asks the presenter for the code list, which returns through showPhoneTypeList. The chosen
 * code comes back through setToolbarTitle and is kept in countryCode, which getVerifyCode,
 * register and the after-registration branch all read. onSmsCodeSent starts a countdown that locks
 * the code button. onMemberRegistered stores the new member id and leads to the real-name flow,
 * either through a dialog whose choice arrives in onItemSelected or straight to the upload screen.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.PhoneTypeData;
import com.lanvalio.tjpt.bean.RegisterData;
import com.lanvalio.tjpt.dialog.GenderSelectDialog;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PhoneTypeDialog;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.contract.phone.PhoneTypeListContract;
import com.lanvalio.tjpt.presenter.account.RegisterPresenter;
import com.lanvalio.tjpt.ui.activity.setting.RealyNameActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyUploadActivity;
import com.lanvalio.tjpt.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements PhoneTypeListContract.View2, PopupActionListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.register_edit_account_phone)
    EditText registerEditAccountPhone;
    @BindView(R.id.register_edit_code)
    EditText registerEditCode;
    @BindView(R.id.register_tv_getcode)
    TextView registerTvGetcode;
    @BindView(R.id.register_ll_code)
    LinearLayout registerLlCode;
    @BindView(R.id.register_edit_psw)
    EditText registerEditPsw;
    @BindView(R.id.register_edit_psw1)
    EditText registerEditPsw1;
    @BindView(R.id.register_tv_register)
    TextView registerTvRegister;
    @BindView(R.id.tv_has_send)
    TextView tvHasSend;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.phone_type)
    LinearLayout phoneType;
    @BindView(R.id.type_number)
    TextView typeNumber;

    /**
     * Null until the presenter delivers the list; onPhoneTypeClick treats that null as not loaded
     * yet.
     */
    List<PhoneTypeData> phoneTypes;
    private PhoneTypeDialog phoneTypeDialog;
    private GenderSelectDialog realNameDialog;
    /**
     * Defaults to 86, so the strict 11-digit check in onGetCodeClick applies until another code is
     * chosen.
     */
    private String countryCode = "86";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected boolean isToolbarHidden() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.title_register_activity);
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
        // throttleFirst passes the first tap and drops any others within the next second, so a
        // double tap sends one request. Each subscription is handed to the presenter through
        // addDisposable.
        presenter.addDisposable(RxView.clicks(registerTvRegister).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onRegisterClick));
        presenter.addDisposable(RxView.clicks(ivBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick));
        // The filter drops taps while presenter is null, so getVerifyCode is never reached without
        // one.
        presenter.addDisposable(RxView.clicks(registerTvGetcode).throttleFirst(1L, TimeUnit.SECONDS).filter(this::hasPresenter).subscribe(this::onGetCodeClick));
        presenter.addDisposable(RxView.clicks(phoneType).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onPhoneTypeClick));
        presenter.loadPhoneTypes();
    }

    private void onRegisterClick(Object o) {
        // Passes the trimmed fields in the order phone, password, code, confirm password, then the
        // country code; this method validates none of them.
        presenter.register(registerEditAccountPhone.getText().toString().trim(), registerEditPsw.getText().toString().trim(), registerEditCode.getText().toString().trim(), registerEditPsw1.getText().toString().trim(), countryCode);
    }

    private void onBackClick(Object o) {
        finish();
    }

    private boolean hasPresenter(Object o) {
        return presenter != null;
    }

    private void onGetCodeClick(Object o) {
        String phone = registerEditAccountPhone.getText().toString().trim();
        // With code 86 the number must be exactly 11 characters and pass
        // StringUtils.isPhoneNumber, so a 10-digit entry stops at the second toast. Any other code
        // only needs a non-empty number.
        if (countryCode.equals("86")) {
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号不能为空");
                return;
            }
            if (phone.length() != 11 || !StringUtils.isPhoneNumber(phone)) {
                showToast("请输入正确的手机号码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号不能为空");
                return;
            }
        }
        presenter.getVerifyCode("1", registerEditAccountPhone.getText().toString().trim(), countryCode);
    }

    private void onPhoneTypeClick(Object o) {
        // The dialog is built once, on the first click after phoneTypes has loaded. Clicks before
        // the list arrives are ignored.
        if (phoneTypes == null) {
            return;
        }
        if (phoneTypeDialog == null) {
            phoneTypeDialog = new PhoneTypeDialog(this, phoneTypes, this);
        }
        phoneTypeDialog.show();
    }

    @Override
    public void onError() {
        super.onError();
        dismissLoading();
    }

    @Override
    public void onMemberRegistered(BaseResponse<String> baseResponse) {
        dismissLoading();
        showToast(baseResponse.getMsg());
        // A positive code means success; with zero or a negative code only the server message is
        // shown.
        if (baseResponse.getCode() > 0) {
            RegisterData data = new Gson().fromJson(baseResponse.getData(), RegisterData.class);
            // memberId arrives as a string and is parsed to an int; a non-numeric value makes
            // Integer.parseInt throw.
            presenter.getApi().setMemberId(Integer.parseInt(data.getMemberId()));
            // These four codes get a confirmation dialog leading to GenderSelectDialog in "cer"
            // mode, whose choice returns in onItemSelected. Every other code goes straight to the
            // upload screen with type 0.
            if (countryCode.equals("86") || countryCode.equals("853") || countryCode.equals("852") || countryCode.equals("886")) {
                new OutsideTouchDialog.OutsideTouchDialogBuilder(this).setContent("注册成功").setRightButton("前往实名认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (realNameDialog == null) {
                            realNameDialog = new GenderSelectDialog(RegisterActivity.this, RegisterActivity.this, "cer");
                        }
                        realNameDialog.show();
                    }
                }).create().show();
            } else {
                Intent intent = new Intent(this, RealyUploadActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("isJump", "register");
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onSmsCodeSent() {
        tvHasSend.setVisibility(View.VISIBLE);
        registerTvGetcode.setEnabled(false);
        // 60 second countdown before the code can be requested again
        presenter.addDisposable(io.reactivex.Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(this::showCountdown).doOnComplete(this::resetGetCodeButton).subscribe());
    }

    private void showCountdown(Long time) {
        // time counts up from 0, so 60 - time is the number of seconds left, filled into the
        // format string.
        registerTvGetcode.setText(String.format(getString(R.string.register_getcode_tip), 60 - time));
    }

    private void resetGetCodeButton() {
        registerTvGetcode.setEnabled(true);
        registerTvGetcode.setText(getResources().getString(R.string.register_getcode));
    }

    @Override
    public void showPhoneTypeList(List<PhoneTypeData> phoneTypeList) {
        // Only stores the list; a dialog already built from it in onPhoneTypeClick keeps its old
        // list.
        phoneTypes = phoneTypeList;
    }

    @Override
    public void onItemSelected(int pos) {
        // Position 1 opens RealyNameActivity; any other position opens the upload screen with type
        // 1, unlike the type 0 used when onMemberRegistered skips the dialog. Both paths finish
        // this screen.
        if (pos == 1) {
            startActivity(new Intent(RegisterActivity.this, RealyNameActivity.class));
        } else {
            Intent intent4 = new Intent(RegisterActivity.this, RealyUploadActivity.class);
            intent4.putExtra("type", 1);
            intent4.putExtra("isJump", "register");
            startActivity(intent4);
        }
        finish();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void setToolbarTitle(String countryCode) {
        // Receives the chosen calling code, shows it as "+code", and stores it for later requests.
        typeNumber.setText("+" + countryCode);
        this.countryCode = countryCode;
    }
}
