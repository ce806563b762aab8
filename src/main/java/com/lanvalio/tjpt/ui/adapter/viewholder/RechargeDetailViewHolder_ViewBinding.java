/*
 * Assigns a RechargeDetailViewHolder's five text view fields from views found by id under a source
 * view, and sets them back to null in unbind. The binding keeps its target only until unbind runs,
 * so it is meant to be unbound only once.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class RechargeDetailViewHolder_ViewBinding implements Unbinder {
  private RechargeDetailViewHolder target;

  @UiThread
  public RechargeDetailViewHolder_ViewBinding(RechargeDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or is not a TextView, naming the quoted
    // field in the error, so every one of these five ids must be in the row layout.
    target.tvPayNo = Utils.findRequiredViewAsType(source, R.id.pay_no, "field 'tvPayNo'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'tvPayName'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'tvPayType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDetailViewHolder target = this.target;
    // Unbinding twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the holder with no references to the detached views.
    target.tvPayNo = null;
    target.tvPayName = null;
    target.tvPayMoney = null;
    target.tvPayTime = null;
    target.tvPayType = null;
  }
}
