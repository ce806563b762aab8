/*
 * ButterKnife binding for ReplaceHeadActivity. The base binding runs first; then the upload
 * layout, avatar image, grid and use button are looked up in source and written into the
 * activity's fields. unbind clears those fields before the base fields and may run only once.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class ReplaceHeadActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private ReplaceHeadActivity activity;

    @UiThread
    public ReplaceHeadActivity_ViewBinding(ReplaceHeadActivity activity) {
        // The one-argument form binds against the window's decor view, so the layout must already
        // be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ReplaceHeadActivity_ViewBinding(ReplaceHeadActivity activity, View source) {
        super(activity, source);

        this.activity = activity;

        // findRequiredViewAsType throws when an id is missing or the view has a different type,
        // naming the field in the message.
        activity.uplaodlayout = Utils.findRequiredViewAsType(source, R.id.upload_layout, "field 'uplaodlayout'", LinearLayout.class);
        activity.personIvHead = Utils.findRequiredViewAsType(source, R.id.person_head, "field 'personIvHead'", ImageView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activity.userBtn = Utils.findRequiredViewAsType(source, R.id.use_btn, "field 'userBtn'", TextView.class);

    }

    @Override
    public void unbind() {
        ReplaceHeadActivity target = this.activity;
        // A second unbind finds activity already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.uplaodlayout = null;
        target.personIvHead = null;
        target.recyclerView = null;
        target.userBtn = null;

        super.unbind();
    }
}
