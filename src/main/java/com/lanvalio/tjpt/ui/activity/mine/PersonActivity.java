/*
 * Edits the user's profile and avatar. showMineData fills the text fields and the gender. Saving
 * copies them into the cached MineData, posts it on RxBus and sends it as JSON through
 * saveMemberInfo. The avatar runs as a chain of activity results: onClose starts the camera and
 * onReset starts a content picker; each result goes to cropImage, the crop result is compressed
 * and uploaded, and showError, when given JSON with accessUrl, stores it as the logo and saves the
 * profile again. MineData events on RxBus, including the ones this screen posts, are handed to the
 * presenter and reload the avatar.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.ReplaceHeadData;
import com.lanvalio.tjpt.component.RxBus;
import com.lanvalio.tjpt.dialog.GenderSelectDialog;
import com.lanvalio.tjpt.dialog.PhotoSelectDialog;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.mvp.mine.MineContract;
import com.lanvalio.tjpt.presenter.mine.MinePresenter;
import com.lanvalio.tjpt.utils.FileUtils2;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.LogUtils;
import com.lanvalio.tjpt.utils.StringUtils;
import com.lanvalio.tjpt.utils.ToastUtils;
import com.lanvalio.tjpt.utils.compress.ImageCompressor;
import com.lanvalio.tjpt.widget.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息 （用户编辑）
 */

public class PersonActivity extends BaseActivity<MinePresenter> implements MineContract.MineView, PopupActionListener {

    @BindView(R.id.iv_person_head)
    ImageView personIvHead;
    @BindView(R.id.et_person_name)
    EditText tvPersonName;
    @BindView(R.id.et_realy_name)
    EditText tvRealyName;
    @BindView(R.id.et_sf_number)
    EditText tvSfNumber;
    @BindView(R.id.et_area_txt)
    EditText tvAreaName;
    @BindView(R.id.et_cer_txt)
    TextView tvCerStatus;
    @BindView(R.id.person_sbumit_btn)
    TextView PersonBtn;
    @BindView(R.id.gender_layout)
    LinearLayout tvGenderlayout;
    @BindView(R.id.tv_gender_number)
    TextView tvGenderName;

    /**
     * Set by onClose before the camera starts and read when its result arrives; on Android N and
     * later the URI comes from FileProvider, and on older versions it is a file URI.
     */
    private Uri captureUri;
    private File captureFile;
    private Intent intent;
    private PhotoSelectDialog sexDialog;
    private GenderSelectDialog genderDialog;
    private MineData mineData;

    String nickName = "";
    /**
     * Path of the file the crop activity writes to; cropImage sets it, and the REQUEST_PICK_IMAGE
     * result reads it.
     */
    private String cropPath;
    private MultipartBody.Part filePart;

    /**
     * Gender from the shown profile or the dialog; 1 is shown as 男 and any other value as 女.
     */
    private int gender;

    /**
     * onActivityResult ties each code to one step: 11 comes back from the camera, 12 from the
     * content picker and 10 from the crop activity.
     */
    public static final int REQUEST_PICK_IMAGE = 10;
    public static final int REQUEST_CAMERA_PERMISSION = 11;
    public static final int REQUEST_CROP_IMAGE = 12;
    private com.tbruyelle.rxpermissions2.RxPermissions progressDialog;

