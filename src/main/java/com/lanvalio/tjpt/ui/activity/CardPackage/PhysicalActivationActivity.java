/*
 * Lets the user activate a card from a typed code or a scanned QR code. initData subscribes to
 * taps on the back icon, the scan icon and the confirm button, each throttled and registered with
 * the presenter. Typed input is checked and sent to the presenter directly. The scan path first
 * asks for camera and storage permission, then starts the scanner for a result. After a
 * confirmation dialog, it sends the scanned content on. The presenter's reply arrives in
 * onVisitorRegistered.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.contract.competition.AdVisitContract;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.OffLineRegData;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.presenter3.AdPresenter;
import com.lanvalio.tjpt.utils.PermissionUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Activates a card either from a typed card code or from a scanned QR code. Both paths end in
 * presenter.activateTicket.
 */
public class PhysicalActivationActivity extends BaseActivity<AdPresenter> implements AdVisitContract.View2 {


    @BindView(R.id.et_ticket_num)
    TextView etTicketNum;
    @BindView(R.id.sure)
    TextView tvSure;
    @BindView(R.id.ad_code_img)
    ImageView adCodeImg;
    @BindView(R.id.toolbar_back)
    ImageView toolBarBack;

    /**
     * Created in initData with this activity and used only when the scan icon is tapped.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;
    /**
     * Request code for launching the scanner. onActivityResult compares against the literal 1, so
     * the two must stay equal.
     */
    private int requestCode = 1;
    /**
     * Both permissions are requested together and reported as one result.
     */
    String[] permissionList = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected String getToolbarTitle() {
        return null;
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
    protected void onRightClick() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_physical_activation;
    }

    @Override
    protected void initData() {
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // throttleFirst passes the first tap and drops further taps within the next second. For
        // example, taps at 0 ms and 400 ms trigger one action, and a tap at 1200 ms triggers
        // another. This keeps a double tap from closing, scanning or submitting twice.
        presenter.addDisposable(RxView.clicks(toolBarBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    onBackClick(event);
                }));
        presenter.addDisposable(RxView.clicks(adCodeImg)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    onScanClicked(event);
                }));
        presenter.addDisposable(RxView.clicks(tvSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    submitCardCode(event);
                }));
    }

    private void onBackClick(Object event) {
        finish();
    }

    private void onScanClicked(Object event) {
        requestCameraPermission();
    }

    private void submitCardCode(Object event) {
        // TextUtils.isEmpty treats null and zero-length text as empty. A code made only of spaces
        // is not empty and is sent as typed.
        if (TextUtils.isEmpty(etTicketNum.getText())) {
            showMessage("请输入卡密");
        } else {
            presenter.activateTicket(etTicketNum.getText().toString());
        }

    }


    public void requestCameraPermission() {
        presenter.addDisposable(permissions
                .request(permissionList)
                .subscribe(this::onPermissionResult));
    }

    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            Intent intent = new Intent(this, CaptureActivity.class);

            startActivityForResult(intent, requestCode);
        } else {
            //当所需权限都未授予时进行提示
            String permissionMissed = "";
            // The dialog names the first permission still missing, checking the camera before
            // storage.
            int storeState = PermissionUtils.checkPermission(this, Manifest.permission.CAMERA);
            if (storeState != PackageManager.PERMISSION_GRANTED) {
                permissionMissed = "Camera权限未授与，是否前往设置";
            } else {
                storeState = PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (storeState != PackageManager.PERMISSION_GRANTED) {
                    permissionMissed = "SDCard读取权限未授与，是否前往设置";
                }
            }
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                    .setTitle(permissionMissed)
                    .setLeftButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setRightButton("设置", (dialog, which) -> {
                        // Opens this app's page in system settings so the user can grant the
                        // permission there.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        }
    }




    // 处理二维码扫描结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        // The sound plays for every result delivered to this activity, before the result code is
        // checked.
        MediaPlayer mp = MediaPlayer.create(this, R.raw.qrcodemusic);
        mp.start();

        // 处理扫描结果
        if (resultCode == RESULT_OK && requestCode == 1) {
            new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                    .setTitle(getResources().getString(R.string.tips_dialog_title))
                    .setContent(getResources().getString(R.string.ticket_use_tip))
                    .setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setRightButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The codedContent extra is read only after the user confirms, so
                            // cancelling the dialog activates nothing.
                            Bundle bundle = data.getExtras();
                            presenter.activateTicket(bundle.getString("codedContent"));
                        }
                    })
                    .create().show();

        }
    }


    @Override
    public void showNewsAndBanners(AdVistoryData adVistory1Data) {

    }

    @Override
    public void showOffLineRegs(List<OffLineRegData> offLineRegData) {

    }

    @Override
    public void onVisitorRegistered(BaseResponse<String> data) {
        // The reply's message is shown as it is. This screen neither closes nor clears the input
        // here.
        showMessage(data.getMsg());
    }
}
