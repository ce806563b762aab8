/*
 * initData shows AppConfig.versionName at once and sends AppConfig.versionCode to the presenter.
 * The answer arrives in showVersionInfo, which parses the data JSON and compares its verCode with
 * the local code to pick one of three messages for tvVersionMsg.
 */
package com.lanvalio.tjpt.ui.activity.setting.about;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.AppConfig;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.mvp.system.detail.DetailContract;
import com.lanvalio.tjpt.presenter.setting.about.VersionPresenter;

/**
 * Shows this build's version and asks the server about the newest one: a newer version code is
 * shown with its name and notes, otherwise that this is the latest version.
 */
public class VersionActivity extends BaseActivity<VersionPresenter> implements DetailContract.DetailView {

    private TextView tvVersion;
    private TextView tvVersionMsg;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_version;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_version);
    }

    @Override
    protected void initData() {
        tvVersion = findViewById(R.id.tv_version);
        tvVersionMsg = findViewById(R.id.tv_version_msg);
        tvVersion.setText(getString(R.string.version_current, AppConfig.versionName));
        presenter.requestDetail(String.valueOf(AppConfig.versionCode));
    }

    @Override
    public void showVersionInfo(BaseResponse<String> baseResponse) {
        // A code of zero or below leaves version null, so the server message is shown instead of
        // any version text.
        JSONObject version = baseResponse.getCode() > 0 ? JSON.parseObject(baseResponse.getData()) : null;
        if (version == null) {
            tvVersionMsg.setText(baseResponse.getMsg());
        } else if (version.getIntValue("verCode") > AppConfig.versionCode) {
            // The update text puts the new-version label and verName on one line, then the release
            // notes from content on the next.
            tvVersionMsg.setText(getString(R.string.main_new_version) + " " + version.getString("verName") + "\n" + version.getString("content"));
        } else {
            tvVersionMsg.setText(getString(R.string.version_latest));
        }
    }
}
