/*
 * ButterKnife-style binding for AdCardUsePayActivity. The constructor looks up each annotated view
 * by id under a root view and writes it into the activity's package-visible fields, and unbind
 * clears those fields again. The base class binds and unbinds its own views around these steps.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class AdCardUsePayActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private AdCardUsePayActivity target;

  @UiThread
  public AdCardUsePayActivity_ViewBinding(AdCardUsePayActivity target) {
    // With no root given, lookups search the whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdCardUsePayActivity_ViewBinding(AdCardUsePayActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.addRessLayout = Utils.findRequiredViewAsType(source, R.id.addRess_layout
            , "field 'addRessLayout'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'"
            , TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceTv'", TextView.class);
    target.ypriceTv = Utils.findRequiredViewAsType(source, R.id.yprice, "field 'ypriceTv'", TextView.class);
    target.apalyCheckbox = Utils.findRequiredViewAsType(source, R.id.apaly_checkbox, "field 'apalyCheckbox'"
            , CheckBox.class);
    target.wechateCheckbox = Utils.findRequiredViewAsType(source, R.id.wechate_checkbox, "field 'wechateCheckbox'"
            , CheckBox.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    AdCardUsePayActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addRessLayout = null;
    target.tvAddress = null;
    target.priceTv = null;
    target.ypriceTv = null;
    target.apalyCheckbox = null;
    target.wechateCheckbox = null;
    target.tvSure = null;

    // The base class is unbound only after this class's own fields are nulled.
    super.unbind();
  }
}
