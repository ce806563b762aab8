/*
 * The order of steps in onCreate matters. The layout is set first, then ButterKnife binds, then
 * the action bar is set up, then initData runs and then initEventAndData, so both init hooks see
 * bound views and a titled bar. Closing the screen releases the bindings in onDestroy.
 */
package com.lanvalio.tjpt.base.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity base: sets the subclass's layout, binds its views, fills the action bar from the title
 * and right-button hooks, then runs the subclass's init hooks. Subclasses come in two families of
 * hook names (getContentLayoutId/initData... and getLayoutId/initEventAndData...); each hook has a
 * default here so a subclass overrides only those it needs.
 */
public abstract class AbstractSimpleActivity extends SupportActivity {

    /**
     * Kept so onDestroy can release the view bindings that ButterKnife made in onCreate.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-zero getContentLayoutId wins; otherwise getLayoutId is used, so a subclass must
        // return its layout from one of the two.
        setContentView(getContentLayoutId() != 0 ? getContentLayoutId() : getLayoutId());
        // Binding has to follow setContentView so the views exist when ButterKnife looks them up.
        unbinder = ButterKnife.bind(this);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            if (isToolbarHidden()) {
                bar.hide();
            } else {
                bar.setDisplayHomeAsUpEnabled(true);
                // The first non-empty of the four title hooks is used; with none overridden the
                // title is an empty string.
                bar.setTitle(firstText(getToolbarTitle(), getTitleText(), getActivityTitle(), getPageTitle()));
            }
        }
        initData();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        // ButterKnife returns Unbinder.EMPTY when no binding exists, and that one is skipped.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String right = rightText();
        // At most one right item is added, always shown as an action; with no right text the menu
        // stays empty.
        if (!TextUtils.isEmpty(right)) {
            menu.add(right).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate, and it acts as Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            // Any other item fires all three right-click hooks in this order, without checking
            // which item was clicked; returning true marks the click as handled.
            onRightClick();
            onRightTextClick();
            onToolbarRightClick();
        }
        return true;
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    private String rightText() {
        // getRightText always counts. getRightTitle counts only if one of three show flags is on,
        // and getToolbarRightText only if showToolbarRight is on. For example, getRightTitle
        // "Save" with every flag false gives no item.
        boolean rightTitleShown = showRightIcon() || isRightTextShown() || showRightView();
        return firstText(getRightText(), rightTitleShown ? getRightTitle() : null,
                showToolbarRight() ? getToolbarRightText() : null);
    }

    /**
     * Returns the first argument that is neither null nor empty, or "" when there is none.
     */
    private static String firstText(String... texts) {
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return "";
    }

    protected int getContentLayoutId() {
        return 0;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected boolean isToolbarHidden() {
        return false;
    }

    protected String getToolbarTitle() {
        return null;
    }

    protected String getTitleText() {
        return null;
    }

    protected String getActivityTitle() {
        return null;
    }

    protected String getPageTitle() {
        return null;
    }

    protected String getRightText() {
        return null;
    }

    protected String getRightTitle() {
        return null;
    }

    protected String getToolbarRightText() {
        return null;
    }

    protected boolean showRightIcon() {
        return false;
    }

    protected boolean isRightTextShown() {
        return false;
    }

    protected boolean showToolbarRight() {
        return false;
    }

    protected boolean showRightView() {
        return false;
    }

    protected void onRightClick() {
    }

    protected void onRightTextClick() {
    }

    protected void onToolbarRightClick() {
    }

    protected void initData() {
    }

    protected void initEventAndData() {
    }
}
