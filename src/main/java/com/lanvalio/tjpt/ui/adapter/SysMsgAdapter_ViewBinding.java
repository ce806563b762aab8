/*
 * Looks up three TextViews by id in a source view, assigns them to a SysMsgAdapter's fields, and
 * clears them again on unbind.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class SysMsgAdapter_ViewBinding implements Unbinder {
  private SysMsgAdapter target;

  @UiThread
  public SysMsgAdapter_ViewBinding(SysMsgAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, and names
    // the field in the message.
    target.tvSysmsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_sysmsg_title, "field 'tvSysmsgTitle'", TextView.class);
    target.tvSysmsgTime = Utils.findRequiredViewAsType(source, R.id.tv_sysmsg_time, "field 'tvSysmsgTime'", TextView.class);
    target.tvSysmsgValue = Utils.findRequiredViewAsType(source, R.id.tv_sysmsg_value, "field 'tvSysmsgValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMsgAdapter target = this.target;
    // Only the first unbind succeeds: the target reference is nulled before the fields, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSysmsgTitle = null;
    target.tvSysmsgTime = null;
    target.tvSysmsgValue = null;
  }
}
