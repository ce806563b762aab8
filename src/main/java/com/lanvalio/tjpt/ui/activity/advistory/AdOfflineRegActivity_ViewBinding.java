/*
 * Looks up the screen's RecyclerView and SmartRefreshLayout in the activity's view tree and
 * assigns them to its bound fields. On unbind it clears those fields before letting the base
 * binding release its own.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdOfflineRegActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private AdOfflineRegActivity target;

  @UiThread
  public AdOfflineRegActivity_ViewBinding(AdOfflineRegActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdOfflineRegActivity_ViewBinding(AdOfflineRegActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerGametexas = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_gametexas, "field 'recyclerGametexas'", RecyclerView.class);
    target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdOfflineRegActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerGametexas = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
