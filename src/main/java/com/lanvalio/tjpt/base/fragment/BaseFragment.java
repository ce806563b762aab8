package com.lanvalio.tjpt.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.utils.CommonUtils;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Fragment base with a Dagger-injected presenter that is attached once the view exists and
 * detached when the view is destroyed.
 */
public abstract class BaseFragment<T extends Presenter> extends AbstractSimpleFragment
        implements BaseView {

    @Inject
    protected T presenter;
    private boolean shownBefore;

    @Override
    public void onAttach(Activity activity) {

        // Injection runs before super.onAttach here, so the presenter is set before any superclass
        // attach logic.
        AndroidSupportInjection.inject(this);
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Attaching in onViewCreated lets presenter callbacks reach views bound in onCreateView.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {

        // Detached before super.onDestroyView unbinds the ButterKnife views, so the presenter
        // stops before those fields are cleared.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The reference is kept across onDestroyView and cleared only here, so a recreated view
        // re-attaches the same presenter instance.
        if (presenter != null) {
            presenter = null;
        }
    }


    /**
     * Loads the fragment's data; a host calls it each time it shows the fragment. Nothing to load
     * here.
     */
    public void loadData() {
    }

    /**
     * Shows or hides the fragment's own loading state; fragments with one override it.
     */
    public void showLoading(boolean show) {
    }

    /**
     * The first time the fragment is shown its data is loaded; subclasses load in loadData.
     */
    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initView() {
        initViews();
    }

    protected void initViews() {
    }

    /**
     * Each time the fragment is shown: the first time is its first load, later ones refresh it.
     */
    @Override
    public void onSupportVisible() {
        if (shownBefore) {
            onRefreshData();
        } else {
            shownBefore = true;
            onFirstLoad();
        }
        onFragmentVisible();
    }

    public void onFirstLoad() {
    }

    public void onRefreshData() {
    }

    public void onFragmentVisible() {
    }

    public void onStateChanged(boolean rolledUp) {
    }

    public void onRefreshState(boolean success) {
    }

    public void onLoadFinished() {
    }

    public void setLoading(boolean loading) {
    }

    public void onLoadingChanged(boolean loading) {
    }

    public void onLoadingState(boolean loading) {
    }

    @Override
    public void showMessage(String message) {

        if (isAdded()) {
            CommonUtils.showToast(_mActivity, message);
        }
    }

    @Override
    public void showToast(String message) {

        CommonUtils.showToast(_mActivity, message);
    }

    @Override
    public void showLongToast(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String title, boolean animating) {

    }

    @Override
    public void showContent() {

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

}
