/*
 * Adds switchable page states to a presenter-backed fragment. Data init finds the layout's
 * normal_view and inflates loading, error, empty and network-error layouts into its parent,
 * leaving only the normal view visible. Each show method makes one of the five views visible and
 * hides the other four. It returns early while its own view is unset. Both reload buttons call
 * reload, and the loading animation is cancelled on view destruction.
 */
package com.lanvalio.tjpt.base.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.presenter.BasePresenter;

public abstract class BaseRootFragment<T extends BasePresenter> extends BaseFragment<T> {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    private ViewGroup normalView;
    private View loadingGroup;
    private View errorGroup;
    private View emptyGroup;
    private View netErrorGroup;
    private LottieAnimationView loadingAnimationView;
    private int state = STATE_NORMAL;

    /**
     * Overrides the parent without calling super, so loadData is not started from lazy init here.
     */
    @Override
    protected void initData() {

        // With no view nothing is set up and all state fields stay null, so every show method then
        // returns early.
        if (getView() == null) {
            return;
        }
        normalView = getView().findViewById(R.id.normal_view);
        if (normalView == null) {
            throw new IllegalStateException("The subclass of RootActivity must contain GenerateValueFiles View named 'mNormalView'.");
        }

        // The state layouts become siblings of normal_view, so its parent must be a ViewGroup that
        // can take children.
        if (!(normalView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("mNormalView's ParentView should be GenerateValueFiles ViewGroup.");
        }

        ViewGroup rootView = (ViewGroup) normalView.getParent();
        // View.inflate with a root appends each layout to rootView after its existing children.
        View.inflate(_mActivity, R.layout.loading_view, rootView);
        View.inflate(_mActivity, R.layout.error_view, rootView);
        View.inflate(_mActivity, R.layout.empty_view, rootView);
        View.inflate(_mActivity, R.layout.neterror_view, rootView);
        this.loadingGroup = rootView.findViewById(R.id.loading_group);
        this.errorGroup = rootView.findViewById(R.id.error_group);
        this.emptyGroup = rootView.findViewById(R.id.empty_group);
        netErrorGroup = rootView.findViewById(R.id.net_error_group);
        TextView tvReload = errorGroup.findViewById(R.id.error_reload_tv);
        tvReload.setOnClickListener(this::onErrorReload);
        // Both error layouts use the id error_reload_tv, so each lookup is scoped to its own group
        // rather than rootView.
        TextView tvNetReload = netErrorGroup.findViewById(R.id.error_reload_tv);
        tvNetReload.setOnClickListener(this::onNetErrorReload);

        loadingAnimationView = loadingGroup.findViewById(R.id.loading_animation);
        errorGroup.setVisibility(View.GONE);
        loadingGroup.setVisibility(View.GONE);
        emptyGroup.setVisibility(View.GONE);
        netErrorGroup.setVisibility(View.GONE);
        normalView.setVisibility(View.VISIBLE);
    }

    private void onErrorReload(View view) {

        reload();
    }

    private void onNetErrorReload(View view) {

        reload();
    }

    @Override
    public void onDestroyView() {

        // Null if initData never reached this point; otherwise the Lottie animation is stopped
        // before the view tree goes.
        if (loadingAnimationView != null) {
            loadingAnimationView.cancelAnimation();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading(String title, boolean animating) {

        // Each show method checks only its own view and relies on initData having assigned all
        // five together.
        if (loadingGroup == null) {
            return;
        }
        loadingGroup.setVisibility(View.VISIBLE);
        normalView.setVisibility(View.GONE);
        errorGroup.setVisibility(View.GONE);
        emptyGroup.setVisibility(View.GONE);
        netErrorGroup.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

        if (errorGroup == null) {
            return;
        }
        errorGroup.setVisibility(View.VISIBLE);
        normalView.setVisibility(View.GONE);
        loadingGroup.setVisibility(View.GONE);
        emptyGroup.setVisibility(View.GONE);
        netErrorGroup.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {

        if (normalView == null) {
            return;
        }
        normalView.setVisibility(View.VISIBLE);
        errorGroup.setVisibility(View.GONE);
        loadingGroup.setVisibility(View.GONE);
        emptyGroup.setVisibility(View.GONE);
        netErrorGroup.setVisibility(View.GONE);
    }

    @Override
    public void showNetError() {

        if (netErrorGroup == null) {
            return;
        }
        netErrorGroup.setVisibility(View.VISIBLE);
        normalView.setVisibility(View.GONE);
        errorGroup.setVisibility(View.GONE);
        loadingGroup.setVisibility(View.GONE);
        emptyGroup.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {

        if (emptyGroup == null) {
            return;
        }
        emptyGroup.setVisibility(View.VISIBLE);
        normalView.setVisibility(View.GONE);
        loadingGroup.setVisibility(View.GONE);
        errorGroup.setVisibility(View.GONE);
        netErrorGroup.setVisibility(View.GONE);
    }

}
