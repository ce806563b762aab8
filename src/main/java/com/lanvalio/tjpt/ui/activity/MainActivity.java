/*
 * Hosts the app's three tab pages and the checks run at start. initData wires the scan button,
 * builds a pager over the fragments, links the bottom navigation to it and restores the saved tab.
 * It then asks the presenter for system data and for the version answer. The presenter's replies
 * come back through the View2 callbacks: system data goes to the application, a newer version
 * opens the update dialog, and a scan result opens the referee's chip entry or shows the server's
 * message. The scanner is started for a result, which onActivityResult matches by SCAN_REQUEST.
 */
package com.lanvalio.tjpt.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.AppConfig;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.api.ApiConstants;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.contract.SettingContract;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.presenter.ToolsPresenter;
import com.lanvalio.tjpt.ui.activity.advistory.RefereeActivity;
import com.lanvalio.tjpt.ui.fragment.AdVisoryFragment;
import com.lanvalio.tjpt.ui.fragment.MineFragment;
import com.lanvalio.tjpt.ui.fragment.TourMathFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;

/**
 * The main screen: three tabs (home, tournaments, mine) paged one at a time, the chosen tab kept
 * under ApiConstants.HOME_TAB_POSITION_KEY, back pressed twice to leave, and the version check
 * that offers a newer version and downloads it.
 */
public class MainActivity extends BaseActivity<ToolsPresenter> implements SettingContract.View2 {

    /**
     * Request code that onActivityResult matches to pick out the scanner's result.
     */
    private static final int SCAN_REQUEST = 1;
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * toasts.
     */
    private long lastBackPressTime;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isToolbarHidden() {
        return true;
    }

    @Override
    protected void initData() {
        findViewById(R.id.main_scan).setOnClickListener(v ->
                startActivityForResult(new Intent(this, CaptureActivity.class), SCAN_REQUEST));
        Fragment[] tabs = {AdVisoryFragment.newInstance("news"), TourMathFragment.newInstance(), MineFragment.newInstance()};
        ViewPager pager = findViewById(R.id.main_container);
        // A limit equal to the tab count keeps all three pages alive while switching.
        pager.setOffscreenPageLimit(tabs.length);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        BottomNavigationView navigation = findViewById(R.id.main_navigation);
        navigation.setOnNavigationItemSelectedListener(item -> {
            // The menu item's order is used as the page index, so the menu's order values must
            // match the tabs array, 0 to 2. Smooth scrolling is off.
            pager.setCurrentItem(item.getOrder(), false);
            preferences().edit().putInt(ApiConstants.HOME_TAB_POSITION_KEY, item.getOrder()).apply();
            return true;
        });
        int position = preferences().getInt(ApiConstants.HOME_TAB_POSITION_KEY, 0);
        // Selecting the item runs the listener above, which moves the pager and saves the position
        // again. A saved value beyond the menu's size would make getItem throw.
        navigation.setSelectedItemId(navigation.getMenu().getItem(position).getItemId());
        presenter.fetchSystemData();
        presenter.fetchVersionInfo(String.valueOf(AppConfig.versionCode));
    }

    private SharedPreferences preferences() {
        return getSharedPreferences(ApiConstants.PREFERENCE_NAME, MODE_PRIVATE);
    }

    @Override
    public void onBackPressed() {
        // Example: after a toast at 9 000 ms, a press at 10 000 ms is 1 000 apart and closes the
        // screen. A press at 12 000 ms is 3 000 apart, so it toasts again and resets the time.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            showToast(getString(R.string.main_press_again));
        } else {
            finish();
        }
    }

    @Override
    public void showSystemInfo(SystemData data) {
        MoliApplication.getInstance().setSystemData(data);
    }

    /**
     * The version answer: a newer version code than this build's is offered for download.
     */
    @Override
    public void showVersionInfo(BaseResponse<String> data) {
        // A code above 0 marks success; any other code, or a version no newer than this build,
        // ends here. With verCode 12 against a build of 11 the dialog shows. A verCode of 11, or a
        // missing one read as 0, returns.
        JSONObject version = data.getCode() > 0 ? JSON.parseObject(data.getData()) : null;
        if (version == null || version.getIntValue("verCode") <= AppConfig.versionCode) {
            return;
        }
        String url = version.getString("url");
        new OutsideTouchDialog.OutsideTouchDialogBuilder(this)
                .setTitle(getString(R.string.main_new_version) + " " + version.getString("verName"))
                .setContent(version.getString("content"))
                .setLeftButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .setRightButton(getString(R.string.main_update), (dialog, which) -> {
                    dialog.dismiss();
                    // The download URL comes from the same answer and is handed to the presenter's
                    // download service.
                    presenter.bindDownloadService(this, url);
                })
                .create().show();
    }

    /**
     * A scanned code is sent to the server, which tells what it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and a missing intent are ignored.
        if (requestCode == SCAN_REQUEST && resultCode == RESULT_OK && data != null) {
            presenter.scanQrCode(data.getStringExtra("codedContent"));
        }
    }

    /**
     * The scan's answer: a player's code scanned by a referee opens the chip entry for that player.
     */
    @Override
    public void onQrCodeScanned(BaseResponse<String> data) {
        hideLoading();
        // A code above 0 means the server recognised the scanned code, and its data object goes to
        // the chip entry page. Otherwise the server's message is shown.
        if (data.getCode() > 0) {
            RefereeActivity.RefereeScoringActivity.start(this, JSON.parseObject(data.getData()));
        } else {
            showToast(data.getMsg());
        }
    }

    @Override
    public void onFileUploaded(BaseResponse<String> data) {
    }
}
