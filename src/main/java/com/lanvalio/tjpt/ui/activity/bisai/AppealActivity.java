/*
 * Collects an appeal: the user picks a type from a dictionary list loaded by the presenter, writes
 * text and may attach up to six images, then submits. initData wires the image grid, the type
 * picker trigger and the submit button, and asks for the list. showDictList then builds the
 * picker, and its callbacks fill tvType and selectedTypeValue. On submit with images, the files
 * are sent as multipart parts through uploadImages and onImagesUploaded posts the JSON body; with
 * no images the JSON is posted at once. selectedImagePaths feeds the grid adapter and normally
 * ends with the "000000" entry that the grid shows as the add tile.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.AppealData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.component.RxBus;
import com.lanvalio.tjpt.component.photopicker.PhotoPickerIntent;
import com.lanvalio.tjpt.component.photopicker.PhotoPreviewIntent;
import com.lanvalio.tjpt.component.photopicker.SelectModel;
import com.lanvalio.tjpt.contract.match.DictContract;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PhotoSelectDialog;
import com.lanvalio.tjpt.dialog.PopupActionListener;
import com.lanvalio.tjpt.presenter.home.MinePresenter;
import com.lanvalio.tjpt.ui.adapter.ImageGridAdapter;
import com.lanvalio.tjpt.utils.DeviceInfo;
import com.lanvalio.tjpt.utils.FileUtils2;
import com.lanvalio.tjpt.utils.LogUtils;
import com.lanvalio.tjpt.utils.PermissionUtils;
import com.lanvalio.tjpt.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class AppealActivity extends BaseActivity<MinePresenter> implements com.bigkoo.pickerview.listener.OnOptionsSelectListener,
    com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener, DictContract.View2, PopupActionListener {

  /**
   * Created once in initData and refilled on each submit, so an image URL stored by an earlier
   * upload stays in it when a later submit posts without images.
   */
  AppealData appealData;
  public static final int REQUEST_DEFAULT = 10;
  public static final int REQUEST_CAMERA = 11;
  public static final int REQUEST_CROP = 12;
  /**
   * Request codes that onActivityResult matches for the picker and preview screens.
   */
  private static final int REQUEST_SELECT_IMAGE = 10;
  private static final int REQUEST_PREVIEW_IMAGE = 20;
  @BindView(R.id.appeal_submit)
  TextView appealSubmit;
  /**
   * Built only when the dictionary list arrives; until then the filter in initData drops taps on
   * tvType.
   */
  private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
  /**
   * 意见反馈
   */
  @BindView(R.id.submit_content)
  EditText sbumitContent;
  @BindView(R.id.img_select_layout)
  LinearLayout imgSelectLaout;
  @BindView(R.id.gridView)
  GridView gridView;
  @BindView(R.id.tv_type)
  TextView tvType;
  /**
   * Set by onClose when the camera is launched; photoFile keeps its previous value if creating a
   * new file throws.
   */
  private Uri photoUri;
  private Intent cameraIntent;
  private File photoFile;
  private ImageGridAdapter imageAdapter;
  private PhotoSelectDialog tipDialog;
  private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
  /**
   * Requested together; RxPermissions emits true only when every entry is granted.
   */
  String[] permissions = new String[]{
      Manifest.permission.CAMERA,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
  };
  /**
   * Title of the settings dialog; it keeps its last value, empty at first, when neither status
   * check below finds a missing permission.
   */
  String permissionMessage = "";
  /**
   * Every entry is a selected image path except "000000", which marks the add tile;
   * onActivityResult replaces the contents through setSelectedImages.
   */
  private ArrayList<String> selectedImagePaths = new ArrayList<>();
  private List<DictData> dictList;
  /**
   * val of the chosen dictionary entry, sent as the appeal type; null until a picker callback
   * runs.
   */
  private String selectedTypeValue;

  @Override
  protected String getTitleText() {
    return getResources().getString(R.string.appeal_title);
  }

  @Override
  protected String getRightText() {
    return null;
  }

  @Override
  protected int getContentLayoutId() { return R.layout.activity_sbumit_appeal; }

  @Override
  protected boolean isToolbarHidden() {
    return false;
  }

  @Override
  protected void initData() {
    appealData = new AppealData();
    rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);

    // Screen width in whole inches: 1080 px at 480 dpi gives 2, which the check below raises to 3
    // columns, while 1440 px at 320 dpi gives 4.
    int widthPixels = getResources().getDisplayMetrics().widthPixels;
    int density = getResources().getDisplayMetrics().densityDpi;
    int windowsWidth = widthPixels / density;
    int numColumns = windowsWidth;
    if (windowsWidth < 3) {
      numColumns = 3;
    }
    gridView.setNumColumns(numColumns);

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
        // Permissions are requested on every tap; the single grant result decides between opening
        // a picker screen and showing the settings dialog.
        presenter.addDisposable(
            rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(Boolean granted) {
                if (granted) {
                  String parString = (String) parent.getItemAtPosition(position);
                  // The add tile opens the multi-select picker with camera enabled, a total cap of
                  // six and the current paths passed in as already selected.
                  if ("000000".equals(parString)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(AppealActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCamera(true);
                    intent.setMaxTotal(6);
                    intent.setSelectedPaths(selectedImagePaths);
                    startActivityForResult(intent, REQUEST_SELECT_IMAGE);
                  } else {
                    // Any other tile opens the preview at its own position; its result comes back
                    // under REQUEST_PREVIEW_IMAGE.
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(AppealActivity.this);
                    intent.setCurrentPosition(position);
                    intent.setSelectedPaths(selectedImagePaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_IMAGE);
                  }
                } else { // 权限拒绝：弹出设置dialog
                  // Camera is checked first, so when both permissions are missing the message
                  // names the camera.
                  if (PermissionUtils.getPermissionStatus(AppealActivity.this,
                      Manifest.permission.CAMERA) != 0) {
                    permissionMessage = "Camera权限未授与，是否前往设置";
                  } else if (PermissionUtils.getPermissionStatus(AppealActivity.this,
                      Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    permissionMessage = "SDCard读取权限未授与，是否前往设置";
                  }
                  OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(AppealActivity.this);
                  builder.setTitle(permissionMessage);
                  builder.setLeftButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                  });
                  builder.setRightButton("设置", (dialog, which) -> {
                    // 跳转到系统设置权限页面
                    Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package: URI makes the settings screen open this app's own details page.
                    intent2.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent2);
                    dialog.dismiss();
                  }).create().show();
                }
              }
            })
        );
      }
    });

    // The marker is added before the adapter is built, so the grid starts with only the add tile.
    selectedImagePaths.add("000000");
    imageAdapter = new ImageGridAdapter(AppealActivity.this, selectedImagePaths);
    gridView.setAdapter(imageAdapter);
    /**
     * 申诉类型
     */
    presenter.addDisposable(RxView.clicks(tvType)
      .throttleFirst(1L, TimeUnit.SECONDS)
      .filter(object -> pickerView != null)
      .subscribe(object -> pickerView.show()));

    /**
     * 申诉
     */
    presenter.addDisposable(RxView.clicks(appealSubmit).
        throttleFirst(1L, TimeUnit.SECONDS).
        filter(object -> presenter != null)
        .subscribe(object -> {
          // throttleFirst drops taps within one second of an accepted one. The type check reads
          // the label text, which the picker callbacks fill.
          if (tvType.getText().toString().isEmpty()) {
            showToast("请选择申诉类型");
          } else if (sbumitContent.getText().toString().isEmpty()) {
            showToast("请输入内容");
          } else {
            // The marker is taken out before upload so it is not turned into a file part.
            for (int i = 0; i < selectedImagePaths.size(); i++){
              if (selectedImagePaths.get(i).equals("000000")){
                selectedImagePaths.remove(i);
              }
            }
            // With images selected, they are uploaded first and onImagesUploaded posts the JSON with
            // their url; without images the JSON is posted at once.
            if (selectedImagePaths.size() > 0) {
              presenter.uploadImages(buildImageParts(selectedImagePaths, "file"));
            } else {
              presenter.submitComplaint(buildJsonBody());
            }
          }
        }));
    /**
     * 获取申诉类型
     */
    presenter.getDictList("complain_type");
  }



  /**
   * Keeps the list that the select callbacks index into and builds pickerView, which also lets the
   * tvType click handler through its filter.
   */
  private void showTypePicker(List<DictData> dictList) {
    this.dictList = dictList;
    pickerView = DeviceInfo.createTimePicker(this, pickerView);
    pickerView.setPicker(dictList);
  }

  /**
   * Each path becomes one part under partName with the file's own name as filename; an empty list
   * yields an empty result. OkHttp reads the files when the request body is written, not here.
   */
  public static List<MultipartBody.Part> buildImageParts(ArrayList<String> imagePaths, String partName) {
      List<MultipartBody.Part> parts = new ArrayList<>(imagePaths.size());
     for (String filePath : imagePaths) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData(partName, file.getName(), requestBody));
     }
      return parts;
   }

  /**
   * Writes the trimmed text and the chosen type into appealData, posts that object on RxBus, then
   * serialises it with Gson into a UTF-8 JSON request body.
   */
  public RequestBody buildJsonBody(){
    appealData.setContent(sbumitContent.getText().toString().trim());
    appealData.setType(selectedTypeValue);
    RxBus.getInstance().post(appealData);
    Gson gson = new Gson();
    String json = gson.toJson(appealData);
    RequestBody requestDataBody = RequestBody
        .create(MediaType.parse("application/json; charset=utf-8"),
            json);
    return requestDataBody;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Canceled or failed results are ignored, so the current selection stays as it was.
    if (resultCode == RESULT_OK) {
      if (requestCode == REQUEST_SELECT_IMAGE) {
        // The returned list is the whole new selection, so setSelectedImages replaces the old one
        // instead of merging.
        List<String> paths = data.getStringArrayListExtra("select_result");
        setSelectedImages((ArrayList<String>) paths);
      } else if (requestCode == REQUEST_PREVIEW_IMAGE) {
        List<String> paths = data.getStringArrayListExtra("preview_result");
        setSelectedImages((ArrayList<String>) paths);
      }
    }
  }

  /**
   * Clears the old entries, removes any marker from paths and appends one, so a result of [a.jpg,
   * b.jpg] becomes [a.jpg, b.jpg, "000000"] with the add tile last. A new adapter is set so the
   * grid redraws from the rebuilt list.
   */
  private void setSelectedImages(ArrayList<String> paths) {

    if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
      selectedImagePaths.clear();
    }
    if (paths.contains("000000")) {
      paths.remove("000000");
    }
    paths.add("000000");
    selectedImagePaths.addAll(paths);
    imageAdapter = new ImageGridAdapter(AppealActivity.this, selectedImagePaths);
    gridView.setAdapter(imageAdapter);

    try {
      new JSONArray(selectedImagePaths);
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * 打开相机拍照
   */
  @Override
  public void onClose() {
    // Launches the camera with photoFile as its output target; when the file cannot be created
    // only a toast is shown and no camera opens.
    cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    try {
      // On IOException photoFile is not reassigned, so the existence check below decides what
      // happens next.
      photoFile = FileUtils2.createImageFile(this);
    } catch (IOException e) {
      e.printStackTrace();
    }

    //检查文件是否创建成功
    if (photoFile != null && photoFile.exists()) {
      //Android 7.0 及以上需通过 FileProvider 共享文件
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider"; the grant flags let the camera app write to the content URI.
        photoUri = FileProvider.getUriForFile(this,
            getPackageName() + ".fileprovider",
            photoFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

      } else {
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
      }

      startActivityForResult(cameraIntent, REQUEST_CAMERA);
    } else {
      showToast("文件创建失败");
    }
  }

  @Override
  public void setToolbarTitle(String title) {
  }

  @Override
  public void onReset() {
  }

  /**
   * Callback after an image upload: its returned data is stored as the image URL, then the full
   * appeal JSON, with the chosen type, is posted.
   */
  @Override
  public void onImagesUploaded(BaseResponse<String> response) {
    //已上传图片得到url地址进行再次赋值
    appealData.setImgUrl(response.getData());
    // Same steps as buildJsonBody, including the RxBus post, done after imgUrl is set so the JSON
    // carries the upload result.
    appealData.setContent(sbumitContent.getText().toString().trim());
    appealData.setType(selectedTypeValue);
    RxBus.getInstance().post(appealData);
    Gson gson = new Gson();
    String json = gson.toJson(appealData);
    RequestBody requestDataBody = RequestBody
        .create(MediaType.parse("application/json; charset=utf-8"),
            json);
    presenter.submitComplaint(requestDataBody);
  }

  @Override
  public void onComplaintSubmitted(BaseResponse<String> response) {
    // Shows whatever message the server returned; the form fields are left unchanged.
    ToastUtils.showText(AppealActivity.this, response.getMsg());
  }

  @Override
  public void onItemSelected(int position) {

  }

  @Override
  protected void onRightClick() {
  }

  @Override
  public void showDictList(List<DictData> dictList) {
    showTypePicker(dictList);
  }

  @Override
  public void onOptionsSelectChanged(int options1, int option2, int options3) {
    // Both picker callbacks map options1 into dictList, so scrolling the wheel already sets the
    // label and value before the choice is confirmed.
    tvType.setText(dictList.get(options1).getName());
    selectedTypeValue = dictList.get(options1).getVal();

  }

  @Override
  public void onOptionsSelect(int options1, int option2, int options3, View v) {
    tvType.setText(dictList.get(options1).getName());
    selectedTypeValue = dictList.get(options1).getVal();
  }
}
