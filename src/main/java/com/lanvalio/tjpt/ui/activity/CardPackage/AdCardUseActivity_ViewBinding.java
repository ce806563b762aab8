/*
 * Fills AdCardUseActivity's recyclerView and smartRefreshLayout fields with the views found under
 * a root view by the ids recycler_view and normal_view, then clears them on unbind. A lookup
 * fails, naming the quoted field, if its id is missing or belongs to another view type. unbind may
 * run only once per binding, because it clears the stored target.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdCardUseActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private AdCardUseActivity target;

  @UiThread
  public AdCardUseActivity_ViewBinding(AdCardUseActivity target) {
    // Searches the window's decor view when no root is given, so the content layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdCardUseActivity_ViewBinding(AdCardUseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdCardUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
