/*
 * Connects the views in the RealyUploadActivity layout to that activity's fields, and disconnects
 * them again. The two-argument constructor runs the parent binding first. It then finds each view
 * by id under the given root and casts it to the field's type. unbind works in reverse: it nulls
 * this class's fields and then calls the parent's unbind. The one-argument constructor uses the
 * activity's window as the root.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class RealyUploadActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private RealyUploadActivity target;

  @UiThread
  public RealyUploadActivity_ViewBinding(RealyUploadActivity target) {
    // The decor view is the top of the window's view tree, so every view in the content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealyUploadActivity_ViewBinding(RealyUploadActivity target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's findRequiredViewAsType fails if the id is absent or the view has a different
    // type. The quoted field name is used in that error message.
    target.imgCarme = Utils.findRequiredViewAsType(source, R.id.img_carme, "field 'imgCarme'", ImageView.class);
    target.imgCarmeTwo = Utils.findRequiredViewAsType(source, R.id.img_carme_two, "field 'imgCarmeTwo'", ImageView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.sbumit_btn, "field 'submitBtn'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_idnumber, "field 'tvIdNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.handPortLayout = Utils.findRequiredViewAsType(source, R.id.handport_layout, "field 'handPortLayout'", FrameLayout.class);
    target.passReportLayout = Utils.findRequiredViewAsType(source, R.id.passreport_layout, "field 'passReportLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RealyUploadActivity target = this.target;
    // Clearing target at once makes unbind usable only once; a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCarme = null;
    target.imgCarmeTwo = null;
    target.submitBtn = null;
    target.tvArea = null;
    target.editNumber = null;
    target.editName = null;
    target.tvIdNumber = null;
    target.tvName = null;
    target.handPortLayout = null;
    target.passReportLayout = null;

    // The parent's unbind runs only after this subclass's fields are nulled.
    super.unbind();
  }
}
