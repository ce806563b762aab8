/*
 * Binds RechargeDetailActivity's list and refresh-layout fields to their views on construction and
 * clears them on unbind. This sits on top of the bindings its parent class handles.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeDetailActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private RechargeDetailActivity target;

  @UiThread
  public RechargeDetailActivity_ViewBinding(RechargeDetailActivity target) {
    // With no source view given, lookups search the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeDetailActivity_ViewBinding(RechargeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: a missing id or a view of another type throws at bind time instead of
    // leaving the field null.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RechargeDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Parent bindings are released after this class's own fields are cleared.
    super.unbind();
  }
}
