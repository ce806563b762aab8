/*
 * Shows the "about" settings screen: five text rows, each opening another page when clicked.
 * initData subscribes to clicks on each row. Each stream is throttled so that only the first tap
 * in any one-second window gets through, and each subscription is handed to the presenter to hold.
 * Three rows share a single Intent to StateMentActivity and differ only in the "content" extra
 * they set. The version and contact rows each start their own activity. The presenter's view
 * callback, showSystemData, does nothing on this screen.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.BaseActivity;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.mvp.system.SystemContract;
import com.lanvalio.tjpt.presenter.system.SystemPresenter;
import com.lanvalio.tjpt.ui.activity.setting.about.ContactUsActivity;
import com.lanvalio.tjpt.ui.activity.setting.about.StateMentActivity;
import com.lanvalio.tjpt.ui.activity.setting.about.VersionActivity;

import java.util.concurrent.TimeUnit;

public class SettingAboutActivity extends BaseActivity<SystemPresenter> implements SystemContract.SystemView {

    @BindView(R.id.setting_tv_tjpt)
    TextView tvTJPT;
    @BindView(R.id.setting_tv_us)
    TextView tvUs;
    @BindView(R.id.setting_tv_statement)
    TextView tvStatement;
    @BindView(R.id.setting_tv_version)
    TextView tvVersion;
    @BindView(R.id.setting_tv_contact)
    TextView tvContact;
    private SystemData systemData;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting_about;
    }

    @Override
    protected String getTitleText() {
        // The toolbar title comes from a string resource, so it follows the device locale.
        return this.getResources().getString(R.string.mine_about_cs);
    }

    @Override
    protected String getRightText() {
        return null;
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected void initData() {
        // One Intent object is shared by all three statement rows. Each click overwrites the
        // "content" key before starting the activity, so the value always matches the row that was
        // tapped.
        Intent intent = new Intent(this, StateMentActivity.class);
        //关于
        presenter.addDisposable(RxView
                .clicks(tvTJPT)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isTjptPresenterReady(o))
                .subscribe(o -> openAboutPage(intent, o)));
        //服务协议
        presenter.addDisposable(RxView
                .clicks(tvUs)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isUsePresenterReady(o))
                .subscribe(o -> openUsePage(intent, o)));
        //法律声明
        presenter.addDisposable(RxView
                .clicks(tvStatement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> isStatementPresenterReady(o))
                .subscribe(o -> openStatementPage(intent, o)));

        // The version and contact rows have no presenter filter, unlike the three rows above.
        // Their clicks pass whenever the throttle allows them.
        presenter.addDisposable(RxView
                .clicks(tvVersion)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> openVersionPage(o)));

        presenter.addDisposable(RxView
                .clicks(tvContact)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> openContactPage(o)));
    }

    /**
     * Lets a click pass only while presenter is non-null; the click object itself is ignored. The
     * two filters below work the same way for their rows.
     */
    private boolean isTjptPresenterReady(Object o) {
        return presenter != null;
    }

    private void openAboutPage(Intent intent, Object o) {
        // putExtra returns the same Intent, so the shared object is changed in place and "about"
        // replaces any earlier value.
        startActivity(intent.putExtra("content", "about"));
    }

    private boolean isUsePresenterReady(Object o) {
        return presenter != null;
    }

    private void openUsePage(Intent intent, Object o) {
        // Sets "content" to "use" on the shared Intent, replacing the value from any earlier
        // click.
        startActivity(intent.putExtra("content", "use"));
    }

    private boolean isStatementPresenterReady(Object o) {
        return presenter != null;
    }

    private void openStatementPage(Intent intent, Object o) {
        // Sets "content" to "statement" on the shared Intent before starting it.
        startActivity(intent.putExtra("content", "statement"));
    }

    /**
     * Opens VersionActivity.
     */
    private void openVersionPage(Object o) {
        startActivity(new Intent(this, VersionActivity.class));
    }

    /**
     * Opens ContactUsActivity; it does not go back.
     */
    private void openContactPage(Object o) {
        startActivity(new Intent(this, ContactUsActivity.class));
    }


    @Override
    protected void onRightClick() {

    }

    /**
     * The presenter's system-data callback has no effect here; nothing on this screen reads its
     * argument.
     */
    @Override
    public void showSystemData(SystemData systemData) {

    }

}
