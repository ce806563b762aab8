/*
 * ButterKnife binding for OnLineRecordFragment. The constructor looks up the RecyclerView and the
 * SmartRefreshLayout under the given root view and writes them into the fragment's package-visible
 * fields. unbind sets them back to null.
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

public class OnLineRecordFragment_ViewBinding implements Unbinder {
  private OnLineRecordFragment target;

  @UiThread
  public OnLineRecordFragment_ViewBinding(OnLineRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another class, so a layout mismatch fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineRecordFragment target = this.target;
    // Only the first unbind succeeds. Once target has been cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
