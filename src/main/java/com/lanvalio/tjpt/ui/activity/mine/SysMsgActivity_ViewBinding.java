/*
 * ButterKnife binding for SysMsgActivity. After the base binding, the list and refresh layout are
 * looked up in source and assigned to the activity. unbind nulls them and then the base fields,
 * and throws on a second call.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SysMsgActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private SysMsgActivity activity;

    @UiThread
    public SysMsgActivity_ViewBinding(SysMsgActivity activity) {
        // Binds against the decor view, so it must run after the content view is set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SysMsgActivity_ViewBinding(SysMsgActivity activity, View source) {
        super(activity, source);

        this.activity = activity;

        // Fails with an exception naming the field if the layout lacks the id or the view has a
        // different type.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activity.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        SysMsgActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;

        super.unbind();
    }
}
