/*
 * Butter Knife binding that fills CompetitionLevelFragment's recyclerView from the inflated layout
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

public class CompetitionLevelFragment_ViewBinding implements Unbinder {
    private CompetitionLevelFragment target;

    @UiThread
    public CompetitionLevelFragment_ViewBinding(CompetitionLevelFragment target, View source) {
        this.target = target;

        // Throws if the layout has no recycler_view id or that view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionLevelFragment target = this.target;
        // The target is nulled below, so a second unbind fails here instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
