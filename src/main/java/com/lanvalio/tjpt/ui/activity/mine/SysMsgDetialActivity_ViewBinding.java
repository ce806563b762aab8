/*
 * ButterKnife binding for SysMsgDetialActivity. The base binding runs, then the title, time and
 * content TextViews are found in source and written into the activity. unbind clears them and then
 * the base fields, and a second unbind throws.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class SysMsgDetialActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private SysMsgDetialActivity activity;

    @UiThread
    public SysMsgDetialActivity_ViewBinding(SysMsgDetialActivity activity) {
        // Uses the decor view as the search root, so the layout must already be in place.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SysMsgDetialActivity_ViewBinding(SysMsgDetialActivity activity, View source) {
        super(activity, source);

        this.activity = activity;

        // Each lookup throws when the id is absent or the view is not a TextView, naming the field
        // in the message.
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'tvTitle'", TextView.class);
        activity.tvTime = Utils.findRequiredViewAsType(source, R.id.detail_time, "field 'tvTime'", TextView.class);
        activity.tvContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'tvContent'", TextView.class);

    }

    @Override
    public void unbind() {
        SysMsgDetialActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;

        super.unbind();
    }
}
