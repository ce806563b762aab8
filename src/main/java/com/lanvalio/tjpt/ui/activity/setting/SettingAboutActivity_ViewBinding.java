/*
 * Connects the five text rows of SettingAboutActivity's layout to its fields, and clears them
 * again. The constructor runs the parent binding first, then finds each row by id and casts it to
 * TextView. unbind nulls these fields and then calls the parent's unbind.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class SettingAboutActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private SettingAboutActivity target;

  @UiThread
  public SettingAboutActivity_ViewBinding(SettingAboutActivity target) {
    // Uses the activity window's decor view as the root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAboutActivity_ViewBinding(SettingAboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // If an id is missing or is not a TextView, the lookup fails with an error that names the
    // field.
    target.tvTJPT = Utils.findRequiredViewAsType(source, R.id.setting_tv_tjpt, "field 'tvTJPT'", TextView.class);
    target.tvUs = Utils.findRequiredViewAsType(source, R.id.setting_tv_us, "field 'tvUs'", TextView.class);
    target.tvStatement = Utils.findRequiredViewAsType(source, R.id.setting_tv_statement, "field 'tvStatement'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.setting_tv_version, "field 'tvVersion'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.setting_tv_contact, "field 'tvContact'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingAboutActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTJPT = null;
    target.tvUs = null;
    target.tvStatement = null;
    target.tvVersion = null;
    target.tvContact = null;

    super.unbind();
  }
}
