/*
 * Looks up recycler_view in the inflated layout and assigns it to the fragment's recyclerView
 * field, then nulls that field in unbind. A missing or wrongly typed view makes construction
 * throw.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class RealTimeRoomFragment_ViewBinding implements Unbinder {
  private RealTimeRoomFragment target;

  @UiThread
  public RealTimeRoomFragment_ViewBinding(RealTimeRoomFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeRoomFragment target = this.target;
    // A second unbind throws, since the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
