/*
 * Collects an ID number, a name and two document photos, then submits them for review. A tap on
 * either image sets pickTarget, requests camera and storage permission, and opens a single-photo
 * picker. The chosen file is compressed and uploaded through presenter.uploadPart. The reply
 * reaches showError as JSON, and its accessUrl is stored in photoUrl (target 0) or handPhotoUrl
 * (target 1). Because pickTarget is read when that reply arrives, the URL goes to whichever image
 * was tapped last. The popup callbacks onClose and onReset start camera capture or a content
 * chooser; their results go through the system crop before upload. showSaveResult shows an earlier
 * review and its status.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.ReplaceHeadData;
import com.lanvalio.tjpt.component.photopicker.PhotoPickerIntent;
import com.lanvalio.tjpt.component.photopicker.SelectModel;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.mvp.mine.MineContract;
import com.lanvalio.tjpt.presenter.mine.MinePresenter;
import com.lanvalio.tjpt.utils.compress.ImageCompressor;
import com.lanvalio.tjpt.utils.FileUtils2;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.LogUtils;
import com.lanvalio.tjpt.utils.PermissionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RealyUploadActivity extends BaseActivity<MinePresenter> implements MineContract.MineView, PopupActionListener {
    /**
     * Request codes 10, 11 and 12 are matched in onActivityResult. A capture leads to a crop. A
     * crop is compressed and uploaded. A pick is either compressed and uploaded directly or
     * cropped first.
     */
    public static final int REQUEST_CROP = 0x0a;
    public static final int REQUEST_CAPTURE = 0x0b;
    public static final int REQUEST_PICK = 0x0c;
    @BindView(R.id.img_carme)
    ImageView imgCarme;
    @BindView(R.id.img_carme_two)
    ImageView imgCarmeTwo;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.sbumit_btn)
    TextView submitBtn;
    @BindView(R.id.handport_layout)
    FrameLayout handPortLayout;
    @BindView(R.id.passreport_layout)
    FrameLayout passReportLayout;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idnumber)
    TextView tvIdNumber;
    /**
     * Shared by both permission dialogs and never reset. When neither permission check matches,
     * the dialog shows the earlier text, or an empty string at first.
     */
    String errorMessage = "";
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    /**
     * Both permissions are requested together. RxPermissions' request emits true only if every
     * permission in the array is granted.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // 0：第一张图片（imgCarme），1：第二张图片（imgCarmeTwo）
    private int pickTarget;

    /**
     * Set from the upload reply for the first image (pickTarget 0). It is checked on submit and
     * sent as the second photo argument.
     */
    private String photoUrl;
    private MultipartBody.Part uploadPart;
    private Intent captureIntent;
    /**
     * photoFile and photoUri are set together in onClose; the REQUEST_CAPTURE branch reads them to
     * crop the camera output.
     */
    private File photoFile;
    private android.net.Uri photoUri;
    /**
     * Set from the upload reply for the second image (pickTarget 1). It is sent as the first photo
     * argument of submitPassportAudit.
     */
    private String handPhotoUrl;
    /**
     * Output path of the most recent crop, written by startCrop and read when REQUEST_CROP
     * returns.
     */
    private String cropPath;


    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.setting_realyupload);
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_realyupload;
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
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // The "type" extra defaults to 0. Only 1 replaces the labels, hints and placeholder
        // images; any other value keeps the layout's defaults.
        int loginType = getIntent().getIntExtra("type", 0);
        if (loginType == 1) {
            tvArea.setText(getResources().getString(R.string.realy_area_txt));
            tvIdNumber.setText(getResources().getString(R.string.realyupload_idnumber));
            tvName.setText(getResources().getString(R.string.name));
            editNumber.setHint(getResources().getString(R.string.normal_input_hint_ga));
            editName.setHint(getResources().getString(R.string.normal_input_hint_ga));
            imgCarme.setImageResource(R.mipmap.hand_passport_zh);
            imgCarmeTwo.setImageResource(R.mipmap.passreport_zh);
        }

        presenter.addDisposable(RxView.clicks(imgCarme)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(this::onFrontImageClick));
        presenter.addDisposable(RxView.clicks(imgCarmeTwo)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(this::onBackImageClick));
        presenter.addDisposable(RxView.clicks(submitBtn)
            .throttleFirst(1, TimeUnit.SECONDS)
            .filter(this::canClick)
            .subscribe(this::onSubmitClick));
        // Status is loaded only when not coming from registration (a missing "isJump" extra counts as
        // not from registration).
        if (!"register".equals(getIntent().getStringExtra("isJump"))) {
            presenter.loadPassportAuditInfo();
        }
    }

    /**
     * pickTarget must be set before the picker opens, because later steps (preview, URL storage)
     * read it to choose the slot.
     */
    private void onFrontImageClick(Object obj) {
        pickTarget = 0;
        presenter.addDisposable(rxPermissions.request(permissions).subscribe(this::onFrontPermissionResult));
    }

    /**
     * When permission is granted, the picker allows one photo and offers the camera. When it is
     * refused, the camera is checked before storage. The dialog's right button opens this app's
     * settings page.
     */
    private void onFrontPermissionResult(Boolean permissionResult) {
        if (permissionResult) {
            PhotoPickerIntent intent = new PhotoPickerIntent(this);
            intent.setSelectModel(SelectModel.SINGLE);
            intent.setShowCamera(true);
            intent.setMaxCount(1);
            startActivityForResult(intent, REQUEST_PICK);
        } else {
            if (PermissionUtils.getPermissionStatus(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                errorMessage = "Camera权限未授与，是否前往设置";
            } else if (PermissionUtils.getPermissionStatus(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                errorMessage = "SDCard读取权限未授与，是否前往设置";
            }

            OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
            builder.setContent(errorMessage);
            builder.setLeftButton("取消", RealyUploadActivity::onFrontDialogCancel);
            builder.setRightButton("设置", this::dismissDialog).create().show();
        }
    }

    private static void onFrontDialogCancel(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Opens the system app-details screen for this package through a "package:" URI, then closes
     * the dialog.
     */
    private void dismissDialog(DialogInterface dialog, int id) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        dialog.dismiss();
    }

    private void onBackImageClick(Object obj) {
        pickTarget = 1;
        presenter.addDisposable(rxPermissions.request(permissions).subscribe(this::onBackPermissionResult));
    }

    /**
     * Same flow as onFrontPermissionResult, except that pickTarget is 1 and the dialog callbacks
     * differ by name only.
     */
    private void onBackPermissionResult(Boolean permissionResult) {
        if (permissionResult) {
            PhotoPickerIntent intent = new PhotoPickerIntent(this);
            intent.setSelectModel(SelectModel.SINGLE);
            intent.setShowCamera(true);
            intent.setMaxCount(1);
            startActivityForResult(intent, REQUEST_PICK);
        } else {
            if (PermissionUtils.getPermissionStatus(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                errorMessage = "Camera权限未授与，是否前往设置";
            } else if (PermissionUtils.getPermissionStatus(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                errorMessage = "SDCard读取权限未授与，是否前往设置";
            }

            OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
            builder.setContent(errorMessage);
            builder.setLeftButton("取消", RealyUploadActivity::onBackDialogCancel);
            builder.setRightButton("设置", this::exitApp).create().show();
        }
    }

    private static void onBackDialogCancel(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Despite its name, this does the same as dismissDialog: it opens the app's settings page and
     * closes the dialog.
     */
    private void exitApp(DialogInterface dialog, int id) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        dialog.dismiss();
    }


    private boolean canClick(Object obj) {
        return presenter != null;
    }


    /**
     * Checks run in this order: number, name, first image URL, second image URL. Only the first
     * missing item is reported. The text is not trimmed, so a field holding only spaces counts as
     * filled.
     */
    private void onSubmitClick(Object obj) {
        String number = editNumber.getText().toString();
        String name = editName.getText().toString();
        if (number.isEmpty()) {
            showToast("请输入证件号");
        } else if (name.isEmpty()) {
            showToast("请输入姓名");
        } else if(photoUrl == null || photoUrl .isEmpty()){
            showToast("请选择手持证件照");
        }
        else if(handPhotoUrl == null || handPhotoUrl .isEmpty()){
            showToast("请选择证件照");
        }
        else {
            presenter.submitPassportAudit(handPhotoUrl, photoUrl, number, name);
        }
    }


    @Override
    public void showMineData(MineData baseData) {

    }

    @Override
    public void showReplaceHeads(List<ReplaceHeadData> heads) {

    }

    /**
     * Shows the message, sets RESULT_OK and closes the screen without looking at the reply code.
     */
    @Override
    public void showUploadResult(BaseResponse<String> value) {
        showToast(value.getMsg());
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();

    }

    @Override
    public void showSaveResult(BaseResponse<String> value) {
        // Loads the earlier review's images from appKey followed by each stored path, and fills in
        // the number and name. photoUrl and handPhotoUrl are not set here, so submitting again
        // needs both photos to be chosen again.
        if (value.getCode() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(value.getData());
                String passportPhoto = MoliApplication.getInstance().appKey+jsonObject.getString("passportPic");
                ImageLoader2.loadImage(passportPhoto, imgCarme);
                String handPortPhoto = MoliApplication.getInstance().appKey+jsonObject.getString("handPassportPic");
                ImageLoader2.loadImage(handPortPhoto, imgCarmeTwo);
                handPortLayout.setVisibility(View.GONE);
                passReportLayout.setVisibility(View.GONE);
                editNumber.setText(jsonObject.getString("idCard"));
                editName.setText(jsonObject.getString("name"));
                // Status 3 locks the button and stores real-name status 1. Status 2 allows
                // resubmitting. Status 1 shows "under review" and locks the button. Any other
                // value leaves the button as it is.
                if (jsonObject.getInt("passportStatus") == 3) {
                    showToast(value.getMsg());
                    submitBtn.setClickable(false);
                    presenter.getApi().setRealNameStatus(1);
                } else if (jsonObject.getInt("passportStatus") == 2) {
                    submitBtn.setClickable(true);
                    submitBtn.setText("审核失败重新提交");
                } else if (jsonObject.getInt("passportStatus") == 1) {
                    submitBtn.setText("审核中");
                    submitBtn.setClickable(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Used here to receive the upload reply as JSON text. A message that is not JSON, or has no
     * accessUrl, only prints the exception, so neither URL changes.
     */
    @Override
    public void showError(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (pickTarget == 0) {
                photoUrl = jsonObject.getString("accessUrl");
            } else {
                handPhotoUrl = jsonObject.getString("accessUrl");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, camera or crop, are ignored.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CAPTURE:
                    // Cropping needs the file made in onClose; photoUri is set there along with
                    // it.
                    if (photoFile != null) {

                        // Crops the camera output through the URI made in onClose, a FileProvider
                        // URI on Android N and later.
                        startCrop(photoUri);
                    }

                    break;
                case REQUEST_CROP:

                    compressAndUpload(cropPath);

                    break;
                case REQUEST_PICK:
                    // The picker puts its choices in "select_result". A reply without that list
                    // but with a data URI, as a content chooser returns, is cropped first.
                    if (data == null) {
                        return;
                    }

                    ArrayList<String> mSelected = data.getStringArrayListExtra("select_result");
                    if (mSelected == null) {
                        if (data.getData() != null) {
                            startCrop(data.getData());
                        }
                        break;
                    }

                    // The picker was limited to one photo, so only the first entry is used.
                    String string = mSelected.get(0);

                    compressAndUpload(string);


                    break;
                default:
                    break;
            }

        }


    }

    /**
     * Makes a new image file for the crop output and keeps its path in cropPath for the
     * REQUEST_CROP branch. On N and later the crop app is granted read access to the input URI.
     */
    public void startCrop(Uri uri) {
        File file = null;
        try {
            file = FileUtils2.createImageFile(this);
            cropPath = file.getAbsolutePath();
            LogUtils.log(cropPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image/*");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        }
        intent.putExtra("output", Uri.fromFile(file));
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * A missing file ends here. The preview uses the original file, while the upload sends the
     * compressed result under the form field "file", named after the original file. If compression
     * returns null nothing is uploaded, and exceptions are only printed.
     */
    private void compressAndUpload(String cropPath) {
        File file = new File(cropPath);
        if (!file.exists()) return;
        ImageCompressor mCompressor = new ImageCompressor(this);
        try {
            File result = mCompressor.compress(file, 250);
            if (result == null) return;
            String path = file.getAbsolutePath();
            // Shows the picked image in the slot chosen by pickTarget and hides that slot's
            // overlay layout.
            if (pickTarget == 0) {
                ImageLoader2.loadImage(path, imgCarme);
                handPortLayout.setVisibility(View.GONE);
            } else {
                ImageLoader2.loadImage(path, imgCarmeTwo);
                passReportLayout.setVisibility(View.GONE);
            }


            RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), result);
            uploadPart = MultipartBody.Part.createFormData("file", file.getName(), photo);
            presenter.uploadPart(uploadPart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose() {
        captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            photoFile = FileUtils2.createImageFile(this);
        } catch (IOException e) {
            e.printStackTrace();

        }

        if (photoFile != null && photoFile.exists()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                photoUri = android.net.Uri.fromFile(photoFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            }
            startActivityForResult(captureIntent, REQUEST_CAPTURE);
        } else {
            showToast("文件创建失败");
        }
    }

    @Override
    public void onItemSelected(int pos) {

    }

    @Override
    public void setToolbarTitle(String text) {

    }

    @Override
    public void onReset() {
        // Picks from a content chooser under REQUEST_PICK; the returned URI is cropped before
        // upload.
        captureIntent = new Intent(Intent.ACTION_GET_CONTENT);
        captureIntent.setType("image/*");
        startActivityForResult(captureIntent, REQUEST_PICK);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Every back press sets RESULT_OK with an empty intent before the default back handling,
        // whether or not anything was submitted.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        return super.onKeyDown(keyCode, event);
    }

}
