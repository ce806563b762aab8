/*
 * Connects AdOfflineUserActivity's fields to the views of its layout. The constructor looks up
 * each id under the given root, checks its type and stores it in the matching activity field, and
 * unbind sets all those fields back to null. The base binding handles its own views first in the
 * constructor and last in unbind. Every lookup is required, so the layout used with this activity
 * must contain each listed id with a compatible view type.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.lanvalio.tjpt.component.MarqueeTextView;

public class AdOfflineUserActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private AdOfflineUserActivity target;

  @UiThread
  public AdOfflineUserActivity_ViewBinding(AdOfflineUserActivity target) {
    // Convenience form that searches from the window's decor view, so every id below must be
    // present in the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdOfflineUserActivity_ViewBinding(AdOfflineUserActivity target, View source) {
    // The superclass binds its own fields from the same root before this class fills in the rest.
    super(target, source);

    // Kept so unbind can reach the activity later and detect a second call.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is not of the stated class, so a layout change fails here at binding time rather than
    // as a null later.
    target.imgQrcode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_qrcode_pay, "field 'imgQrcode'", ImageView.class);
    target.tvCheckIntergal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_check_intergal, "field 'tvCheckIntergal'", TextView.class);
    target.tvSign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.codeLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
    target.userLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", LinearLayout.class);
    // Field and id names do not always match, as with tvTime bound from time_tv; renaming either
    // side must keep the pairing in this line.
    target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'tvTime'", TextView.class);
    target.currentLevel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.current_level, "field 'currentLevel'", TextView.class);
    target.csPeople = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cs_people, "field 'csPeople'", TextView.class);
    target.peopleNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.people_num, "field 'peopleNum'", TextView.class);
    target.anteClips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ante_clips, "field 'anteClips'", TextView.class);
    target.nextLevl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.next_level, "field 'nextLevl'", TextView.class);
    target.totalIntergal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.total_intergal, "field 'totalIntergal'", TextView.class);
    target.pjIntergal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pj_intergal, "field 'pjIntergal'", TextView.class);
    target.signLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'signLayout'", LinearLayout.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.headerLog = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.header_log, "field 'headerLog'", ImageView.class);
    target.tvTel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.addLogo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.add_logo, "field 'addLogo'", ImageView.class);
    target.uploadLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.upload_layout, "field 'uploadLayout'", RelativeLayout.class);
    target.timeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", TextView.class);
    target.jcIntergal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.jc_intergal, "field 'jcIntergal'", TextView.class);
    target.tvJzTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.jz_title, "field 'tvJzTitle'", TextView.class);
    target.ycTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.yc_time, "field 'ycTime'", TextView.class);
    target.tvTimeRest = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time_rest, "field 'tvTimeRest'", TextView.class);
    // Despite their prefixes, tvTimerLayout is a FrameLayout here and timerBgLayout below is an
    // ImageView; the class argument is what the field's declared type must accept.
    target.tvTimerLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_timer_layout, "field 'tvTimerLayout'", FrameLayout.class);
    target.tvRest = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    target.codeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.code_title, "field 'codeTitle'", TextView.class);
    target.codeColor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.code_color, "field 'codeColor'", TextView.class);
    // tvTimerKick comes from the id tvtime_kick, and tvTitleBar below comes from tv_off_title.
    target.tvTimerKick = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvtime_kick, "field 'tvTimerKick'", TextView.class);
    target.backImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.tvTitleBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_off_title, "field 'tvTitleBar'", TextView.class);
    target.claimSeat = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.claim_seat, "field 'claimSeat'", TextView.class);
    // Bound as the project's MarqueeTextView, so the layout must place that class, not a plain
    // TextView, at tv_marquee.
    target.tvMarQuee = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarQuee'", MarqueeTextView.class);
    target.tvSubTiTle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subtitle_title, "field 'tvSubTiTle'", TextView.class);
    target.timerBgLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.timer_bg_img, "field 'timerBgLayout'", ImageView.class);
    target.popImgBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pop_img_btn, "field 'popImgBtn'", LinearLayout.class);
    // The DrawerLayout and the radio group and button below are found from the same root as
    // everything else, so they must be part of this activity's content view.
    target.drawerLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.rgOfflineGroup = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rg_offline_group, "field 'rgOfflineGroup'", RadioGroup.class);
    target.saizRabtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.saiz_rabtn, "field 'saizRabtn'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // Reads and nulls the target first, so a repeated unbind hits the exception instead of
    // touching the activity again.
    AdOfflineUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field set in the constructor, dropping the activity's references to its views;
    // this list must match the constructor's list one for one.
    target.imgQrcode = null;
    target.tvCheckIntergal = null;
    target.tvSign = null;
    target.codeLayout = null;
    target.userLayout = null;
    target.tvTime = null;
    target.currentLevel = null;
    target.csPeople = null;
    target.peopleNum = null;
    target.anteClips = null;
    target.nextLevl = null;
    target.totalIntergal = null;
    target.pjIntergal = null;
    target.signLayout = null;
    target.tvName = null;
    target.tvCard = null;
    target.headerLog = null;
    target.tvTel = null;
    target.addLogo = null;
    target.uploadLayout = null;
    target.timeTitle = null;
    target.jcIntergal = null;
    target.tvJzTitle = null;
    target.ycTime = null;
    target.tvTimeRest = null;
    target.tvTimerLayout = null;
    target.tvRest = null;
    target.codeTitle = null;
    target.codeColor = null;
    target.tvTimerKick = null;
    target.backImg = null;
    target.tvTitleBar = null;
    target.claimSeat = null;
    target.tvMarQuee = null;
    target.tvSubTiTle = null;
    target.timerBgLayout = null;
    target.popImgBtn = null;
    target.drawerLayout = null;
    target.rgOfflineGroup = null;
    target.saizRabtn = null;

    // Base-class fields are cleared last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
