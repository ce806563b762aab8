/*
 * Finds a SysMsgViewHolder's three text views under a source view, stores them in its fields, and
 * clears those fields in unbind. Unbind is allowed only once, because it drops the target
 * reference.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class SysMsgViewHolder_ViewBinding implements Unbinder {
  private SysMsgViewHolder target;

  @UiThread
  public SysMsgViewHolder_ViewBinding(SysMsgViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, and uses the quoted field name in
    // the message.
    target.tvSysmsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_sysmsg_title, "field 'tvSysmsgTitle'", TextView.class);
    target.tvSysmsgTime = Utils.findRequiredViewAsType(source, R.id.tv_sysmsg_time, "field 'tvSysmsgTime'", TextView.class);
    target.tvSysmsgValue = Utils.findRequiredViewAsType(source, R.id.tv_sysmsg_value, "field 'tvSysmsgValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMsgViewHolder target = this.target;
    // The first unbind has already set target to null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSysmsgTitle = null;
    target.tvSysmsgTime = null;
    target.tvSysmsgValue = null;
  }
}
