/*
 * Runs the account settings screen. It links each row to its page, shows real-name and recommender
 * status, and handles logout. initData subscribes throttled click streams through the presenter,
 * sets the real-name label from stored status, then calls refreshMine. The data comes back through
 * showMineInfo, which stores mineData, saves any token, and fills the phone, referee and
 * recommender views. Screens started for a result report back to onActivityResult: request 1
 * re-reads real-name status, and request 2 clears the recommender. Logout goes through a confirm
 * dialog to presenter.logout. onLoggedOut then clears stored data, resets the push alias and opens
 * login.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.dialog.GenderSelectDialog;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.mvp.system.MineDataContract;
import com.lanvalio.tjpt.presenter5.MinePresenter;
import com.lanvalio.tjpt.ui.activity.advistory.RefereeActivity;
import com.lanvalio.tjpt.ui.activity.bisai.AppealActivity;
import com.lanvalio.tjpt.ui.activity.login.LoginActivity;
import com.lanvalio.tjpt.ui.activity.mine.PersonActivity;
import com.lanvalio.tjpt.utils.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SettingActivity extends BaseActivity<MinePresenter> implements MineDataContract.MineDataView, PopupActionListener {

    @BindView(R.id.setting_tv_loginpsw)
    TextView settingTvLoginpsw;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.setting_tv_safepsw)
    TextView tvSafePsw;
    @BindView(R.id.setting_tv_about)
    TextView tvAbout;
    @BindView(R.id.setting_tv_address)
    TextView tvAddress;
    @BindView(R.id.is_realy_name)
    TextView isRealName;
    @BindView(R.id.setting_tv_person)
    RelativeLayout tvPersonBtn;
    @BindView(R.id.setting_tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.is_referee)
    TextView isReferee;
    @BindView(R.id.setting_tv_changephone)
    TextView tvChangePhone;
    @BindView(R.id.verified_layout)
    RelativeLayout verifiedLayout;
    @BindView(R.id.recomend_title)
    TextView recomendTitle;
    @BindView(R.id.recomend_name)
    TextView recomendName;
    @BindView(R.id.recomend_phone_number)
    TextView recomendPhoneNumber;
    @BindView(R.id.recomend_relative)
    FrameLayout recomendFrameLayout;


    /**
     * Stays null until showMineInfo runs. The referee and recommender handlers read whatever value
     * is here at click time.
     */
    private MineData mineData;

    /**
     * Created on the first verification click that needs it, then reused on later clicks.
     */
    private GenderSelectDialog dialog2;
    String[] permissions = {Manifest.permission.ACCESS_NOTIFICATION_POLICY};

    /**
     * Passed as the sequence argument to JPushInterface.setAlias and incremented after each call,
     * so the first call uses 1, the next 2, and so on.
     */
    private int aliasIndex = 1;//极光推送时使用

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected String getTitleText() {
        return this.getResources().getString(R.string.title_setting_activity);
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
    protected void initData() {
        //我要申诉
        presenter.addDisposable(RxView
                .clicks(tvAppeal)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isAppealPresenterReady(o))
                .subscribe(o -> openAppealPage(o)));

        //登录密码
        presenter.addDisposable(RxView
                .clicks(settingTvLoginpsw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isLoginPswPresenterReady(o))
                .subscribe(o -> openResetPswPage(o)));

        //个人资料
        presenter.addDisposable(RxView
                .clicks(tvPersonBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> openPersonPage(o)));

        //交易密码
        presenter.addDisposable(RxView
                .clicks(tvSafePsw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isSafePswPresenterReady(o))
                .subscribe(o -> openSafePswPage(o)));

        //经纪人申请
        presenter.addDisposable(RxView
                .clicks(isReferee)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isRefereePresenterReady(o))
                .subscribe(o -> openRefereePage(o)));


        //其它
        //关于
        presenter.addDisposable(RxView
                .clicks(tvAbout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isAboutPresenterReady(o))
                .subscribe(o -> openAboutPage(o)));

        //收货地址
        presenter.addDisposable(RxView
                .clicks(tvAddress)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isAddressPresenterReady(o))
                .subscribe(o -> openAddressPage(o)));

        //更换手机号
        presenter.addDisposable(RxView
                .clicks(tvChangePhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isChangePhonePresenterReady(o))
                .subscribe(o -> openChangePhonePage(o)));

        // A status above zero sets the verified label. Otherwise the label keeps its layout text
        // until a request-1 result comes back.
        if (presenter.getDataManager().getRealNameStatus() > 0) {
            isRealName.setText("已实名认证");
        }
        //实名认证
        presenter.addDisposable(RxView
                .clicks(verifiedLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isVerifiedPresenterReady(o))
                .subscribe(o -> onVerifiedClicked(o)));

        //退出登录
        presenter.addDisposable(RxView
                .clicks(tvLoginOut)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isLogoutPresenterReady(o))
                .subscribe(o -> showLogoutDialog(o)));
        // Asks the presenter for account data. Views that depend on mineData are only filled when
        // showMineInfo is called back.
        presenter.refreshMine();
    }

    private boolean isAppealPresenterReady(Object o) {
        return presenter != null;
    }

    private void openAppealPage(Object o) {
        startActivity(new Intent(this, AppealActivity.class));
    }

    private boolean isLoginPswPresenterReady(Object o) {
        return presenter != null;
    }

    private void openResetPswPage(Object o) {
        startActivity(new Intent(this, SettingResetPswActivity.class));
    }

    private void openPersonPage(Object o) {
        startActivity(new Intent(this, PersonActivity.class));
    }

    private boolean isSafePswPresenterReady(Object o) {
        return presenter != null;
    }

    private void openSafePswPage(Object o) {
        startActivity(new Intent(this, SettingSafePswActivity.class));
    }

    private boolean isRefereePresenterReady(Object o) {
        return presenter != null;
    }

    private void openRefereePage(Object o) {
        RefereeActivity.start(this, mineData);
    }

    private boolean isAboutPresenterReady(Object o) {
        return presenter != null;
    }

    private void openAboutPage(Object o) {
        startActivity(new Intent(this, SettingAboutActivity.class));
    }

    private boolean isAddressPresenterReady(Object o) {
        return presenter != null;
    }

    private void openAddressPage(Object o) {
        startActivity(new Intent(this, AddressActivity.class));
    }

    private boolean isChangePhonePresenterReady(Object o) {
        return presenter != null;
    }

    private void openChangePhonePage(Object o) {
        startActivity(new Intent(this, ChangeOldPhoneActivity.class));
    }

    private boolean isVerifiedPresenterReady(Object o) {
        return presenter != null;
    }

    /**
     * Acts only when real-name status is zero or below. Certification status 0 opens the choice
     * dialog, whose answer arrives in onItemSelected. Any other value goes straight to
     * RealyUploadActivity with type 0. For example, realName 0 with certification 2 opens the
     * upload page, while realName 1 does nothing.
     */
    private void onVerifiedClicked(Object o) {
        if (presenter.getDataManager().getRealNameStatus() <= 0) {
            if (presenter.getDataManager().getCertificationStatus() == 0) {
                if (dialog2 == null) {
                    dialog2 = new GenderSelectDialog(this, this, "cer");
                }
                dialog2.show();
            } else {
                Intent intent = new Intent(this, RealyUploadActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("isJump", "setting");
                // Request code 1 makes onActivityResult re-check the real-name status when the
                // page returns with RESULT_OK.
                startActivityForResult(intent, 1);
            }
        }
    }

    private boolean isLogoutPresenterReady(Object o) {
        return presenter != null;
    }

    private void showLogoutDialog(Object o) {
        OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
        builder.setTitle(getResources().getString(R.string.tips_dialog_title));
        builder.setContent(getResources().getString(R.string.tips_dialog_signout_content));
        // The left (cancel) button's handler only dismisses the dialog.
        builder.setLeftButton(getResources().getString(R.string.cannel), (dialog, which) -> openWifiSettings(dialog, which));
        builder.setRightButton(getResources().getString(R.string.sure), (dialog, which) -> exitApp(dialog, which)).create().show();
    }

    /**
     * Static because it only dismisses the dialog and uses no activity state.
     */
    private static void openWifiSettings(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void exitApp(DialogInterface dialog, int which) {
        // Confirming logout calls logout; the result comes back through onLoggedOut.
        presenter.logout();
        dialog.dismiss();
    }

    //给ui赋值
    private void refreshUserInfo() {
        if (mineData != null) {
            String phoneNum = presenter.getDataManager().getPhone();
            // Masks the middle four digits of an 11-character number: "13812345678" becomes
            // "138****5678" (indexes 0–2 and 7–10 are kept). A longer string loses everything
            // after index 10. A shorter string is shown unmasked.
            if (phoneNum.length() >= 11) {
                phoneNumber.setText(phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11));
            } else {
                phoneNumber.setText(phoneNum);
            }

            if (mineData.getDealerDto() != null) {
                // The referee row is only made visible here; nothing in this class hides it again.
                isReferee.setVisibility(View.VISIBLE);
            }
        }

        if (mineData.getGuaName() != null) {
            recomendName.setText(mineData.getGuaName());
        }
        if (mineData.getGuaTel() != null) {
            recomendPhoneNumber.setText(mineData.getGuaTel());
        }

        // isAttend returns a Boolean. true shows the recomend_people title, while false and null
        // both show is_recomend_people.
        if (mineData.isAttend() != null) {
            if (mineData.isAttend()) {
                recomendTitle.setText(getResources().getString(R.string.recomend_people));
            } else {
                recomendTitle.setText(getResources().getString(R.string.is_recomend_people));
            }
        } else {
            recomendTitle.setText(getResources().getString(R.string.is_recomend_people));
        }

        // The recommender row becomes clickable only when the title is recomend_people and the
        // phone text is not "无". "无" is the placeholder written after a cancellation. Every
        // refreshUserInfo call that passes this test subscribes one more click stream.
        if (recomendTitle.getText().equals(getResources().getString(R.string.recomend_people)) && !recomendPhoneNumber.getText().equals("无")) {
            presenter.addDisposable(RxView
                    .clicks(recomendFrameLayout)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .filter(o -> canClick(o))
                    .subscribe(o -> openCancelGuaPage(o)));
        }
    }

    /**
     * Lets the click through only while a presenter exists.
     */
    private boolean canClick(Object o) {
        return presenter != null;
    }

    private void openCancelGuaPage(Object o) {
        Intent intent = new Intent(this, CancleGuaActivity.class);
        intent.putExtra("guaName", mineData.getGuaName());
        // Request code 2 makes onActivityResult clear the recommender views once the cancellation
        // page returns RESULT_OK.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling a child page leaves every view
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The new status is read from the data manager, not from the result Intent.
                    if (presenter.getDataManager().getRealNameStatus() > 0) {
                        isRealName.setText("已实名认证");
                    }
                    break;
                case 2:
                    recomendName.setText("");
                    // Setting "无" means a later refreshUserInfo will not re-enable the recommender
                    // click, because of the text check there.
                    recomendPhoneNumber.setText("无");
                    break;
            }
        }
    }

    @Override
    public void onLoggedOut(BaseResponse<String> response) {
        // The server message is shown whatever the outcome; only a code above zero counts as a
        // successful logout.
        showMessage(response.getMsg());
        if (response.getCode() > 0) {
            presenter.getDataManager()
                    .clearAll();
            // Sets an empty alias using the current sequence number, then advances the counter.
            JPushInterface.setAlias(this, aliasIndex++, "");
            unbindJPushAlias();
            // Cleanup runs before login opens: stored data first, then the local alias, then the
            // remote alias request.
            LoginActivity.launch(this, true);
        }
    }

    @Override
    public void onGuaranteeCancelled(BaseResponse<String> response) {
        showMessage(response.getMsg());
        // Same reset as request 2 in onActivityResult: the name is emptied and the phone set to
        // the "无" placeholder.
        if (response.getCode() > 0) {
            recomendName.setText("");
            recomendPhoneNumber.setText("无");
        }
    }

    public void unbindJPushAlias() {
        // Sends a GET to the JPush alias path with the stored alias appended. The result is only
        // logged on response; failures are ignored. The setting "tjpt.jpush.url" replaces the host.
        final Request request = new Request.Builder()
                .url(System.getProperty("tjpt.jpush.url", "https://device.jpush.cn/") + "DELETE/v3/aliases/" + presenter.getDataManager().getJpushCode())
                .get()
                .build();
        // A new OkHttpClient is built for each call, and enqueue runs the request off the main
        // thread.
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onResponse(Call arg0, Response arg1) {
                // OkHttp calls onResponse for any HTTP reply, error statuses included, so this log
                // line does not confirm that the alias was deleted.
                LogUtils.log("------------删除成功-------------");
            }

            @Override
            public void onFailure(Call arg0, IOException arg1) {
            }
        });
    }

    @Override
    public void showMineInfo(MineData mine) {
        // mineData must be set before refreshUserInfo, which reads it.
        this.mineData = mine;
        //设置token
        if (!TextUtils.isEmpty(this.mineData.getToken())) {
            // The stored token is replaced only by a non-empty one; a null or empty token leaves
            // the old value in place.
            presenter.getDataManager().setToken(mineData.getToken());
        }
        refreshUserInfo();
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onItemSelected(int i) {
        // Choice 1 opens RealyNameActivity. Any other value opens RealyUploadActivity with type 1,
        // where the direct path in onVerifiedClicked uses type 0. Both use request 1, so the
        // real-name label is rechecked on return.
        if (i == 1) {
            Intent intent = new Intent(this, RealyNameActivity.class);
            startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(this, RealyUploadActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("isJump", "setting");
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    public void setToolbarTitle(String title) {

    }
}
