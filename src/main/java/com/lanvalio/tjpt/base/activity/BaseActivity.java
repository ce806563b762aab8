/*
 * onCreate injects first, so presenter and fragmentInjector are set before the presenter is
 * attached and before the base class runs the init hooks. onDestroy detaches the presenter and
 * dismisses any loading dialog before the base class unbinds views. Every message method ends in
 * CommonUtils.showToast except showLongToast, which builds a long Toast directly.
 */
package com.lanvalio.tjpt.base.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.utils.CommonUtils;
import com.lanvalio.tjpt.widget.LoadingDialog;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Activity with a Dagger-injected presenter, attached to this view before the subclass's init
 * hooks run and detached on destroy. It shows toasts and the loading dialog for its presenter; the
 * list and page state hooks do nothing here and are overridden by the screens that use them.
 */
public abstract class BaseActivity<T extends Presenter> extends AbstractSimpleActivity
        implements HasSupportFragmentInjector, BaseView {

    /**
     * Can be null if injection supplied none; each use below checks for that.
     */
    @Inject
    protected T presenter;
    /**
     * Returned by supportFragmentInjector, so this activity's fragments are injected through it.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate, because the framework may restore fragments
        // there, and those fragments ask this activity for its injector.
        AndroidInjection.inject(this);
        if (presenter != null) {
            // Attaching before super.onCreate means the presenter already has this view when
            // initData and initEventAndData run inside it.
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // For a BasePresenter, detaching also disposes its subscriptions, so their results no
            // longer reach this view.
            presenter.detachView();
        }
        // Dismisses the loading dialog in case one is still open when the activity goes.
        LoadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showToast(String message) {
        CommonUtils.showToast(this, message);
    }

    public void showTip(String message) {
        showToast(message);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showMsg(String message) {
        showToast(message);
    }

    @Override
    public void showLongToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading(String title, boolean animating) {
        // BaseRootActivity overrides this method and hideLoading to use its overlay instead of the
        // dialog.
        LoadingDialog.show(this, title, animating);
    }

    /**
     * Short form with an empty title and no animation.
     */
    public void showLoading() {
        showLoading("", false);
    }

    public void showLoadingWithMessage(String message, boolean animating) {
        showLoading(message, animating);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    public void dismissLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * The page-state methods here are empty. BaseRootActivity gives showContent, showNormal,
     * showError, showEmpty, showLoading and hideLoading real behaviour.
     */
    @Override
    public void showContent() {
    }

    @Override
    public void showNormal() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void showNetError() {
    }

    /**
     * These callbacks are not part of BaseView and do nothing unless a subclass overrides them.
     */
    public void onReload() {
    }

    public void showEmptyState() {
    }

    public void showContentState() {
    }

    public void showEmptyView() {
    }

    public void onLoadFinished() {
    }

    public void hideRefresh() {
    }

    public void onLoadError() {
    }

    public void onLoadComplete() {
    }

    public void onLoadEmpty() {
    }

    public void onError() {
    }

    public void onLoadStart() {
    }

    public void onLoadEnd() {
    }

    public void onStateReset() {
    }

    public void onFinishLoading() {
    }

    public void onRefreshDone() {
    }
}