    String permissions[] = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_person_activity);
    }

    @Override
    protected void initEventAndData() {
        // The cached profile from the presenter may be null; the avatar loads only when a logo is
        // present, using appKey followed by the logo string as its address.
        mineData = presenter.getMineData();
        if (mineData != null && !StringUtils.isEmpty(mineData.getLogo())) {
            ImageLoader2.load(personIvHead, MoliApplication.getInstance().appKey + mineData.getLogo());
        }
        progressDialog = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // Clicks are throttled to one per second; tapping the head image opens
        // ReplaceHeadActivity, not the camera or picker.
        presenter.addDisposable(RxView.clicks(personIvHead).throttleFirst(1, TimeUnit.SECONDS)
                .filter(event -> canChangeHead(event))
                .subscribe(event -> openHeadReplace(event)));

        presenter.addDisposable(RxView.clicks(PersonBtn).throttleFirst(1, TimeUnit.SECONDS)
                .filter(event -> canSubmit(event))
                .subscribe(event -> saveProfile(event)));

        presenter.addDisposable(RxView.clicks(tvGenderlayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> showGenderDialog(event)));

        // MineData events on RxBus, such as the one buildProfileBody posts before each save, are
        // handled by onMineDataChanged.
        presenter.addDisposable(RxBus.getDefault().toFlowable(MineData.class)
                .subscribe(data -> onMineDataChanged(data)));
    }

    private boolean canChangeHead(Object event) {
        return presenter != null;
    }

    private void openHeadReplace(Object event) {
        startActivity(new Intent(this, ReplaceHeadActivity.class));
    }

    private boolean canSubmit(Object event) {
        return presenter != null;
    }

    private void saveProfile(Object event) {
        // Without a loaded profile there is nothing to copy the fields into, so the click does
        // nothing.
        if (mineData == null) {
            return;
        }
        LoadingDialog.show(this, "", false);
        presenter.saveMemberInfo(buildProfileBody());
    }

    @Override
    protected String getRightTitle() {
        return null;
    }

    @Override
    protected boolean showRightIcon() {
        return false;
    }

    @Override
    protected void onRightClick() {

    }

    private void showGenderDialog(Object event) {
        if (genderDialog == null) {
            // The dialog is built once and reused; this activity is passed in as its
            // PopupActionListener, whose onItemSelected records the gender.
            genderDialog = new GenderSelectDialog(this, this,"gen");
        }
        genderDialog.show();
    }

    private void onMineDataChanged(MineData data) {
        // Stores the event through the presenter's saveMineData and then reloads the avatar from
        // the event's logo.
        presenter.saveMineData(data);
        ImageLoader2.load(personIvHead, MoliApplication.getInstance().appKey + data.getLogo());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the flow stops at that step.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    // The crop was written to cropPath, so that file is compressed and uploaded
                    // and the returned intent is not read.
                    compressAndUpload(cropPath);
                    break;
                case REQUEST_CAMERA_PERMISSION:
                    // The camera wrote to captureFile through captureUri, so that URI is cropped;
                    // the returned intent is not read.
                    if (captureFile != null) {
                        cropImage(captureUri);
                    }
                    break;
                case REQUEST_CROP_IMAGE:
                    // The picker returns the chosen image's URI in the intent; a null intent ends
                    // the flow.
                    if (data == null) return;
                    cropImage(data.getData());
                    break;
                default:
                    break;
            }
        }
    }

    private void compressAndUpload(String cropPath) {
        File file = new File(cropPath);
        // If the crop left no file at cropPath, nothing is uploaded.
        if (!file.exists()) {
            return;
        }
        ImageCompressor compressor = new ImageCompressor(this);
        try {
            File result = compressor.compress(file, 50);
            // A null compression result also stops the upload; otherwise the preview shows the
            // compressed file before the request goes out.
            if (result == null) {
                return;
            }
            String filePath = result.getAbsolutePath();
            ImageLoader2.load(personIvHead, filePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), result);  //表单类型
            // The part is named "file" and uses the original file's name; it is stored in filePart
            // and uploaded, and the answer comes back through showError.
            filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);  //后台接收图片流的参数名
            presenter.uploadPart(filePart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMineData(MineData data) {
        if (data != null) {
            tvPersonName.setText(data.getNickName());
            tvRealyName.setText(data.getName());
            tvSfNumber.setText(data.getIdCard());
            // The gender is kept so that a save made without opening the dialog sends the value
            // already on the profile.
            gender = data.getGender();
            if (data.getGender() == 1) {
                tvGenderName.setText("男");
            } else {
                tvGenderName.setText("女");
            }
        }
    }

    @Override
    public void showUploadResult(BaseResponse<String> resetData) {
        ToastUtils.showText(this, resetData.getMsg());
        // On a positive code the data string is parsed as MineData and posted on RxBus, whose
        // handler here reloads the avatar.
        if (resetData.getCode() > 0) {
            MineData mine = new Gson().fromJson(resetData.getData(), MineData.class); // mineData 对象
            mine.setNickName(mine.getNickName());
            mine.setLogo(mine.getLogo());
            RxBus.getDefault().post(mine);
        }
    }

    @Override
    public void showError(String message) {
        try {
            // Text that is not JSON, or has no accessUrl, is only logged, and no save follows.
            JSONObject json = new JSONObject(message);
            this.mineData.setLogo(json.getString("accessUrl"));
            presenter.saveMemberInfo(buildProfileBody());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSaveResult(BaseResponse<String> resetData) {

    }

    /**
     * The profile, with its logo, is posted on RxBus and sent as JSON.
     */
    public RequestBody buildProfileBody() {
        // Trimmed field values are written into the cached mineData itself, so the screen state,
        // the posted event and the request body all come from one object.
        mineData.setName(tvRealyName.getText().toString().trim());
        mineData.setNickName(tvPersonName.getText().toString().trim());
        mineData.setIdCard(tvSfNumber.getText().toString().trim());
        mineData.setGender(gender);
        RxBus.getDefault().post(mineData);
        String data = new Gson().toJson(mineData);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
    }

    public void cropImage(Uri uri) {
        File file = null;
        try {
            // If the file can't be created, the exception is logged and cropPath keeps its
            // previous value.
            file = FileUtils2.createImageFile(this);
            cropPath = file.getAbsolutePath();
            LogUtils.log(cropPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // The crop is fixed at 1:1 with a 200 by 200 output; return-data false together with
        // EXTRA_OUTPUT sends the result to the new file, and the crop answers under
        // REQUEST_PICK_IMAGE.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);//黑边
        intent.putExtra("return-data", false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later the read grant lets the crop activity open a content URI, such as the
            // FileProvider one from the camera step.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onClose() {
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            captureFile = FileUtils2.createImageFile(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If no file exists to write into, a toast is shown and the camera is not started.
        if (captureFile == null || !captureFile.exists()) {
            showToast("文件创建失败");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a plain file URI passed to another app throws
            // FileUriExposedException, so the file is shared through FileProvider with read and
            // write grants; older versions pass the file URI directly.
            captureUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", captureFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 读写uri的权限
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            captureUri = Uri.fromFile(captureFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        }
        startActivityForResult(intent, REQUEST_CAMERA_PERMISSION);
    }

    @Override
    public void onReset() {
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any image type is accepted; the result arrives under REQUEST_CROP_IMAGE and is then
        // cropped.
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    @Override
    public void onItemSelected(int pos) {
        // The position is stored directly as the gender value, so position 1 shows 男 and any other
        // position 女, the same rule showMineData uses.
        gender = pos;
        if (pos == 1) {
            tvGenderName.setText("男");

        } else {
            tvGenderName.setText("女");
        }
    }

    @Override
    public void setToolbarTitle(String title) {

    }

    @Override
    public void showReplaceHeads(List<ReplaceHeadData> resetData) {

    }
}
