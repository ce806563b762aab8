package com.lanvalio.tjpt.ui.activity.setting.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.mvp.system.detail.DetailContract;
import com.lanvalio.tjpt.presenter.setting.about.VersionPresenter;

/**
 * Shows the installed version and asks the server about the newest one, whose answer is shown
 * below it.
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
        int verCode = 0;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvVersion.setText(getString(R.string.version_current, info.versionName));
            verCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText(getString(R.string.version_current, ""));
        }
        presenter.requestDetail(String.valueOf(verCode));
    }

    @Override
    public void showDetailResult(BaseResponse<String> baseResponse) {
        tvVersionMsg.setText(baseResponse.getMsg());
    }
}
