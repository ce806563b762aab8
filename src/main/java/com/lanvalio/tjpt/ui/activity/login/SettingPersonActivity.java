/*
 * Drives the profile screen's head-image pipeline through shared fields and activity results. A
 * throttled head tap requests camera and storage permission; when granted, PhotoSelectDialog
 * reports the choice through onClose, which launches the camera into a new file, or through
 * onReset, which opens a content picker. onActivityResult routes by request code: camera and
 * gallery results go to startCrop, which records cropFilePath, and the crop result goes to
 * uploadHead. The server's answer to the upload is parsed in showError and written into loginData.
 * The on-screen back button returns to login at once, but the hardware back key only does so on a
 * second press within two seconds.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.LoginData;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.ReplaceHeadData;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PhotoSelectDialog;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.mvp.mine.MineContract;
import com.lanvalio.tjpt.presenter.mine.MinePresenter;
import com.lanvalio.tjpt.utils.CommonUtils;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.LengthLimitInputFilter;
import com.lanvalio.tjpt.utils.LogUtils;
import com.lanvalio.tjpt.utils.PermissionUtils;
import com.lanvalio.tjpt.utils.StringUtils;
import com.lanvalio.tjpt.utils.FileUtils2;
import com.lanvalio.tjpt.utils.compress.ImageCompressor;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Profile setup reached after login. It lets the user pick a head image from the camera or
 * gallery, crops it to 200x200, then compresses and uploads it as the member's logo.
 */
public class SettingPersonActivity extends BaseActivity<MinePresenter> implements MineContract.MineView, PopupActionListener {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Set in onClose and checked when the camera result arrives; cameraUri is the matching address
     * the camera was told to write to.
     */
    private File cameraFile;
    private Intent pendingIntent;
    private Uri cameraUri;
    private PhotoSelectDialog photoSelectDialog;
    /**
     * The three request codes must stay distinct, since onActivityResult tells the results apart
     * by them alone.
     */
    public static final int REQUEST_CAMERA = 11;
    public static final int REQUEST_GALLERY = 12;
    /**
     * Path of the file the crop activity writes to; set by startCrop and read back for
     * REQUEST_CROP.
     */
    private String cropFilePath;
    public static final int REQUEST_CROP = 10;
    private LoginData loginData;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    String permissionMessage = "";
    /**
     * Requested together; RxPermissions emits a single true only when all of them are granted.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Time in milliseconds of the last back press that showed the snackbar; the starting 0 makes
     * the first press always warn.
     */
    long lastBackPressTime = 0;

    public static void start(Context context, LoginData data) {
        Intent intent = new Intent(context, SettingPersonActivity.class);
        // The "logindata" key must match the one initData reads with getParcelableExtra.
        intent.putExtra("logindata", data);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting_person;
    }

