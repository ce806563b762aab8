/*
 * Lets the user replace their avatar in two ways that both end in presenter.saveMemberInfo.
 * showLogoPreview shows a system head and stores its path in selectedLogo; the use button then
 * confirms and submits, with a points dialog unless the API reports the change as free. An upload
 * first needs camera and storage permission, then runs the photo picker, camera or system chooser,
 * an optional crop, a size check and presenter.uploadPart. When showError receives JSON holding
 * accessUrl, that URL is submitted like a system head. A successful save posts the new MineData on
 * RxBus and closes the screen.
 */
package com.lanvalio.tjpt.ui.activity.mine;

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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lanvalio.tjpt.component.photopicker.PhotoPickerIntent;
import com.lanvalio.tjpt.component.photopicker.SelectModel;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PhotoSelectDialog;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.mvp.mine.MineContract;
import com.lanvalio.tjpt.presenter.mine.MinePresenter;
import com.lanvalio.tjpt.ui.adapter.ReplaceHeadAdapter;
import com.lanvalio.tjpt.utils.FileUtils2;
import com.lanvalio.tjpt.utils.ImageLoader2;
import com.lanvalio.tjpt.utils.LogUtils;
import com.lanvalio.tjpt.utils.PermissionUtils;
import com.lanvalio.tjpt.utils.StringUtils;
import com.lanvalio.tjpt.utils.ToastUtils;
import com.lanvalio.tjpt.utils.compress.ImageCompressor;

import io.reactivex.functions.Consumer;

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

/**
 * Avatar screen: the user picks one of the server-provided heads from a five-column grid, or
 * uploads a photo from the camera or gallery. Both paths end in presenter.saveMemberInfo, which
 * receives the whole MineData as JSON.
 */
public class ReplaceHeadActivity extends BaseActivity<MinePresenter> implements MineContract.MineView,PopupActionListener {

    /**
     * Request codes routed by onActivityResult. Crop output and camera capture come back under
     * their own codes, while both the photo picker and the system content chooser return under
     * REQUEST_GALLERY and are told apart there by whether a path list is present.
     */
    public static final int REQUEST_CROP = 10;
    public static final int REQUEST_CAMERA = 11;
    public static final int REQUEST_GALLERY = 12;

    @BindView(R.id.upload_layout)
    LinearLayout uplaodlayout;

    @BindView(R.id.person_head)
    ImageView personIvHead;

    /**
     * Profile fetched from the presenter at start. submitLogo changes its logo and sends the whole
     * object, and sends nothing while it is null.
     */
    private MineData mineData;
    ReplaceHeadAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Current avatar path, used to load the header image and passed to the adapter; it stays null
     * when the profile has no logo.
     */
    private String logoPath;
    /**
     * Path or URL that submitLogo sends; empty means nothing has been chosen yet. Because it is
     * static, a value set by one instance is still present when the screen is opened again in the
     * same process.
     */
    private static String selectedLogo = "";
    @BindView(R.id.use_btn)
    TextView userBtn;

