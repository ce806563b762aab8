/*
 * ButterKnife binding for CancleGuaActivity. The one-argument constructor searches the window's
 * decor view. The two-argument constructor lets AbstractSimpleActivity_ViewBinding bind the base
 * fields first, then fills the EditText and the sure TextView. unbind nulls those two and then
 * calls super.unbind. A second call throws IllegalStateException.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class CancleGuaActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private CancleGuaActivity target;

  @UiThread
  public CancleGuaActivity_ViewBinding(CancleGuaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancleGuaActivity_ViewBinding(CancleGuaActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if trans_et_paypsw or sure is missing from the layout or has another view
    // class.
    target.transEtPaypsw = Utils.findRequiredViewAsType(source, R.id.trans_et_paypsw, "field 'transEtPaypsw'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    CancleGuaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transEtPaypsw = null;
    target.tvSure = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
