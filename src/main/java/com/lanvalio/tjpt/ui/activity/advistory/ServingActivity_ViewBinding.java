/*
 * Binds the recycler_view list and the normal_view refresh layout of ServingActivity to its
 * fields, after the parent's constructor has bound its own views, and nulls them on unbind.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServingActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private ServingActivity target;

    @UiThread
    public ServingActivity_ViewBinding(ServingActivity target) {
        // Uses the window decor view as the root, so the content layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServingActivity_ViewBinding(ServingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // normal_view must be a SmartRefreshLayout; a missing id or another type throws during
        // binding.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ServingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;

        super.unbind();
    }
}
