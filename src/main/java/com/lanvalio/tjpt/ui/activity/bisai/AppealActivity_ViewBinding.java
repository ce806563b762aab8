/*
 * Looks up the five views of AppealActivity by id and assigns them to its fields; unbind sets them
 * back to null and then lets the base class clear its own bindings.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class AppealActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private AppealActivity target;

  @UiThread
  public AppealActivity_ViewBinding(AppealActivity target) {
    // Without an explicit root the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealActivity_ViewBinding(AppealActivity target, View source) {
    // The base binding runs first, so the base-class fields are set before these.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.appealSubmit = Utils.findRequiredViewAsType(source, R.id.appeal_submit, "field 'appealSubmit'", TextView.class);
    target.sbumitContent = Utils.findRequiredViewAsType(source, R.id.submit_content, "field 'sbumitContent'", EditText.class);
    target.imgSelectLaout = Utils.findRequiredViewAsType(source, R.id.img_select_layout, "field 'imgSelectLaout'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    AppealActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appealSubmit = null;
    target.sbumitContent = null;
    target.imgSelectLaout = null;
    target.gridView = null;
    target.tvType = null;

    super.unbind();
  }
}