    @Override
    protected boolean isToolbarHidden() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.title_person_activity);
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
        loginData = getIntent().getParcelableExtra("logindata");
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        presenter.addDisposable(RxView.clicks(ivHead).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::requestHeadPermission));
        presenter.addDisposable(RxView.clicks(tvCommit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCommitClick));
        // setFilters replaces any filters already set on the name field with the length limit.
        etPersonName.setFilters(new InputFilter[]{new LengthLimitInputFilter()});
        presenter.addDisposable(RxView.clicks(ivBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClicked));
    }

    private void requestHeadPermission(Object o) {
        presenter.addDisposable(rxPermissions.request(permissions).subscribe(this::handlePermissionResult));
    }

    private void handlePermissionResult(Boolean granted) {
        if (granted) {
            if (photoSelectDialog == null) {
                photoSelectDialog = new PhotoSelectDialog(this, this);
            }
            photoSelectDialog.show();
        } else {
            // Camera is checked first, so when both permissions are missing the message names only
            // the camera.
            if (PermissionUtils.getPermissionStatus(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionMessage = "Camera权限未授与，是否前往设置";
            } else if (PermissionUtils.getPermissionStatus(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionMessage = "SDCard读取权限未授与，是否前往设置";
            }
            OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
            builder.setTitle(permissionMessage);
            builder.setLeftButton("取消", SettingPersonActivity::dismissDialog);
            // The right button opens this app's system details page, where the user can grant the
            // permissions by hand.
            builder.setRightButton("设置", this::openAppSettings).create().show();
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(localIntent);
        dialog.dismiss();
    }

    private void onCommitClick(Object o) {
        // Only the logo is checked here: an empty one shows the head prompt, and the typed name is
        // not read.
        if (StringUtils.isEmpty(loginData.getMemberDto().getLogo())) {
            showToast(getResources().getString(R.string.setting_person_head));
        }
    }

    private void onBackClicked(Object o) {
        LoginActivity.launch(this, true);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Worked times: a press at 10000 ms warns and records that time. A press at 11500 ms
            // is 1500 ms later, within 2000, so it returns to login; a press at 12500 ms would
            // warn again instead. Returning true consumes the key, so the default back handling
            // never runs.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                CommonUtils.showSnackbar(this, getString(R.string.back_to_loigin));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                LoginActivity.launch(SettingPersonActivity.this, true);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before routing, so no crop or upload starts.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                // Null when onClose never got a capture file.
                if (cameraFile == null) {
                    break;
                }
                startCrop(cameraUri);
                break;

            case REQUEST_GALLERY:
                if (data == null) {
                    return;
                }
                startCrop(data.getData());
                break;
            case REQUEST_CROP:
                uploadHead(cropFilePath);
                break;
            default:
                break;
        }
    }

    private void uploadHead(String file) {
        File picFile = new File(file);
        if (!picFile.exists()) {
            return;
        }
        showLoadingWithMessage("正在上传头像", false);
        ImageCompressor compressor = new ImageCompressor(this);
        try {
            // A null from the compressor hides the loading indicator and stops, as does any
            // exception below.
            File compressedImageFile = compressor.compress(picFile, 50);
            if (compressedImageFile == null) {
                hideLoading();
                return;
            }
            String headUrl = compressedImageFile.getAbsolutePath();
            // The preview shows the compressed file right away, before the server answers. The
            // form part is named "file" and carries the original file's name with the compressed
            // bytes.
            ImageLoader2.load(ivHead, headUrl);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImageFile);
            // The upload's answer (its accessUrl) comes back through showError.
            presenter.uploadPart(MultipartBody.Part.createFormData("file", picFile.getName(), requestFile));
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    @Override
    public void showError(String message) {
        try {
            // A message that is not JSON, or has no accessUrl, throws JSONException, which is
            // printed and leaves the logo unchanged.
            onHeadUploaded(new JSONObject(message).getString("accessUrl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSaveResult(BaseResponse<String> response) {

    }

    @Override
    public void showMineData(MineData data) {

    }

    @Override
    public void showUploadResult(BaseResponse<String> response) {

    }

    @Override
    public void showReplaceHeads(List<ReplaceHeadData> replaceHeads) {

    }

    @Override
    public void setToolbarTitle(String value) {

    }

    public void onHeadUploaded(String url) {
        // Updates the LoginData taken from the intent, which onCommitClick reads to decide whether
        // a head is set.
        loginData.getMemberDto().setLogo(url);
    }

    public void startCrop(Uri uri) {
        File tempFile = null;
        try {
            tempFile = FileUtils2.createImageFile(this);
            // Stored before the crop starts because onActivityResult uploads from this field.
            cropFilePath = tempFile.getAbsolutePath();
            LogUtils.delete(cropFilePath);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Asks for a 1:1 aspect with a 200x200 output. return-data false makes the crop write to
        // the output URI instead of putting the bitmap in the result.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", false);
        // From Android N, the crop app needs a grant to read a content URI such as the camera's
        // FileProvider one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // If temp-file creation threw, the method has already returned, so tempFile is set here.
        intent.putExtra("output", Uri.fromFile(tempFile));
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    public void onClose() {
        // The photo goes to a new file from FileUtils2 rather than coming back as a thumbnail.
        pendingIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            cameraFile = FileUtils2.createImageFile(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (cameraFile != null && cameraFile.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
                pendingIntent.putExtra("output", cameraUri);
                pendingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pendingIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                cameraUri = Uri.fromFile(cameraFile);
                pendingIntent.putExtra("output", cameraUri);
            }
            startActivityForResult(pendingIntent, REQUEST_CAMERA);
        } else {
            // Reached when createImageFile threw or the file does not exist; no camera is
            // launched.
            showToast("文件创建失败");
        }
    }

    @Override
    public void onReset() {
        pendingIntent = new Intent("android.intent.action.GET_CONTENT");
        pendingIntent.setType("image/*");
        startActivityForResult(pendingIntent, REQUEST_GALLERY);
    }

    @Override
    public void onItemSelected(int pos) {

    }
}
