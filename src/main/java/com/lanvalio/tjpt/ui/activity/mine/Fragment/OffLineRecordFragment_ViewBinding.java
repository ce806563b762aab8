/*
 * Links OffLineRecordFragment's list and refresh-layout fields to views under a root View, and
 * unlinks them. Each lookup throws if its id is absent or the view has another type.
 */
package com.lanvalio.tjpt.ui.activity.mine.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OffLineRecordFragment_ViewBinding implements Unbinder {
  private OffLineRecordFragment target;

  @UiThread
  public OffLineRecordFragment_ViewBinding(OffLineRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffLineRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
