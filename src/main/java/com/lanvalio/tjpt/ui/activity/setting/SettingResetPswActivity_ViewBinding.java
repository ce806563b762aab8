/*
 * ButterKnife binding that looks up the six views of the reset-password screen, writes them into
 * the activity's package-visible fields, and clears them on unbind. The one-argument constructor
 * uses the window's decor view as the search root, while the two-argument one accepts any root.
 * The superclass binds its own views first, and unbind clears this class's fields before calling
 * super.unbind.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class SettingResetPswActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private SettingResetPswActivity target;

  @UiThread
  public SettingResetPswActivity_ViewBinding(SettingResetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingResetPswActivity_ViewBinding(SettingResetPswActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, and the
    // quoted field name appears in that error.
    target.newloginpswEtAccount = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_account, "field 'newloginpswEtAccount'", EditText.class);
    target.newloginpswEtCode = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_code, "field 'newloginpswEtCode'", EditText.class);
    target.registerTvGetcode = Utils.findRequiredViewAsType(source, R.id.register_tv_getcode, "field 'registerTvGetcode'", TextView.class);
    target.newloginpswEtNewpsw = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_newpsw, "field 'newloginpswEtNewpsw'", EditText.class);
    target.newloginpswEtNewpswSure = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_newpsw_sure, "field 'newloginpswEtNewpswSure'", EditText.class);
    target.newloginpswTvCommit = Utils.findRequiredViewAsType(source, R.id.newloginpsw_tv_commit, "field 'newloginpswTvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingResetPswActivity target = this.target;
    // A second unbind fails here, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newloginpswEtAccount = null;
    target.newloginpswEtCode = null;
    target.registerTvGetcode = null;
    target.newloginpswEtNewpsw = null;
    target.newloginpswEtNewpswSure = null;
    target.newloginpswTvCommit = null;

    super.unbind();
  }
}
