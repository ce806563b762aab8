/*
 * Connects the sixteen views of SettingActivity's layout to its fields, and clears them again. The
 * two-argument constructor calls the parent binding first, then finds each view by id and casts it
 * to the field's declared type: TextView, RelativeLayout or FrameLayout. unbind nulls the same
 * fields and then hands off to the parent's unbind. The one-argument constructor uses the activity
 * window's decor view as the search root. Fields are assigned in a different order than they are
 * declared in the activity; each lookup stands alone, so the order does not matter.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class SettingActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view holds the whole window, so any view in the inflated content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type makes the lookup fail with an error naming the field.
    // Binding then stops before any later field is set.
    target.verifiedLayout = Utils.findRequiredViewAsType(source, R.id.verified_layout, "field 'verifiedLayout'", RelativeLayout.class);
    target.settingTvLoginpsw = Utils.findRequiredViewAsType(source, R.id.setting_tv_loginpsw, "field 'settingTvLoginpsw'", TextView.class);
    target.tvLoginOut = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    target.tvSafePsw = Utils.findRequiredViewAsType(source, R.id.setting_tv_safepsw, "field 'tvSafePsw'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.setting_tv_about, "field 'tvAbout'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.setting_tv_address, "field 'tvAddress'", TextView.class);
    target.isRealName = Utils.findRequiredViewAsType(source, R.id.is_realy_name, "field 'isRealName'", TextView.class);
    // The person row is a RelativeLayout here, so the field's type must stay RelativeLayout for
    // this cast to succeed.
    target.tvPersonBtn = Utils.findRequiredViewAsType(source, R.id.setting_tv_person, "field 'tvPersonBtn'", RelativeLayout.class);
    target.tvAppeal = Utils.findRequiredViewAsType(source, R.id.setting_tv_appeal, "field 'tvAppeal'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.isReferee = Utils.findRequiredViewAsType(source, R.id.is_referee, "field 'isReferee'", TextView.class);
    target.tvChangePhone = Utils.findRequiredViewAsType(source, R.id.setting_tv_changephone, "field 'tvChangePhone'", TextView.class);
    // The recommender container is cast to FrameLayout; its click stream is subscribed in
    // SettingActivity only under certain conditions.
    target.recomendFrameLayout = Utils.findRequiredViewAsType(source, R.id.recomend_relative, "field 'recomendFrameLayout'", FrameLayout.class);
    target.recomendName = Utils.findRequiredViewAsType(source, R.id.recomend_name, "field 'recomendName'", TextView.class);
    target.recomendPhoneNumber = Utils.findRequiredViewAsType(source, R.id.recomend_phone_number, "field 'recomendPhoneNumber'", TextView.class);
    target.recomendTitle = Utils.findRequiredViewAsType(source, R.id.recomend_title, "field 'recomendTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifiedLayout = null;
    target.settingTvLoginpsw = null;
    target.tvLoginOut = null;
    target.tvSafePsw = null;
    target.tvAbout = null;
    target.tvAddress = null;
    target.isRealName = null;
    target.tvPersonBtn = null;
    target.tvAppeal = null;
    target.phoneNumber = null;
    target.isReferee = null;
    target.tvChangePhone = null;
    target.recomendFrameLayout = null;
    target.recomendName = null;
    target.recomendPhoneNumber = null;
    target.recomendTitle = null;

    // The parent's unbind runs last, after all of this subclass's fields are nulled.
    super.unbind();
  }
}
