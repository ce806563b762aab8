package com.lanvalio.tjpt.base.presenter;

/**
 * A presenter is attached to its view while the view lives and detached when it goes.
 */
public interface Presenter<V> {

    /**
     * Called before the view's init hooks run; detachView is called from the view's onDestroy.
     */
    void attachView(V view);

    void detachView();
}
