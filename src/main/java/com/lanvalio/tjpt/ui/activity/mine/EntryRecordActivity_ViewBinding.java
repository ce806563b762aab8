/*
 * Butter Knife binding for EntryRecordActivity. The constructor finds the two radio buttons, the
 * radio group and the pager by id in the given root, by default the window's decor view, and
 * assigns them to the activity's fields. unbind nulls them and then lets the base binding clean
 * up.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.lanvalio.tjpt.component.MultiLineRadioGroup;

public class EntryRecordActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private EntryRecordActivity target;

  @UiThread
  public EntryRecordActivity_ViewBinding(EntryRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryRecordActivity_ViewBinding(EntryRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so all four ids must
    // exist in the layout.
    target.rbOnLine = Utils.findRequiredViewAsType(source, R.id.rb_online, "field 'rbOnLine'", RadioButton.class);
    target.rbOffLine = Utils.findRequiredViewAsType(source, R.id.rb_offline, "field 'rbOffLine'", RadioButton.class);
    target.rgRechargeWay = Utils.findRequiredViewAsType(source, R.id.rg_recharge_way, "field 'rgRechargeWay'", MultiLineRadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EntryRecordActivity target = this.target;
    // target doubles as the bound flag: the first unbind clears it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOnLine = null;
    target.rbOffLine = null;
    target.rgRechargeWay = null;
    target.viewPager = null;

    super.unbind();
  }
}
