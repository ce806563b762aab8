/*
 * ButterKnife binding for AddressActivity. The one-argument constructor uses the window's decor
 * view as the search root. The two-argument constructor first lets
 * AbstractSimpleActivity_ViewBinding bind the base fields, then fills the three fields declared in
 * AddressActivity. unbind clears those three before calling super.unbind. Calling unbind a second
 * time throws IllegalStateException.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.lanvalio.tjpt.component.SlideRecyclerView;

public class AddressActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class. For example, a
    // plain RecyclerView under recycler_gametexas would fail the SlideRecyclerView check.
    target.recyclerGametexas = Utils.findRequiredViewAsType(source, R.id.recycler_gametexas, "field 'recyclerGametexas'", SlideRecyclerView.class);
    target.addressBtn = Utils.findRequiredViewAsType(source, R.id.address_btn, "field 'addressBtn'", TextView.class);
    target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.empty_group, "field 'emptyGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerGametexas = null;
    target.addressBtn = null;
    target.emptyGroup = null;

    // The subclass fields are cleared first and the base class's bindings afterwards, the reverse
    // of the order they were bound in.
    super.unbind();
  }
}
