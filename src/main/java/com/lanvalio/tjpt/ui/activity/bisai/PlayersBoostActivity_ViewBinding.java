/*
 * Binds the views of PlayersBoostActivity's layout to that activity's fields, and clears them
 * again on unbind. The constructor lets the base binding attach its own views first and then looks
 * up each id under the given root view. unbind nulls the same fields and then hands over to the
 * base class, so this class and its superclass release their views in the reverse of the order
 * they bound them.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class PlayersBoostActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {

  /**
   * Non-null from construction until unbind; unbind checks this field for null to detect a second
   * call.
   */
  private PlayersBoostActivity target;

  @UiThread
  public PlayersBoostActivity_ViewBinding(
      PlayersBoostActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs, or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayersBoostActivity_ViewBinding(PlayersBoostActivity target,
      View view) {
    super(target, view);
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent under the
    // root or the view is not of the given class, so layout and field types must change together.
    target.palyerLogo = Utils.findRequiredViewAsType(view, R.id.player_logo, "field 'palyerLogo'",
        ImageView.class);
    target.palyerName = Utils.findRequiredViewAsType(view, R.id.player_name, "field 'palyerName'",
        TextView.class);
    target.totalBoostNum = Utils
        .findRequiredViewAsType(view, R.id.total_boost_num, "field 'totalBoostNum'",
            TextView.class);
    target.hasBoostNumber = Utils
        .findRequiredViewAsType(view, R.id.has_boost_number, "field 'hasBoostNumber'",
            TextView.class);
    target.totalEntryPonts = Utils
        .findRequiredViewAsType(view, R.id.total_entry_points, "field 'totalEntryPonts'",
            TextView.class);
    target.ivSupportTotal = Utils
        .findRequiredViewAsType(view, R.id.iv_support_total, "field 'ivSupportTotal'",
            TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(view, R.id.tv_cancle, "field 'tvCancle'",
        TextView.class);
    target.tvSupport = Utils.findRequiredViewAsType(view, R.id.tv_support, "field 'tvSupport'",
        TextView.class);
    target.ivEntryPoints = Utils
        .findRequiredViewAsType(view, R.id.iv_entry_points, "field 'ivEntryPoints'",
            TextView.class);
    target.entrySeekbar = Utils
        .findRequiredViewAsType(view, R.id.entry_seekbar, "field 'entrySeekbar'", SeekBar.class);
    target.ivPercentage = Utils
        .findRequiredViewAsType(view, R.id.iv_percentage, "field 'ivPercentage'",
            TextView.class);
    target.maxProg = Utils.findRequiredViewAsType(view, R.id.max_prog, "field 'maxProg'",
        TextView.class);
    target.minProg = Utils.findRequiredViewAsType(view, R.id.min_prog, "field 'minProg'",
        TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlayersBoostActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind throws instead of nulling everything a second
    // time.
    this.target = null;

    target.palyerLogo = null;
    target.palyerName = null;
    target.totalBoostNum = null;
    target.hasBoostNumber = null;
    target.totalEntryPonts = null;
    target.ivSupportTotal = null;
    target.tvCancle = null;
    target.tvSupport = null;
    target.ivEntryPoints = null;
    target.entrySeekbar = null;
    target.ivPercentage = null;
    target.maxProg = null;
    target.minProg = null;
    target.recyclerView = null;

    // Called last, so the base binding releases its views after this class's fields are gone.
    super.unbind();
  }
}
