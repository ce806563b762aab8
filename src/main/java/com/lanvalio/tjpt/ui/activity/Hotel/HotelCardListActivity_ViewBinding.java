/*
 * Binds HotelCardListActivity's three view fields through Butter Knife. After the base class binds
 * its own views, the constructor looks up tv_integral, recycler_view and normal_view under the
 * source view, and unbind nulls those three before the base binding is released.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelCardListActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private HotelCardListActivity target;

    @UiThread
    public HotelCardListActivity_ViewBinding(HotelCardListActivity target) {
        // The single-argument form searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelCardListActivity_ViewBinding(HotelCardListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing or the view is of
        // another type.
        target.tvIntegral = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HotelCardListActivity target = this.target;
        // A second unbind fails here instead of quietly clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIntegral = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        super.unbind();
    }
}
