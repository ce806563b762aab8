/*
 * Connects RechargeActivity's six annotated fields, the amount text, both payment checkboxes and
 * the cancel, confirm and pay-code views, to their views by id under the given root, after the
 * parent binding runs. findRequiredViewAsType throws when an id is missing or has another type.
 * unbind may run only once: it nulls the target reference and each field, then calls the parent's
 * unbind.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.apalyCheckbox = Utils.findRequiredViewAsType(source, R.id.apaly_checkbox, "field 'apalyCheckbox'", CheckBox.class);
    target.wechateCheckbox = Utils.findRequiredViewAsType(source, R.id.wechate_checkbox, "field 'wechateCheckbox'", CheckBox.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'tvCancle'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'tvSure'", TextView.class);
    target.tvRecharProblem = Utils.findRequiredViewAsType(source, R.id.tv_rechar_problem, "field 'tvRecharProblem'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A repeated call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.apalyCheckbox = null;
    target.wechateCheckbox = null;
    target.tvCancle = null;
    target.tvSure = null;
    target.tvRecharProblem = null;

    super.unbind();
  }
}
