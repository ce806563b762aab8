/*
 * Butter Knife binding that fills CompetitionWatchFragment's recyclerView from the inflated layout
 * and clears it on unbind.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class CompetitionWatchFragment_ViewBinding implements Unbinder {
    private CompetitionWatchFragment target;

    @UiThread
    public CompetitionWatchFragment_ViewBinding(CompetitionWatchFragment target, View source) {
        this.target = target;

        // Throws if recycler_view is absent from the layout or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionWatchFragment target = this.target;
        // The target is nulled below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
