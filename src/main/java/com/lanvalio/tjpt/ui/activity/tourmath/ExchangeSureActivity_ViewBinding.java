/*
 * Connects ExchangeSureActivity's annotated view fields to the views in its layout and clears them
 * again. The constructor first lets the parent binding bind its own fields, then looks up each
 * field's view by id under the given root. findRequiredViewAsType throws if an id is absent or its
 * view has a different type, so every listed id must exist in the layout. unbind may run only
 * once: it drops the target reference, nulls each field, then hands over to the parent's unbind.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class ExchangeSureActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private ExchangeSureActivity target;

  @UiThread
  public ExchangeSureActivity_ViewBinding(ExchangeSureActivity target) {
    // With no root given, the activity window's decor view is used, so every id is searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSureActivity_ViewBinding(ExchangeSureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tvNumber'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'tvSure'", TextView.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", EditText.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.ticket_value, "field 'tvValue'", TextView.class);
    target.ticketCheck = Utils.findRequiredViewAsType(source, R.id.ticket_checkbox, "field 'ticketCheck'", CheckBox.class);
    target.tvHqIntergal = Utils.findRequiredViewAsType(source, R.id.tv_hq_integral, "field 'tvHqIntergal'", TextView.class);
    target.tvExNum = Utils.findRequiredViewAsType(source, R.id.edit_ex_num, "field 'tvExNum'", TextView.class);
    target.TicketLayout = Utils.findRequiredViewAsType(source, R.id.ticket_layout, "field 'TicketLayout'", RelativeLayout.class);
    target.ExTicketName = Utils.findRequiredViewAsType(source, R.id.ex_ticket_name, "field 'ExTicketName'", TextView.class);
    target.exNumLayout = Utils.findRequiredViewAsType(source, R.id.ex_num_layout, "field 'exNumLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeSureActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumber = null;
    target.tvSure = null;
    target.editPsw = null;
    target.tvValue = null;
    target.ticketCheck = null;
    target.tvHqIntergal = null;
    target.tvExNum = null;
    target.TicketLayout = null;
    target.ExTicketName = null;
    target.exNumLayout = null;

    // The parent clears its own bindings last, after this class's fields are nulled.
    super.unbind();
  }
}
