/*
 * ButterKnife binding that finds the address screen's slide switch, submit button and detail field
 * by id, stores them in the activity, and clears them again on unbind. The decor view is the
 * lookup root when no source is passed. The superclass handles the base class's views first on
 * bind and last on unbind.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.lanvalio.tjpt.component.SlideButton;

public class SubmitAddressActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private SubmitAddressActivity target;

  @UiThread
  public SubmitAddressActivity_ViewBinding(SubmitAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitAddressActivity_ViewBinding(SubmitAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.slideSwitchView = Utils.findRequiredViewAsType(source, R.id.slide_switch, "field 'slideSwitchView'", SlideButton.class);
    target.addressSubmit = Utils.findRequiredViewAsType(source, R.id.address_submit, "field 'addressSubmit'", TextView.class);
    target.sbumitContent = Utils.findRequiredViewAsType(source, R.id.submit_content, "field 'sbumitContent'", EditText.class);
  }

  @Override
  public void unbind() {
    SubmitAddressActivity target = this.target;
    // The binding can be undone only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideSwitchView = null;
    target.addressSubmit = null;
    target.sbumitContent = null;

    super.unbind();
  }
}
