/*
 * Connects PayFaceActivity's four annotated view fields to their views by id under the given root,
 * after the parent binding has bound its own. findRequiredViewAsType throws if an id is absent or
 * has another view type. unbind may run only once: it nulls the target reference and each field,
 * then calls the parent's unbind.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class PayFaceActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private PayFaceActivity target;

  @UiThread
  public PayFaceActivity_ViewBinding(PayFaceActivity target) {
    // Uses the window's decor view as root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFaceActivity_ViewBinding(PayFaceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.payQrCode = Utils.findRequiredViewAsType(source, R.id.pay_qrcode, "field 'payQrCode'", ImageView.class);
    target.saveAblumBtn = Utils.findRequiredViewAsType(source, R.id.save_ablum_btn, "field 'saveAblumBtn'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.save_layout, "field 'saveLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayFaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payQrCode = null;
    target.saveAblumBtn = null;
    target.tvPrice = null;
    target.saveLayout = null;

    super.unbind();
  }
}
