/*
 * Fills AdCardSplitActivity's etTicketNum and tvSure fields with the views found by id under a
 * root view, and clears them again on unbind. A missing or wrongly typed id makes construction
 * fail, naming the quoted field. A second unbind throws, because the first one clears the stored
 * target.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class AdCardSplitActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private AdCardSplitActivity target;

  @UiThread
  public AdCardSplitActivity_ViewBinding(AdCardSplitActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdCardSplitActivity_ViewBinding(AdCardSplitActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etTicketNum = Utils.findRequiredViewAsType(source, R.id.et_ticket_num, "field 'etTicketNum'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    AdCardSplitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTicketNum = null;
    target.tvSure = null;

    super.unbind();
  }
}
