/*
 * ButterKnife binding for ChangeNewPhoneActivity. The one-argument constructor searches the
 * window's decor view. The two-argument constructor lets AbstractSimpleActivity_ViewBinding bind
 * its fields first, then fills the number and code EditTexts and the get-code and commit
 * TextViews. unbind clears these four and then calls super.unbind.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class ChangeNewPhoneActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private ChangeNewPhoneActivity target;

  @UiThread
  public ChangeNewPhoneActivity_ViewBinding(ChangeNewPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNewPhoneActivity_ViewBinding(ChangeNewPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent or the view has another class. A renamed or retyped
    // view in activity_change_new_phone therefore fails here, when the activity is bound.
    target.newloginpswEtAccount = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_account, "field 'newloginpswEtAccount'", EditText.class);
    target.newloginpswEtCode = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_code, "field 'newloginpswEtCode'", EditText.class);
    target.registerTvGetcode = Utils.findRequiredViewAsType(source, R.id.register_tv_getcode, "field 'registerTvGetcode'", TextView.class);
    target.newloginpswTvCommit = Utils.findRequiredViewAsType(source, R.id.newloginpsw_tv_commit, "field 'newloginpswTvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeNewPhoneActivity target = this.target;
    // Only the first unbind succeeds. After target has been cleared, a repeated call throws
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newloginpswEtAccount = null;
    target.newloginpswEtCode = null;
    target.registerTvGetcode = null;
    target.newloginpswTvCommit = null;

    // The base bindings are released after this class's fields, the reverse of the binding order
    // in the constructor.
    super.unbind();
  }
}
