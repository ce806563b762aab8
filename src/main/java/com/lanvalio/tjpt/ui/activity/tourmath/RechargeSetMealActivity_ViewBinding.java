/*
 * Binds RechargeSetMealActivity's seven view fields to their layout ids and releases them on
 * unbind, with the parent class handling its own bindings. Binding must happen before initData
 * uses these fields, and unbind may run only once per binding.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeSetMealActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private RechargeSetMealActivity target;

  @UiThread
  public RechargeSetMealActivity_ViewBinding(RechargeSetMealActivity target) {
    // Without an explicit source view, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSetMealActivity_ViewBinding(RechargeSetMealActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws here, so the activity
    // never sees a null field after binding.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvCsIntergal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_mine_csintergal, "field 'tvCsIntergal'", TextView.class);
    target.tvHqIntergal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_mine_hqintergal, "field 'tvHqIntergal'", TextView.class);
    target.phoneNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.tvPhoneBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phone_btn, "field 'tvPhoneBtn'", TextView.class);
    // The QR image view that showRechargeSetMeal fills when a code path is present.
    target.WxCodeImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.wx_code_img, "field 'WxCodeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RechargeSetMealActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    // Each bound field is set back to null so the activity no longer references its views after
    // unbinding.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvCsIntergal = null;
    target.tvHqIntergal = null;
    target.phoneNumber = null;
    target.tvPhoneBtn = null;
    target.WxCodeImg = null;

    // The parent's bindings are released last, after this class's own fields are cleared.
    super.unbind();
  }
}
