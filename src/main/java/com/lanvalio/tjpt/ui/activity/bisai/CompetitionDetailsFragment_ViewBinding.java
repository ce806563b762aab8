/*
 * Assigns CompetitionDetailsFragment's seven bound views from the given root view, and unbind sets
 * them back to null.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class CompetitionDetailsFragment_ViewBinding implements Unbinder {
  private CompetitionDetailsFragment target;

  @UiThread
  public CompetitionDetailsFragment_ViewBinding(CompetitionDetailsFragment target, View source) {
    // The stored target lets unbind clear the same fragment's fields later.
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, and the quoted
    // field name appears in that error.
    target.rbSz = Utils.findRequiredViewAsType(source, R.id.rb_sz, "field 'rbSz'", RadioButton.class);
    target.rbLevel = Utils.findRequiredViewAsType(source, R.id.rb_level, "field 'rbLevel'", RadioButton.class);
    target.rbReward = Utils.findRequiredViewAsType(source, R.id.rb_reward, "field 'rbReward'", RadioButton.class);
    target.rbGz = Utils.findRequiredViewAsType(source, R.id.rb_gz, "field 'rbGz'", RadioButton.class);
    target.rgDetailGroup = Utils.findRequiredViewAsType(source, R.id.rg_detail_group, "field 'rgDetailGroup'", RadioGroup.class);
    target.signUpBtn = Utils.findRequiredViewAsType(source, R.id.sign_up_btn, "field 'signUpBtn'", TextView.class);
    target.SignUpLayout = Utils.findRequiredViewAsType(source, R.id.sign_up_layout, "field 'SignUpLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionDetailsFragment target = this.target;
    // Calling unbind twice throws, since target is cleared the first time; afterwards the
    // fragment's view fields are null, so any later code touching them must check for null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSz = null;
    target.rbLevel = null;
    target.rbReward = null;
    target.rbGz = null;
    target.rgDetailGroup = null;
    target.signUpBtn = null;
    target.SignUpLayout = null;
  }
}
