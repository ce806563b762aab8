/*
 * Captures a handwritten signature and saves it against a competition in two network steps. Submit
 * writes the drawn LinePathView bitmap to a file, compresses it and uploads it as a multipart part
 * through the presenter. setToolbarTitle then receives a JSON string, takes its accessUrl as
 * signPath and asks the presenter to save competitionId with that path. onSignatureSaved closes
 * the screen with RESULT_OK when the server code is positive, so the caller can react in
 * onActivityResult.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.bean.offlineSignData;
import com.lanvalio.tjpt.component.LinePathView;
import com.lanvalio.tjpt.contract.competition.CompetitionDetailContract;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter;
import com.lanvalio.tjpt.utils.compress.ImageCompressor;
import com.lanvalio.tjpt.utils.image.ViewToFileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 签名界面
 */
public class SignatureActivity extends BaseActivity<CompetitionPresenter> implements CompetitionDetailContract.View2 {


    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.path_view)
    LinePathView mPathView;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    private String filesPath;
    String signPath;
    private String competitionId;

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.sign_title);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initData() {
        filesPath = getApplicationContext().getFilesDir().getAbsolutePath();
        // competitionId comes from the launching intent and is sent later in the save request.
        competitionId = getIntent().getStringExtra("competitionId");
        // Both buttons are throttled to one click per second, which keeps a quick double tap from
        // starting two uploads.
        presenter.addDisposable(RxView.clicks(tvClear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> clearSignature(click)));

        presenter.addDisposable(RxView.clicks(tvSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> onSubmitClicked(click)));

    }

    private void clearSignature(Object click) {

        mPathView.clear();

    }

    private void onSubmitClicked(Object click) {

        uploadSignature();

    }

    //压缩上传
    private void uploadSignature() {

        // getTouched stops a blank pad from being submitted; with no stroke, only a toast is
        // shown.
        if (mPathView.getTouched()) {
            File filepth = ViewToFileUtils.saveBitmap(mPathView.signBitmap, this);
            // Stops quietly if the bitmap file was not written.
            if (!filepth.exists()) {
                return;
            }

            ImageCompressor imageCompressor = new ImageCompressor(this);
            try {
                // The file is compressed with a parameter of 250; a null result ends the
                // submission without any feedback to the user.
                File compressedImageFile = imageCompressor.compress(filepth, 250);
                if (compressedImageFile == null) {
                    return;
                }
                final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImageFile);
                // The part is named file and carries the uncompressed file's name, while its body
                // is the compressed file.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", filepth.getName(), requestFile);
                presenter.uploadImage(part);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(this, "您没有签名~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a JSON body of competitionId and signPath with Gson. signPath is set only in
     * setToolbarTitle, which calls this right after setting it.
     */
    public RequestBody buildRequestBody() {
        Map<String, String> map = new HashMap<>();
        map.put("competitionId", competitionId);
        map.put("signPath", signPath);
        String json = new Gson().toJson(map);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(jsonType, json);
    }

    @Override
    public void onSignatureSaved(BaseResponse<String> response) {
        showToast(response.getMsg());
        // The message is shown whatever the result; only a positive code reports RESULT_OK and
        // finishes, otherwise the user can sign again.
        if (response.getCode() > 0) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void setToolbarTitle(String accessUrl) {
        // The argument must be a JSON object string; its accessUrl value becomes signPath before
        // the save request is built.
        JSONObject jsonObject = JSON.parseObject(accessUrl);
        signPath = jsonObject.getString("accessUrl");
        presenter.saveSign(buildRequestBody());
    }

    /**
     * The remaining contract callbacks are not used by this screen.
     */
    @Override
    public void onLogoGatherStarted(BaseResponse<String> response) {

    }

    @Override
    public void onOfflineSignUpDone(BaseResponse<String> response) {

    }

    @Override
    public void onCompetitionJoined(BaseResponse<String> response) {

    }

    @Override
    public void showCompetitionDetail(CompeDetailData competitionDetail) {

    }

    @Override
    public void showOfflineSign(offlineSignData competitionDetail) {

    }

    @Override
    public void showTourGroups(List<TourGroupData> tourGroupList) {

    }

    @Override
    public void showLogoGatherResult(BaseResponse<String> response) {

    }
}
