package com.lanvalio.tjpt.base.view;

/**
 * What every presenter may ask of its view. Activities get each through BaseActivity, fragments
 * through BaseFragment; the defaults cover the few a view base does not implement itself.
 */
public interface BaseView {

    void showMessage(String message);

    void showToast(String message);

    void showLongToast(String message);

    void showLoading(String title, boolean animating);

    void hideLoading();

    void showContent();

    void showError();

    void showNoData();

    void showEmpty();

    void reload();

    void showNetError();

    /**
     * These defaults all end in showToast or showContent, so a view gets them by implementing the
     * abstract methods alone.
     */
    default void showError(String message) {
        showToast(message);
    }

    default void showMsg(String message) {
        showToast(message);
    }

    default void showNormal() {
        showContent();
    }
}
