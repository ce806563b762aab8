/*
 * Fills SplashActivity's tvJum, tvSecond, bgSplsh and constraintLayout fields with views looked up
 * by id under a root view, which defaults to the window's decor view. Each lookup fails, naming
 * the quoted field, if the id is missing or belongs to another view type. unbind clears those four
 * fields and the stored target before the superclass unbinds, and a second call throws.
 */
package com.lanvalio.tjpt.ui.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class SplashActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // tvJum is bound to the view with id tv_jump and bgSplsh to bgsplsh; the field names and the
    // ids are spelled differently, so search for both when changing the layout.
    target.tvJum = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJum'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.bgSplsh = Utils.findRequiredViewAsType(source, R.id.bgsplsh, "field 'bgSplsh'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJum = null;
    target.tvSecond = null;
    target.bgSplsh = null;
    target.constraintLayout = null;

    super.unbind();
  }
}
