/*
 * Binds the RecyclerView and SmartRefreshLayout fields of MessgTypeActivity from its layout and
 * clears them on unbind. The base class handles its own bindings through the super calls.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessgTypeActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private MessgTypeActivity target;

  @UiThread
  public MessgTypeActivity_ViewBinding(MessgTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessgTypeActivity_ViewBinding(MessgTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    // The refresh layout is looked up under R.id.normal_view; a missing view, or one of another
    // type, fails at bind time with the quoted field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessgTypeActivity target = this.target;
    // The first unbind clears target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
