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

import butterknife.internal.d;

import com.dalong.marqueeview.MarqueeView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

/**
 * This binds MttActivity's header, timer, tabs, web view and marquee views by id, on top of the
 * fields bound by the superclass binding.
 */
public class MttActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private MttActivity target;

  @UiThread
  public MttActivity_ViewBinding(MttActivity target) {
    // Without an explicit source, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MttActivity_ViewBinding(MttActivity target, View source) {
    // The superclass binds its own fields first; this class then adds MttActivity's fields.
    super(target, source);

    this.target = target;

    target.popImgBtn = d.b(source, R.id.pop_img_btn, "field 'popImgBtn'", ImageView.class);
    target.favtorImgBtn = d.b(source, R.id.favtor_img_btn, "field 'favtorImgBtn'", ImageView.class);
    target.drawerLayout = d.b(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.fragmentGroup = d.b(source, R.id.fragment_group, "field 'fragmentGroup'", FrameLayout.class);
    target.rbRealyBtn = d.b(source, R.id.tv_realy_btn, "field 'rbRealyBtn'", RadioButton.class);
    target.tvDetailBtn = d.b(source, R.id.tv_detail_btn, "field 'tvDetailBtn'", RadioButton.class);
    target.rgMttGroup = d.b(source, R.id.rg_mtt_group, "field 'rgMttGroup'", RadioGroup.class);
    target.tvTimeTitle = d.b(source, R.id.time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvCurrentLevel = d.b(source, R.id.current_level, "field 'tvCurrentLevel'", TextView.class);
    target.tvTime = d.b(source, R.id.time_tv, "field 'tvTime'", TextView.class);
    target.csPeople = d.b(source, R.id.cs_people, "field 'csPeople'", TextView.class);
    target.jcIntergal = d.b(source, R.id.jc_intergal, "field 'jcIntergal'", TextView.class);
    target.pjIntergal = d.b(source, R.id.pj_intergal, "field 'pjIntergal'", TextView.class);
    target.peopleNum = d.b(source, R.id.people_num, "field 'peopleNum'", TextView.class);
    target.anteClips = d.b(source, R.id.ante_clips, "field 'anteClips'", TextView.class);
    target.nextLevl = d.b(source, R.id.next_level, "field 'nextLevl'", TextView.class);
    target.totalIntergal = d.b(source, R.id.total_intergal, "field 'totalIntergal'", TextView.class);
    target.ycTime = d.b(source, R.id.yc_time, "field 'ycTime'", TextView.class);
    target.webView = d.b(source, R.id.web_view, "field 'webView'", WebView.class);
    target.backImg = d.b(source, R.id.back_img, "field 'backImg'", TextView.class);
    target.titleName = d.b(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mttPeopleNum = d.b(source, R.id.mtt_people_num, "field 'mttPeopleNum'", TextView.class);
    target.signUpBtnMtt = d.b(source, R.id.sign_up_btn, "field 'signUpBtnMtt'", TextView.class);
    target.tvTimerLayout = d.b(source, R.id.tv_timer_layout, "field 'tvTimerLayout'", LinearLayout.class);
    target.tvRest = d.b(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    target.tvJzTitle = d.b(source, R.id.jz_title, "field 'tvJzTitle'", TextView.class);
    target.showOne = d.b(source, R.id.icon_show_one, "field 'showOne'", LinearLayout.class);
    target.showTwo = d.b(source, R.id.icon_show_two, "field 'showTwo'", LinearLayout.class);
    target.marqueeView = d.b(source, R.id.mMarqueeView, "field 'marqueeView'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    MttActivity target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled before super.unbind(), which clears the superclass fields last,
    // mirroring the constructor order.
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

    super.unbind();
  }
}
