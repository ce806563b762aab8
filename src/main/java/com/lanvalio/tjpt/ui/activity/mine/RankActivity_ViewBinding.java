/*
 * Binds RankActivity's five annotated view fields to views found by id inside a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * source. The parent binding handles the base class's views before this class assigns its own, and
 * unbind clears them after this class's fields are nulled.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.lanvalio.tjpt.component.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RankActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private RankActivity rankActivity;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // The decor view is the window's root view, so every view in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(RankActivity rankActivity, View source) {
    super(rankActivity, source);

    this.rankActivity = rankActivity;

    // Each lookup requires the view to exist and to have the given type. The quoted field name is
    // used in the error message when it does not.
    rankActivity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    rankActivity.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    rankActivity.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", SearchEditText.class);
    rankActivity.banner = Utils.findRequiredViewAsType(source, R.id.banner_game_texas, "field 'banner'", Banner.class);
    rankActivity.banerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RankActivity target = rankActivity;
    // A second unbind throws, because the first call sets the stored activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    rankActivity = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.etSearchContent = null;
    target.banner = null;
    target.banerLayout = null;

    super.unbind();
  }
}
