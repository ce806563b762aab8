/*
 * Attaches RealTimeFragment's radio buttons, radio group and toolbar to its fields from a root
 * view, and releases them on unbind.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;

public class RealTimeFragment_ViewBinding implements Unbinder {

  private RealTimeFragment target;

  @UiThread
  public RealTimeFragment_ViewBinding(RealTimeFragment target,
      View source) {
    this.target = target;

    target.rbRealRoom = Utils.findRequiredViewAsType(source, R.id.rb_real_room, "field 'rbRealRoom'",
        RadioButton.class);
    target.rbRealRank = Utils.findRequiredViewAsType(source, R.id.rb_real_rank, "field 'rbRealRank'",
        RadioButton.class);
    target.rgRealGroup = Utils.findRequiredViewAsType(source, R.id.rg_real_group, "field 'rgRealGroup'",
        RadioGroup.class);
    target.toolbarReal = Utils.findRequiredViewAsType(source, R.id.toolbar_real, "field 'toolbarReal'",
        RelativeLayout.class);
    // The boost button is looked up by rb_real_boost but stored in the field rbBoost; renaming
    // either side means changing this line too.
    target.rbBoost = Utils.findRequiredViewAsType(source, R.id.rb_real_boost, "field 'rbBoost'",
        RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields makes a repeated unbind throw rather than run again,
    // and nulling the fields leaves the fragment holding no views once its layout is gone.
    this.target = null;

    target.rbRealRoom = null;
    target.rbRealRank = null;
    target.rgRealGroup = null;
    target.toolbarReal = null;
    target.rbBoost = null;
  }
}
