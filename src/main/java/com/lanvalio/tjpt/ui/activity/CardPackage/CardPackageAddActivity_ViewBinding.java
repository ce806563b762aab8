/*
 * Binds the three views of CardPackageAddActivity by id when constructed and nulls them on unbind.
 * A lookup fails with an error naming the field if a view is absent or has another type.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class CardPackageAddActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private CardPackageAddActivity target;

  @UiThread
  public CardPackageAddActivity_ViewBinding(CardPackageAddActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPackageAddActivity_ViewBinding(CardPackageAddActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.add_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.add_card_number, "field 'tvCardNumber'"
            , EditText.class);
    target.tvCardBtn = Utils.findRequiredViewAsType(source, R.id.add_card_btn, "field 'tvCardBtn'"
            , TextView.class);
  }

  @Override
  public void unbind() {
    CardPackageAddActivity target = this.target;
    // Guards against unbinding twice; the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardTitle = null;
    target.tvCardNumber = null;
    target.tvCardBtn = null;

    // Parent bindings are released last.
    super.unbind();
  }
}
