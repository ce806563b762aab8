/*
 * Binds the eight views of the nested RefereeScoringActivity, from the name, ID-card and phone
 * labels to the score input and confirm button, onto that activity's fields, then releases them on
 * unbind. Each lookup is required and throws if its id is missing or has another type, so binding
 * must follow the activity's layout being set.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class RefereeActivity$RefereeScoringActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private RefereeActivity.RefereeScoringActivity target;

    @UiThread
    public RefereeActivity$RefereeScoringActivity_ViewBinding(RefereeActivity.RefereeScoringActivity target) {
        // Uses the decor view as the root, which covers the whole content layout of the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefereeActivity$RefereeScoringActivity_ViewBinding(RefereeActivity.RefereeScoringActivity target,
                                                              View source) {
        super(target, source);

        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
        target.headerLog = Utils.findRequiredViewAsType(source, R.id.header_log, "field 'headerLog'", ImageView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.editIntergal = Utils.findRequiredViewAsType(source, R.id.edit_intergal, "field 'editIntergal'", EditText.class);
        // back_img is looked up as a TextView, so the layout must declare that id with a
        // TextView-compatible view.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RefereeActivity.RefereeScoringActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the null check above.
        this.target = null;

        target.tvName = null;
        target.tvCard = null;
        target.headerLog = null;
        target.tvTel = null;
        target.tvSure = null;
        target.editIntergal = null;
        target.backImg = null;
        target.tvTitle = null;

        // Parent cleanup runs only after this class's own fields are nulled.
        super.unbind();
    }
}
