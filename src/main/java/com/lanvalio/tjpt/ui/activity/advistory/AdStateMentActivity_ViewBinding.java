/*
 * Binds the statement screen's two WebViews, the agree button and the three prefilled edit fields
 * from its layout. On unbind it clears those fields again, after which the base binding releases
 * its own.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class AdStateMentActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private AdStateMentActivity target;

  @UiThread
  public AdStateMentActivity_ViewBinding(AdStateMentActivity target) {
    // Uses the window's decor view as the search root for the one-argument form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdStateMentActivity_ViewBinding(AdStateMentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.webView2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.web_view2, "field 'webView2'", WebView.class);
    target.tvAgree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.edName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    // The field idCar is bound from ed_idcard; this pairing lives only in this line and the
    // matching line in unbind.
    target.idCar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'idCar'", EditText.class);
    target.edPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    AdStateMentActivity target = this.target;
    // Fails fast on a second unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.webView2 = null;
    target.tvAgree = null;
    target.edName = null;
    target.idCar = null;
    target.edPhone = null;

    super.unbind();
  }
}
