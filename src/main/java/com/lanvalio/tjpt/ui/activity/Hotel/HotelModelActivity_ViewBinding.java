/*
 * Binds HotelModelActivity's RecyclerView and SmartRefreshLayout with ButterKnife and clears both
 * on unbind. The parent binding runs first in the constructor and last in unbind.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelModelActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private HotelModelActivity target;

    @UiThread
    public HotelModelActivity_ViewBinding(HotelModelActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelModelActivity_ViewBinding(HotelModelActivity target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The refresh layout is looked up by the normal_view id; a missing id or another view type
        // throws IllegalStateException.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HotelModelActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.recyclerView = null;
            target.smartRefreshLayout = null;

            super.unbind();
        }
    }
}
