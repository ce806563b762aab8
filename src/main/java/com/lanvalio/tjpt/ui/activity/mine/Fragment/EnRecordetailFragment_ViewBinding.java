/*
 * Connects EnRecordetailFragment's six view fields to views found under a root View, and clears
 * them again. The constructor looks up each id in source and assigns the result to the matching
 * field. unbind nulls the same six fields and drops the target, so each binding can be undone only
 * once.
 */
package com.lanvalio.tjpt.ui.activity.mine.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class EnRecordetailFragment_ViewBinding implements Unbinder {
  private EnRecordetailFragment target;

  @UiThread
  public EnRecordetailFragment_ViewBinding(EnRecordetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // named class; the quoted field name is used in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tvTableName'", TextView.class);
    target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
    target.faveImg = Utils.findRequiredViewAsType(source, R.id.fav_img, "field 'faveImg'", ImageView.class);
    target.tvTableTime = Utils.findRequiredViewAsType(source, R.id.tv_table_time, "field 'tvTableTime'", TextView.class);
    target.tvCompetionName = Utils.findRequiredViewAsType(source, R.id.tv_competion_name, "field 'tvCompetionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnRecordetailFragment target = this.target;
    // A second unbind on the same object stops here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTableName = null;
    target.tvTableNum = null;
    target.faveImg = null;
    target.tvTableTime = null;
    target.tvCompetionName = null;
  }
}
