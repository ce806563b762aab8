/*
 * Binds the check-in form's views into HotelCheckInActivity fields with ButterKnife and clears
 * them again on unbind. The constructor looks up three EditText inputs and three TextViews under a
 * source view, and unbind nulls those same six fields before letting the parent binding clear its
 * own.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class HotelCheckInActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private HotelCheckInActivity target;

    @UiThread
    public HotelCheckInActivity_ViewBinding(HotelCheckInActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity when this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelCheckInActivity_ViewBinding(HotelCheckInActivity target, View source) {
        // The parent binding runs first, so base-class fields are bound before this class's own.
        super(target, source);
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent from the layout or the view
        // has another type; the quoted field name only goes into that error message.
        target.phopleNum = Utils.findRequiredViewAsType(source, R.id.et_people_num, "field \'phopleNum\'", EditText.class);//入住人数
        target.phopleName = Utils.findRequiredViewAsType(source, R.id.et_people_name, "field \'phopleName\'", EditText.class);//入住人
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_people_phone, "field \'etPhone\'", EditText.class);//入住人电话
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_statrt, "field \'tvStart\'", TextView.class);//开始时间
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field \'tvEndDate\'", TextView.class);// 结束时间
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.sure, "field \'tvSure\'", TextView.class);//确认预定

    }

    @CallSuper
    @Override
    public void unbind() {
        HotelCheckInActivity target = this.target;
        // target is nulled on the first unbind, so a second call lands here and throws; each
        // binding may be unbound once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.phopleNum = null;
            target.phopleName = null;
            target.etPhone = null;
            target.tvStart = null;
            target.tvEndDate = null;
            target.tvSure = null;

            // Parent fields are cleared last, after this class's own six.
            super.unbind();
        }
    }
}
