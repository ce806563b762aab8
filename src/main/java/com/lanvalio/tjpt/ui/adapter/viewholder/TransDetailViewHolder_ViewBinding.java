/*
 * Assigns a TransDetailViewHolder's three text view fields from views under a source view, and
 * sets them back to null in unbind. The target reference is dropped at the first unbind, so a
 * second call throws.
 */
package com.lanvalio.tjpt.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class TransDetailViewHolder_ViewBinding implements Unbinder {
  private TransDetailViewHolder target;

  @UiThread
  public TransDetailViewHolder_ViewBinding(TransDetailViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view is
    // not a TextView.
    target.tvTransName = Utils.findRequiredViewAsType(source, R.id.tv_trans_name, "field 'tvTransName'", TextView.class);
    target.tvTransValue = Utils.findRequiredViewAsType(source, R.id.tv_trans_value, "field 'tvTransValue'", TextView.class);
    target.tvTransTime = Utils.findRequiredViewAsType(source, R.id.tv_trans_time, "field 'tvTransTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransDetailViewHolder target = this.target;
    // Guards against a repeated unbind once the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransName = null;
    target.tvTransValue = null;
    target.tvTransTime = null;
  }
}
