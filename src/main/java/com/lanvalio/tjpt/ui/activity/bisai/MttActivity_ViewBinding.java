/*
 * Binds MttActivity's view fields to views in its layout by ID, after the base class binding has
 * bound the fields it handles, and releases them again in unbind. The one-argument constructor
 * uses the window's decor view as the root for every lookup. unbind nulls this class's fields
 * before delegating to the base unbind, the reverse of the order used during construction.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalong.marqueeview.MarqueeView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class MttActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private MttActivity target;

  @UiThread
  public MttActivity_ViewBinding(MttActivity target) {
    // The decor view is the window's top-level view, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MttActivity_ViewBinding(MttActivity target, View source) {
    // The base binding receives the same source root and binds its fields before this class binds
    // its own.
    super(target, source);

    this.target = target;

    // Each line looks up one ID in source and casts the view to the field's declared type; a
    // missing view fails with the quoted field name in the message.
    target.popImgBtn = Utils.findRequiredViewAsType(source, R.id.pop_img_btn, "field 'popImgBtn'", ImageView.class);
    target.favtorImgBtn = Utils.findRequiredViewAsType(source, R.id.favtor_img_btn, "field 'favtorImgBtn'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.fragmentGroup = Utils.findRequiredViewAsType(source, R.id.fragment_group, "field 'fragmentGroup'", FrameLayout.class);
    // Field names do not always mirror the IDs: rbRealyBtn reads tv_realy_btn, tvTimeTitle reads
    // time_title, nextLevl reads next_level and signUpBtnMtt reads sign_up_btn, so renaming an ID
    // means editing the matching line here.
    target.rbRealyBtn = Utils.findRequiredViewAsType(source, R.id.tv_realy_btn, "field 'rbRealyBtn'", RadioButton.class);
    target.tvDetailBtn = Utils.findRequiredViewAsType(source, R.id.tv_detail_btn, "field 'tvDetailBtn'", RadioButton.class);
    target.rgMttGroup = Utils.findRequiredViewAsType(source, R.id.rg_mtt_group, "field 'rgMttGroup'", RadioGroup.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.current_level, "field 'tvCurrentLevel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'tvTime'", TextView.class);
    target.csPeople = Utils.findRequiredViewAsType(source, R.id.cs_people, "field 'csPeople'", TextView.class);
    target.jcIntergal = Utils.findRequiredViewAsType(source, R.id.jc_intergal, "field 'jcIntergal'", TextView.class);
    target.pjIntergal = Utils.findRequiredViewAsType(source, R.id.pj_intergal, "field 'pjIntergal'", TextView.class);
    target.peopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'peopleNum'", TextView.class);
    target.anteClips = Utils.findRequiredViewAsType(source, R.id.ante_clips, "field 'anteClips'", TextView.class);
    target.nextLevl = Utils.findRequiredViewAsType(source, R.id.next_level, "field 'nextLevl'", TextView.class);
    target.totalIntergal = Utils.findRequiredViewAsType(source, R.id.total_intergal, "field 'totalIntergal'", TextView.class);
    target.ycTime = Utils.findRequiredViewAsType(source, R.id.yc_time, "field 'ycTime'", TextView.class);
    // The WebView type here comes from the imported sdk package rather than android.webkit, so the
    // layout and the activity field must use the same class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // backImg is bound as a TextView, so the view with ID back_img must be a TextView or a
    // subclass for the cast to succeed.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mttPeopleNum = Utils.findRequiredViewAsType(source, R.id.mtt_people_num, "field 'mttPeopleNum'", TextView.class);
    target.signUpBtnMtt = Utils.findRequiredViewAsType(source, R.id.sign_up_btn, "field 'signUpBtnMtt'", TextView.class);
    target.tvTimerLayout = Utils.findRequiredViewAsType(source, R.id.tv_timer_layout, "field 'tvTimerLayout'", LinearLayout.class);
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    target.tvJzTitle = Utils.findRequiredViewAsType(source, R.id.jz_title, "field 'tvJzTitle'", TextView.class);
    target.showOne = Utils.findRequiredViewAsType(source, R.id.icon_show_one, "field 'showOne'", LinearLayout.class);
    target.showTwo = Utils.findRequiredViewAsType(source, R.id.icon_show_two, "field 'showTwo'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mMarqueeView, "field 'marqueeView'", MarqueeView.class);
  }

  /**
   * Throws IllegalStateException on a second call; otherwise nulls all 29 fields bound above, then
   * lets the base class clear its own.
   */
  @Override
  public void unbind() {
    MttActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popImgBtn = null;
    target.favtorImgBtn = null;
    target.drawerLayout = null;
    target.fragmentGroup = null;
    target.rbRealyBtn = null;
    target.tvDetailBtn = null;
    target.rgMttGroup = null;
    target.tvTimeTitle = null;
    target.tvCurrentLevel = null;
    target.tvTime = null;
    target.csPeople = null;
    target.jcIntergal = null;
    target.pjIntergal = null;
    target.peopleNum = null;
    target.anteClips = null;
    target.nextLevl = null;
    target.totalIntergal = null;
    target.ycTime = null;
    target.webView = null;
    target.backImg = null;
    target.titleName = null;
    target.mttPeopleNum = null;
    target.signUpBtnMtt = null;
    target.tvTimerLayout = null;
    target.tvRest = null;
    target.tvJzTitle = null;
    target.showOne = null;
    target.showTwo = null;
    target.marqueeView = null;

    // Called last, so the base clears its fields after this class's own fields are released.
    super.unbind();
  }
}