    /**
     * Multipart form part named "file", built by handleImagePath and passed to
     * presenter.uploadPart.
     */
    private MultipartBody.Part uploadPart;
    private PhotoSelectDialog progressDialog;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    private Intent pendingIntent;
    /**
     * Target file of the last crop request, read back when the REQUEST_CROP result arrives.
     */
    private String cropFilePath;
    /**
     * Capture target created by onClose; its URI in cameraUri is what gets cropped after
     * REQUEST_CAMERA.
     */
    private File cameraFile;
    private Uri cameraUri;
    String permissionTip = "";//权限检测dialog提示语
    /**
     * Both permissions are requested together, so onPermissionResult receives one combined result
     * that is true only when all of them are granted.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_head;
    }

    @Override
    protected String getRightTitle() {
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.reaplace_head_title);
    }

    @Override
    protected boolean showRightIcon() {
        return false;
    }

    @Override
    protected void onRightClick() {
    }

    @Override
    protected void initEventAndData() {
        // Logo paths are loaded by concatenating them after the application's appKey;
        // showLogoPreview uses the same prefix.
        mineData = presenter.getMineData();
        if(mineData != null && !StringUtils.isEmpty(mineData.getLogo())) {
            logoPath = mineData.getLogo();
            ImageLoader2.load(personIvHead, MoliApplication.getInstance().appKey + logoPath);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,5);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter receives the current logo path, which is null when there is no profile or no
        // logo.
        adapter = new ReplaceHeadAdapter(this,logoPath);
        recyclerView.setAdapter(adapter);

        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // throttleFirst passes the first click and drops any other within the next second, so a
        // double tap cannot start two permission requests or two submissions. The subscriptions
        // are held by the presenter through addDisposable.
        presenter.addDisposable(RxView.clicks(uplaodlayout).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Consumer<Object>) v -> requestPhotoPermission(v)));
        presenter.addDisposable(RxView.clicks(userBtn).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Consumer<Object>) v -> { onReplaceHeadClicked(v);}));

        // The grid stays empty until showReplaceHeads delivers the list.
        presenter.loadReplaceHeads();
    }

    private void requestPhotoPermission(Object v){
        presenter.addDisposable(rxPermissions.request(permissions).subscribe((Consumer<Boolean>) granted -> onPermissionResult(granted)));
    }

    /**
     * On grant, opens the photo picker for one image with a camera tile; on denial, asks whether
     * to open the app settings page.
     */
    private void onPermissionResult(Boolean granted){
        if (granted) {
            PhotoPickerIntent intent = new PhotoPickerIntent(this);
            intent.setSelectModel(SelectModel.SINGLE);
            intent.setShowCamera(true);
            intent.setMaxTotal(1);
            startActivityForResult(intent, REQUEST_GALLERY);
        } else {
            // The tip names the first denied permission, checking camera before storage. If both
            // report granted, the previous tip is kept, which is empty on the first denial.
            if (PermissionUtils.getPermissionStatus(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionTip = "Camera权限未授与，是否前往设置";
            } else if (PermissionUtils.getPermissionStatus(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionTip = "SDCard读取权限未授与，是否前往设置";
            }

            OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(this);
            builder.setTitle(permissionTip)
                    .setLeftButton("取消", (dialogInterface, i) -> closeDialog(dialogInterface, i))
                    .setRightButton("设置", (dialogInterface, i) -> openAppSettings(dialogInterface, i)).create().show();
        }
    }

    private static void closeDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void openAppSettings(DialogInterface dialogInterface, int i) {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI makes the settings screen open on this app's details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        dialogInterface.dismiss();
    }

    private void onReplaceHeadClicked(Object v) {
        confirmReplaceHead();
    }

    public void confirmReplaceHead() {
        // A free change skips the dialog. Otherwise submitLogo runs only from the right-hand
        // confirm button, and cancel just dismisses.
        if(presenter.getApi().isReplaceHeadFree()) {
            submitLogo();
        }else {

            new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                    .setTitle("温馨提示")
                    .setContent("是否使用1000积分更换头像")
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
                            submitLogo();
                        }
                    })
                    .create()
                    .show();
        }

    }

    /**
     * Requires a grid choice; without mineData nothing is sent.
     */
    public void submitLogo(){
        if(selectedLogo.equals("")) {
            ToastUtils.showText(this,"请选择系统头像");
        }else if(mineData != null) {
            mineData.setLogo(selectedLogo);
            // The body is built after setLogo, so the serialized MineData carries the new logo.
            presenter.saveMemberInfo(buildLogoRequestBody());
        }
    }

    @Override
    public void showUploadResult(BaseResponse<String> response) {
        ToastUtils.showText(this, response.getMsg());
        // Only a positive code counts as success; otherwise the toast with the server message is
        // all that happens and the screen stays open.
        if(response.getCode() > 0) {
            // Marks the logo as changed in the API object before the profile is rebroadcast.
            presenter.getApi().setLogoModify(true);
            // The response data is a JSON string of the updated profile. It is posted on RxBus so
            // subscribers can refresh before this screen finishes.
            MineData mData = new Gson().fromJson(response.getData(), MineData.class);
            mData.setLogo(mData.getLogo());
            RxBus.getDefault().post(mData);
            finish();
        }
    }

    @Override
    public void showReplaceHeads(List<ReplaceHeadData> list) {
        adapter.setNewData(list);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results from the picker, camera or crop are ignored, leaving earlier
        // state untouched.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CAMERA: {
                // cameraFile is null when onClose could not create the capture file; in that case
                // the camera was never started.
                if(cameraFile == null) {
                    return;
                }

                startCrop(cameraUri);
                break;
            }
            case REQUEST_GALLERY: {
                if(data == null) {
                    return;
                }

                // The in-app photo picker returns its choice as the "select_result" path list.
                // Only the first entry is used, matching the picker's maximum of one.
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                if(result == null) {
                    // The system content chooser returns a data URI instead of a path list.
                    if(data.getData() != null) {
                        startCrop(data.getData());
                    }
                    return;
                }
                String picPath = result.get(0);
                handleImagePath(picPath);
                break;
            }
            case REQUEST_CROP: {
                // Uses the path prepared by startCrop, where the crop activity wrote its output.
                handleImagePath(cropFilePath);
                break;
            }
        }
    }

    /**
     * Returns silently when the file is missing. Otherwise it compresses the file if it is large,
     * wraps it as a multipart part and starts the upload.
     */
    private void handleImagePath(String picPath) {
        File file = new File(picPath);
        if(!file.exists()) {
            return;
        }
        ImageCompressor compressor = new ImageCompressor(this);

        try {
            File imageFile = null;
            LogUtils.debug("file--length------"+(file.length()/1024));
            // The check uses integer division into kibibytes: 1,049,599 bytes gives 1024 and is
            // sent as is, while 1,049,600 bytes gives 1025 and is compressed first.
            if((((int)file.length()) / 1024) > 1024) {
                imageFile = compressor.compress(file, 50);
            }else{
                imageFile = file;
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
            uploadPart = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);

            // The preview shows the original file rather than the compressed copy, because the
            // path comes from file and not from imageFile.
            String newPath = file.getAbsolutePath();
            ImageLoader2.load(personIvHead, newPath);
            // This does not set selectedLogo; in this class an upload becomes a submitted logo
            // through showError reading accessUrl.
            presenter.uploadPart(uploadPart);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Public hook that previews a system head and records it as the choice submitLogo will send.
     */
    public void showLogoPreview(String path){
        ImageLoader2.load(personIvHead, MoliApplication.getInstance().appKey + path);
        selectedLogo = path;
    }

    /**
     * Serializes the whole profile, not just the logo, as a UTF-8 JSON body.
     */
    public RequestBody buildLogoRequestBody(){
        String data = new Gson().toJson(mineData);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
    }

    @Override
    public void showSaveResult(BaseResponse<String> response) {

    }

    @Override
    public void showMineData(MineData data) {

    }

    /**
     * The error string is parsed as JSON. When it holds "accessUrl", that URL becomes the chosen
     * logo and is submitted as a grid choice is (with the points confirmation when not free). Non-JSON text, or JSON without
     * accessUrl, is only logged.
     */
    @Override
    public void showError(String err) {
        try {
            JSONObject json = new JSONObject(err);
            selectedLogo = json.getString("accessUrl");
            confirmReplaceHead();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setToolbarTitle(String title) {

    }

    /**
     * Sends uri to the system crop action for a square 200×200 crop written to a new file, with
     * the result returned under REQUEST_CROP.
     */
    public void startCrop(Uri uri) {

        File cropFile = null;
        try {
            // The path is stored before launch so onActivityResult can find the output. If file
            // creation throws, the stack trace is printed and cropFilePath keeps its previous
            // value.
            cropFile = FileUtils2.createImageFile(this);
            cropFilePath = cropFile.getAbsolutePath();
            LogUtils.info(cropFilePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // With return-data false and EXTRA_OUTPUT set, the cropped image is written to cropFile
        // instead of being returned in the result Intent.
        intent.putExtra("return-data", false);

        // 兼容Android N 及以上版本的写法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the crop activity read content URIs, such as the FileProvider URI produced for
            // camera captures.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    public void onItemSelected(int position) {
    }

    /**
     * As a PopupActionListener callback, onClose starts the camera writing into a fresh file;
     * onReset below opens the system content chooser instead.
     */
    @Override
    public void onClose() {
        pendingIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            cameraFile = FileUtils2.createImageFile(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The capture starts only when the target file exists; otherwise a toast reports that it
        // could not be created.
        if(cameraFile == null || !cameraFile.exists() ) {
            showToast("文件创建失败");
        }else {
            // 兼容Android N 及以上版本的写法
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
                pendingIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                pendingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pendingIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                cameraUri = Uri.fromFile(cameraFile);
                pendingIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            }
            startActivityForResult(pendingIntent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onReset() {
        // The chooser result carries a data URI rather than a path list, so onActivityResult sends
        // it to startCrop.
        pendingIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pendingIntent.setType("image/*");
        startActivityForResult(pendingIntent, REQUEST_GALLERY);
    }

}
