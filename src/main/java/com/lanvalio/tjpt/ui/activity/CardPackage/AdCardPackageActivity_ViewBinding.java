/*
 * Looks up, by id under a root view, the views named by AdCardPackageActivity's @BindView fields
 * and stores them in those fields, after super has bound the base class part. unbind clears the
 * same fields and the stored target, then lets the superclass unbind. It may run only once per
 * binding, because a second call throws.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.lanvalio.tjpt.component.MultiLineRadioGroup;

public class AdCardPackageActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private AdCardPackageActivity target;

  @UiThread
  public AdCardPackageActivity_ViewBinding(AdCardPackageActivity target) {
    // With no root given, the activity window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdCardPackageActivity_ViewBinding(AdCardPackageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup casts to the field's type and fails, naming the quoted field, if the id is
    // missing from the tree or belongs to a different kind of view.
    target.rbCartAll = Utils.findRequiredViewAsType(source, R.id.rb_card_all, "field 'rbCartAll'", RadioButton.class);
    target.rbCardQuali = Utils.findRequiredViewAsType(source, R.id.rb_card_quali, "field 'rbCardQuali'", RadioButton.class);
    target.rbCardHotel = Utils.findRequiredViewAsType(source, R.id.rb_card_hotel, "field 'rbCardHotel'", RadioButton.class);
    target.rbCardTicket = Utils.findRequiredViewAsType(source, R.id.rb_card_ticket, "field 'rbCardTicket'", RadioButton.class);
    target.rgRechargeWay = Utils.findRequiredViewAsType(source, R.id.rg_recharge_way, "field 'rgRechargeWay'", MultiLineRadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.addCardLayout = Utils.findRequiredViewAsType(source, R.id.add_card_layout, "field 'addCardLayout'", LinearLayout.class);
    target.tvAddCard = Utils.findRequiredViewAsType(source, R.id.tv_add_card, "field 'tvAddCard'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  public void unbind() {
    AdCardPackageActivity target = this.target;
    // The stored target also works as a once-only flag: it is cleared right after this check, so a
    // repeated unbind throws instead of writing to fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCartAll = null;
    target.rbCardQuali = null;
    target.rbCardHotel = null;
    target.rbCardTicket = null;
    target.rgRechargeWay = null;
    target.viewPager = null;
    target.addCardLayout = null;
    target.tvAddCard = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    super.unbind();
  }
}
