/*
 * Binds the view fields of EntryRecordDetailActivity to the views in its layout and clears them
 * again on unbind. The lookups run against the window's decor view, so the binding must be created
 * after the activity's content view is set. The base class binds and unbinds its own fields
 * through the super calls.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class EntryRecordDetailActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
  private EntryRecordDetailActivity target;

  @UiThread
  public EntryRecordDetailActivity_ViewBinding(EntryRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryRecordDetailActivity_ViewBinding(EntryRecordDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id and casts it, failing with the quoted field name if the id
    // is missing or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewPageLeft = Utils.findRequiredViewAsType(source, R.id.viewpage_left, "field 'viewPageLeft'", ImageView.class);
    target.viewPageRight = Utils.findRequiredViewAsType(source, R.id.viewpage_right, "field 'viewPageRight'", ImageView.class);
    target.entrySeekBar = Utils.findRequiredViewAsType(source, R.id.entry_seekbar, "field 'entrySeekBar'", SeekBar.class);
    target.progressNum = Utils.findRequiredViewAsType(source, R.id.progress_num, "field 'progressNum'", TextView.class);
  }

  @Override
  public void unbind() {
    EntryRecordDetailActivity target = this.target;
    // The first unbind clears target, so a second call throws; the fields are nulled before the
    // base class unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewPageLeft = null;
    target.viewPageRight = null;
    target.entrySeekBar = null;
    target.progressNum = null;

    super.unbind();
  }
}
