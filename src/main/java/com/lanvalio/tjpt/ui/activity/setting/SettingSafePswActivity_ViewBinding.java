/*
 * ButterKnife binding for the safe-password screen, using the same six view ids as the
 * reset-password binding. Construction binds the superclass's views, stores the target, and
 * assigns each field by id from the source view, or from the decor view when none is given. unbind
 * nulls the six fields and then lets the superclass clear its own, so the activity drops its view
 * references.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class SettingSafePswActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private SettingSafePswActivity target;

  @UiThread
  public SettingSafePswActivity_ViewBinding(SettingSafePswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSafePswActivity_ViewBinding(SettingSafePswActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another class makes this throw at bind time, and the message names
    // the field.
    target.newloginpswEtAccount = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_account, "field 'newloginpswEtAccount'", EditText.class);
    target.newloginpswEtCode = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_code, "field 'newloginpswEtCode'", EditText.class);
    target.registerTvGetcode = Utils.findRequiredViewAsType(source, R.id.register_tv_getcode, "field 'registerTvGetcode'", TextView.class);
    target.newloginpswEtNewpsw = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_newpsw, "field 'newloginpswEtNewpsw'", EditText.class);
    target.newloginpswEtNewpswSure = Utils.findRequiredViewAsType(source, R.id.newloginpsw_et_newpsw_sure, "field 'newloginpswEtNewpswSure'", EditText.class);
    target.newloginpswTvCommit = Utils.findRequiredViewAsType(source, R.id.newloginpsw_tv_commit, "field 'newloginpswTvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingSafePswActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeat call hits this check instead
    // of touching a stale activity.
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
