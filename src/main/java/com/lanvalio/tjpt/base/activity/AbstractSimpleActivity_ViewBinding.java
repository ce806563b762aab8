package com.lanvalio.tjpt.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * Binding of the activity base: it binds no views of its own; subclasses' bindings chain to it.
 */
public class AbstractSimpleActivity_ViewBinding implements Unbinder {

    @UiThread
    public AbstractSimpleActivity_ViewBinding(AbstractSimpleActivity target, View source) {
    }

    /**
     * Nothing to release here; subclass bindings reach this through super.unbind().
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
