/*
 * Binds PhysicalActivationActivity's code field, confirm button, scan icon and back icon to their
 * widgets, after the base binding's own lookups. unbind clears these four fields and then the base
 * binding's fields. It works once per instance.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class PhysicalActivationActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private PhysicalActivationActivity target;

    @UiThread
    public PhysicalActivationActivity_ViewBinding(PhysicalActivationActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhysicalActivationActivity_ViewBinding(PhysicalActivationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.etTicketNum = Utils.findRequiredViewAsType(source, R.id.et_ticket_num, "field 'etTicketNum'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'tvSure'", TextView.class);
        target.adCodeImg = Utils.findRequiredViewAsType(source, R.id.ad_code_img, "field 'adCodeImg'", ImageView.class);
        // The back icon is bound here because the activity hides the base toolbar and handles this
        // icon's taps itself.
        target.toolBarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolBarBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhysicalActivationActivity target = this.target;
        // target is null after the first unbind, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTicketNum = null;
        target.tvSure = null;
        target.adCodeImg = null;
        target.toolBarBack = null;

        super.unbind();
    }
}
