/*
 * Binds the QR image, integral-check link, name, back and title views of RefereeActivity to its
 * fields and nulls them on unbind. The parent binding handles its own views.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class RefereeActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private RefereeActivity target;

    @UiThread
    public RefereeActivity_ViewBinding(RefereeActivity target) {
        // The decor view serves as the search root, so binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefereeActivity_ViewBinding(RefereeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_pay, "field 'imgQrcode'", ImageView.class);
        target.tvCheckIntergal = Utils.findRequiredViewAsType(source, R.id.tv_check_intergal, "field 'tvCheckIntergal'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // back_img must be a TextView in activity_referee, because the lookup checks the type and
        // throws on a mismatch.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RefereeActivity target = this.target;
        // Rejects a second unbind; target is cleared right after this check so that any repeat
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgQrcode = null;
        target.tvCheckIntergal = null;
        target.tvName = null;
        target.backImg = null;
        target.tvTitle = null;

        super.unbind();
    }
}
