/*
 * The one-argument constructor roots the lookup at the window's decor view and delegates to the
 * two-argument one. That constructor lets the parent binding run first and then requires
 * recycler_view as a RecyclerView. unbind works in the reverse order: it clears this class's field
 * and then calls the parent.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

/**
 * Binds the list of CheckIntergalActivity and clears it in unbind.
 */
public class CheckIntergalActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private CheckIntergalActivity target;

    @UiThread
    public CheckIntergalActivity_ViewBinding(CheckIntergalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckIntergalActivity_ViewBinding(CheckIntergalActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CheckIntergalActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
