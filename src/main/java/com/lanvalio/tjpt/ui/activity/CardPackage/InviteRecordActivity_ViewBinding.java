/*
 * Binds InviteRecordActivity's list and refresh layout to their widgets by id, after the base
 * binding's own lookups. unbind releases them before the base binding releases its fields. A
 * second unbind throws.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteRecordActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private InviteRecordActivity target;

    @UiThread
    public InviteRecordActivity_ViewBinding(InviteRecordActivity target) {
        // Searches under the window's decor view, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteRecordActivity_ViewBinding(InviteRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The refresh layout has the id normal_view. A widget of another type under that id makes
        // the lookup throw.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InviteRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer references its views once unbound.
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        super.unbind();
    }
}
