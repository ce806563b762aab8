/*
 * Binds each view field of InviteBoostFragment to its view in a layout root by ID, and clears the
 * fields again in unbind.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class InviteBoostFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; that null is how a second unbind is detected.
   */
  private InviteBoostFragment target;

  /**
   * Each lookup finds the view by ID in source and casts it to the field's type; the quoted field
   * name is the description findRequiredViewAsType uses when a required view is missing.
   */
  @UiThread
  public InviteBoostFragment_ViewBinding(InviteBoostFragment target, View source) {
    this.target = target;

    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
    target.ivTotalIntergal = Utils.findRequiredViewAsType(source, R.id.iv_total_intergal, "field 'ivTotalIntergal'", TextView.class);
    target.boostSeekBar = Utils.findRequiredViewAsType(source, R.id.boost_seekbar, "field 'boostSeekBar'", SeekBar.class);
    target.ivEntryPoints = Utils.findRequiredViewAsType(source, R.id.iv_entry_points, "field 'ivEntryPoints'", TextView.class);
    target.ivPercentage = Utils.findRequiredViewAsType(source, R.id.iv_percentage, "field 'ivPercentage'", TextView.class);
    target.introduceConten = Utils.findRequiredViewAsType(source, R.id.introduce_content, "field 'introduceConten'", EditText.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteBoostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvSupport = null;
    target.ivTotalIntergal = null;
    target.boostSeekBar = null;
    target.ivEntryPoints = null;
    target.ivPercentage = null;
    target.introduceConten = null;
    target.editNum = null;
    target.recyclerView = null;
  }
}
