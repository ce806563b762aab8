/*
 * Looks up an ExchangeDetailViewHolder's three text views under a source view, assigns them to its
 * fields, and clears those fields in unbind. After one unbind this instance no longer holds a
 * target, so any later unbind throws.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class ExchangeDetailViewHolder_ViewBinding implements Unbinder {
  private ExchangeDetailViewHolder target;

  @UiThread
  public ExchangeDetailViewHolder_ViewBinding(ExchangeDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name is used in the message.
    target.tvExchangeName = Utils.findRequiredViewAsType(source, R.id.exchange_name, "field 'tvExchangeName'", TextView.class);
    target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.exchange_num, "field 'tvExchangeNum'", TextView.class);
    target.tvExchangeTime = Utils.findRequiredViewAsType(source, R.id.exchange_time, "field 'tvExchangeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeDetailViewHolder target = this.target;
    // The null check makes a repeated unbind fail straight away instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExchangeName = null;
    target.tvExchangeNum = null;
    target.tvExchangeTime = null;
  }
}
