/*
 * Connects TourMathFragment's four view fields to the inflated layout. The constructor looks each
 * one up by id in source and assigns it, and it fails with an exception naming the field if a view
 * is missing or of the wrong type. unbind clears all four again.
 */
package com.lanvalio.tjpt.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TourMathFragment_ViewBinding implements Unbinder {
    private TourMathFragment target;

    @UiThread
    public TourMathFragment_ViewBinding(TourMathFragment target, View source) {
        this.target = target;

        target.recyclerGametexas = Utils.findRequiredViewAsType(source, R.id.recycler_gametexas, "field 'recyclerGametexas'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rechargeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_layout, "field 'rechargeLayout'", LinearLayout.class);
        target.exchangeLayout = Utils.findRequiredViewAsType(source, R.id.exchange_layout, "field 'exchangeLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TourMathFragment target = this.target;
        // The target field is the only state, and clearing it before the view fields makes a
        // second unbind throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerGametexas = null;
        target.refreshLayout = null;
        target.rechargeLayout = null;
        target.exchangeLayout = null;
    }
}
