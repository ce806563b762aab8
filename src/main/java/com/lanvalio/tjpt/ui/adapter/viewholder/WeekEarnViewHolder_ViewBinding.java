/*
 * Stores a WeekEarnViewHolder's three text views, found under a source view, in its fields, and
 * sets them to null in unbind. This can happen only once per binding instance.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class WeekEarnViewHolder_ViewBinding implements Unbinder {
  private WeekEarnViewHolder target;

  @UiThread
  public WeekEarnViewHolder_ViewBinding(WeekEarnViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekEarnViewHolder target = this.target;
    // A repeated unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvValue = null;
    target.tvLook = null;
  }
}
