/*
 * setContentView is where the overlays are built, and it runs inside
 * AbstractSimpleActivity.onCreate before initData. Until then the show methods do nothing, because
 * showOnly returns while normalView is null.
 */
package com.lanvalio.tjpt.base.activity;

import android.view.View;
import android.view.ViewGroup;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.presenter.BasePresenter;

/**
 * Activity twin of BaseRootFragment: the loading, error and empty overlays are inflated beside
 * R.id.normal_view, and each show method leaves exactly one of them, or the content, visible.
 */
public abstract class BaseRootActivity<T extends BasePresenter> extends BaseActivity<T> {

    private View normalView;
    private View loadingGroup;
    private View errorGroup;
    private View emptyGroup;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        normalView = findViewById(R.id.normal_view);
        // Throws at layout time when the content view is absent or has no ViewGroup parent, since
        // the overlays are added to that parent.
        if (normalView == null || !(normalView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("The layout of a BaseRootActivity must hold R.id.normal_view in a ViewGroup.");
        }
        // The overlays are inflated into the same parent after the content, so in a FrameLayout
        // they draw above it.
        ViewGroup rootView = (ViewGroup) normalView.getParent();
        View.inflate(this, R.layout.loading_view, rootView);
        View.inflate(this, R.layout.error_view, rootView);
        View.inflate(this, R.layout.empty_view, rootView);
        // The ids are looked up under the parent, so each overlay layout must hold its group id.
        loadingGroup = rootView.findViewById(R.id.loading_group);
        errorGroup = rootView.findViewById(R.id.error_group);
        emptyGroup = rootView.findViewById(R.id.empty_group);
        // The reload text on the error overlay calls reload(), which BaseActivity leaves empty for
        // subclasses to fill.
        errorGroup.findViewById(R.id.error_reload_tv).setOnClickListener(v -> reload());
        // The content shows first, and every overlay starts gone.
        showOnly(normalView);
    }

    private void showOnly(View shown) {
        if (normalView == null) {
            return;
        }
        // Exactly one view stays visible: showOnly(errorGroup) makes errorGroup VISIBLE and the
        // other three GONE.
        for (View group : new View[]{normalView, loadingGroup, errorGroup, emptyGroup}) {
            group.setVisibility(group == shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showNormal() {
        showOnly(normalView);
    }

    @Override
    public void showContent() {
        showOnly(normalView);
    }

    @Override
    public void showError() {
        showOnly(errorGroup);
    }

    @Override
    public void showEmpty() {
        showOnly(emptyGroup);
    }

    @Override
    public void showLoading(String title, boolean animating) {
        // title and animating are ignored here; only the loading overlay is shown.
        showOnly(loadingGroup);
    }

    @Override
    public void hideLoading() {
        showOnly(normalView);
    }

    /**
     * Shows the content again if the loading overlay is what shows; another overlay stays.
     */
    public void endLoading() {
        if (loadingGroup != null && loadingGroup.getVisibility() == View.VISIBLE) {
            showOnly(normalView);
        }
    }
}
