/*
 * Butter Knife binding for CardTypeQualiFragment. The constructor finds the recycler and refresh
 * views in the inflated layout and writes them into the fragment's fields, throwing if either is
 * missing. unbind clears them and may run only once; a second call throws IllegalStateException.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardTypeQualiFragment_ViewBinding implements Unbinder {
    private CardTypeQualiFragment target;

    @UiThread
    public CardTypeQualiFragment_ViewBinding(CardTypeQualiFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CardTypeQualiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
