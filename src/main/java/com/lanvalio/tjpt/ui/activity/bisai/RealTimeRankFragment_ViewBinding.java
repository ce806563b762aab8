/*
 * Binds the layout's recycler_view to the fragment's recyclerView field on construction and clears
 * the field in unbind. Construction throws if the view is missing or is not an XRecyclerView.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.zhouyou.recyclerview.XRecyclerView;

public class RealTimeRankFragment_ViewBinding implements Unbinder {
  private RealTimeRankFragment target;

  @UiThread
  public RealTimeRankFragment_ViewBinding(RealTimeRankFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeRankFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
