/*
 * Binds HotelActivity's two view fields with Butter Knife. The constructor looks up each id under
 * the source view after the base binding has run. unbind clears the fields before releasing the
 * base bindings and throws IllegalStateException if it is called twice.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private HotelActivity target;

    @UiThread
    public HotelActivity_ViewBinding(HotelActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelActivity_ViewBinding(HotelActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException if the id is missing or the view is of another type.
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HotelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;

        super.unbind();
    }
}
