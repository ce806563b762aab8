/*
 * Runs the login screen. It pre-fills the account from the last successful login, sends the typed
 * account and password to LoginPresenter, and links to registration, password recovery, the two
 * agreement pages and the main screen. Click handlers are throttled Rx streams whose subscriptions
 * the presenter holds. A successful login arrives through onLoggedIn, which saves the account in
 * the "savePhone" preferences for the next visit and then moves to MainActivity. The back key
 * needs two presses within two seconds to close the screen.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.contract.phone.PhoneCallContract;
import com.lanvalio.tjpt.presenter.account.LoginPresenter;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.setting.about.StateMentActivity;
import com.lanvalio.tjpt.utils.ActivityStack;
import com.lanvalio.tjpt.utils.CommonUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;

public class LoginActivity extends BaseActivity<LoginPresenter> implements PhoneCallContract.View2 {
    @BindView(R.id.edit_account)
    EditText editAccount;//账号
    @BindView(R.id.edit_psw)
    EditText editPsw;//密码
    @BindView(R.id.tv_login)
    TextView tvLogin;//登录
    @BindView(R.id.tv_register)
    TextView tvRegister;//注册
    @BindView(R.id.tv_forget)
    TextView tvForget;//忘记密码
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tv_statement)
    TextView tvStatement;
    @BindView(R.id.tv_use)
    TextView tvUse;

    private boolean isPhoneWay;

    private String phoneNumber;

    private MultipartBody.Part bodyPart;

    File cacheFile;

    SharedPreferences preferences;//保存SharedPreferences对象

    public static void launch(Context context, boolean isPhoneWay) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK makes the new LoginActivity the only activity in its
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPhoneWay", isPhoneWay);
        context.startActivity(intent);
        // finishAllActivities runs after startActivity, so the activities that ActivityStack
        // tracks are closed once the new login screen has been requested.
        ActivityStack.getInstance().finishAllActivities();
    }

    @Override
    protected String getRightText() {
        return null;
    }
    @Override
    protected boolean isToolbarHidden() {
        return true;
    }
    @Override
    protected String getPageTitle() {
        return null;
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }
    @Override
    protected void onRightClick() {
    }
    @Override
    protected void initData() {

        // "phoneValue" is written only in onLoggedIn, so it holds the account from the last
        // successful login.
        preferences = getSharedPreferences("savePhone", MODE_PRIVATE);
        String phoneValue = preferences.getString("phoneValue", "");
        if (!TextUtils.isEmpty(phoneValue)) {
            editAccount.setText(phoneValue);
            editAccount.setSelection(editAccount.getText().length());
        }

        // When the extra is absent, the value defaults to true.
        isPhoneWay = getIntent().getBooleanExtra("isPhoneWay", true);

        // Login clicks are dropped while presenter is null, because doLogin calls it.
        presenter.addDisposable(RxView.clicks(tvLogin).throttleFirst(1L, TimeUnit.SECONDS).filter(this::hasRxManagerLogin).subscribe(this::doLogin));

        presenter.addDisposable(RxView.clicks(tvRegister).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::goToRegister));

        presenter.addDisposable(RxView.clicks(tvForget).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::goToForget));

        // One Intent is shared by both agreement links. Each click overwrites its "content" extra
        // just before starting, so each launch carries the value of the link that was tapped.
        Intent intent = new Intent(this, StateMentActivity.class);
        presenter.addDisposable(RxView.clicks(tvUse).throttleFirst(1L, TimeUnit.SECONDS).filter(this::canOpenUse).subscribe(mouse -> openUseAgreement(intent, mouse)));

        presenter.addDisposable(RxView.clicks(tvStatement).throttleFirst(1L, TimeUnit.SECONDS).filter(this::canClicked).subscribe(mouse -> openStatement(intent, mouse)));

        presenter.addDisposable(RxView.clicks(backImg).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClicked));
    }

    private boolean hasRxManagerLogin(Object mainFragment) {
        return presenter != null;
    }

    private void doLogin(Object event) {
        // The literal "pro" contains "pro", so indexOf returns 0 and loginWithCertification is
        // called. The else branch runs only if b is changed.
        String b = "pro";
        if (b.indexOf("pro") > -1) {
            presenter.loginWithCertification(this, editAccount.getText().toString().trim(), editPsw.getText().toString().trim());
        } else {
            presenter.login(this, editAccount.getText().toString().trim(), editPsw.getText().toString().trim());
        }
    }

    /**
     * 前往注册界面
     */
    private void goToRegister(Object event) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * 忘记密码
     */
    private void goToForget(Object event) {
        startActivity(new Intent(this, ForgetPswActivity.class));
    }

    private boolean canOpenUse(Object mainActivity) {
        return presenter != null;
    }

    private void openUseAgreement(Intent intent, Object mainFragment) {
        startActivity(intent.putExtra("content", "use"));
    }

    private boolean canClicked(Object mainFragment) {
        return presenter != null;
    }

    /**
     * 打开《声明》
     */
    private void openStatement(Intent intent, Object mainFragment) {
        startActivity(intent.putExtra("content", "statement"));
    }

    private void onBackClicked(Object event) {
        // MainActivity is started without finishing this screen, so the login screen remains
        // underneath it.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onSmsSent() {

    }

    @Override
    public void onLoggedIn() {
        // commit writes synchronously, so the account is saved before MainActivity starts and this
        // screen finishes.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("phoneValue", editAccount.getText().toString().trim());
        editor.commit(); // 把数据提交原始文件
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 再按一次退出
     */
    long lastBackPressTime = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 处理返回按钮的逻辑

            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                CommonUtils.showSnackbar(this, getString(R.string.double_click_exit_tint));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // 2000毫秒内再次点击则结束界面
                finish();
            }
            // Because every back press is consumed here, the default back handling never runs on
            // this screen.
            return true; // 返回true表示事件已经被处理，不再向下传播
        }
        return super.onKeyDown(keyCode, event); // 调用父类的方法，处理其他按键事件
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
