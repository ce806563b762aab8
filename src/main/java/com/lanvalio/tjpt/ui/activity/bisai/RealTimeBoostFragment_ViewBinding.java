/*
 * Attaches the five views of RealTimeBoostFragment's layout to its fields from a given root view,
 * and nulls them on unbind; a second unbind throws because the target reference is cleared first.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RealTimeBoostFragment_ViewBinding implements Unbinder {

  private RealTimeBoostFragment target;

  @UiThread
  public RealTimeBoostFragment_ViewBinding(RealTimeBoostFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing under source or
    // belongs to another class, so the fragment's fields and its layout must agree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
        RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
        SmartRefreshLayout.class);
    target.invitationBoost = Utils.findRequiredViewAsType(source, R.id.invitation_boost, "field 'invitationBoost'",
        TextView.class);
    target.boostStatement = Utils.findRequiredViewAsType(source, R.id.boost_statement, "field 'boostStatement'",
        TextView.class);
    target.invitationLayout = Utils.findRequiredViewAsType(source, R.id.invitation_layout, "field 'invitationLayout'",
        FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeBoostFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // From here the binding is spent; any later call to unbind fails the null check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.invitationBoost = null;
    target.boostStatement = null;
    target.invitationLayout = null;
  }
}
