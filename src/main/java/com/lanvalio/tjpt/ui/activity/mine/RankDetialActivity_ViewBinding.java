/*
 * Binds RankDetialActivity's four annotated view fields, including the X5 WebView, to views looked
 * up by id in a source view, and clears them on unbind. The parent binding is built first and
 * unbound last, around this class's own fields.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class RankDetialActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private RankDetialActivity rankDetialActivity;

  @UiThread
  public RankDetialActivity_ViewBinding(RankDetialActivity target) {
    // The decor view is the window's root, so all content views are reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankDetialActivity_ViewBinding(RankDetialActivity rankDetialActivity, View source) {
    super(rankDetialActivity, source);

    this.rankDetialActivity = rankDetialActivity;

    // A missing view, or one of a different type, makes the lookup fail with the quoted field name
    // in its message.
    rankDetialActivity.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    rankDetialActivity.bgImgTop = Utils.findRequiredViewAsType(source, R.id.bg_img_top, "field 'bgImgTop'", ImageView.class);
    rankDetialActivity.bgImgBtm = Utils.findRequiredViewAsType(source, R.id.bg_img_bottom, "field 'bgImgBtm'", ImageView.class);
    rankDetialActivity.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    RankDetialActivity target = rankDetialActivity;
    // The stored activity is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    rankDetialActivity = null;

    target.sure = null;
    target.bgImgTop = null;
    target.bgImgBtm = null;
    target.webView = null;

    super.unbind();
  }
}
