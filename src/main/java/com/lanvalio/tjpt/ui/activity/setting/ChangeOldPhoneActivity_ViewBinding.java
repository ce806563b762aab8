/*
 * Connects ChangeOldPhoneActivity's four annotated view fields to the views in its layout. The
 * constructor looks up each id under the given root view and assigns the result to the activity's
 * package-visible field. unbind clears those fields and then lets the parent binding clear its
 * own. The one-argument constructor uses the window's decor view as the root.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class ChangeOldPhoneActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private ChangeOldPhoneActivity target;

  @UiThread
  public ChangeOldPhoneActivity_ViewBinding(ChangeOldPhoneActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeOldPhoneActivity_ViewBinding(ChangeOldPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.newloginpswEtAccount = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_account, "field 'newloginpswEtAccount'", EditText.class);
    target.newloginpswEtCode = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_code, "field 'newloginpswEtCode'", EditText.class);
    target.registerTvGetcode = Utils.findRequiredViewAsType(source, R.id.register_tv_getcode, "field 'registerTvGetcode'", TextView.class);
    target.newloginpswTvCommit = Utils.findRequiredViewAsType(source, R.id.newloginpsw_tv_commit, "field 'newloginpswTvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeOldPhoneActivity target = this.target;
    // target is set to null on the first call, so a second unbind reaches this throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newloginpswEtAccount = null;
    target.newloginpswEtCode = null;
    target.registerTvGetcode = null;
    target.newloginpswTvCommit = null;

    // The parent's unbind runs after this class's fields are cleared, which lets it release
    // whatever it bound for the shared base activity.
    super.unbind();
  }
}
