/*
 * Connects ForgetPswActivity's view fields to the views of its layout and later clears them. The
 * constructor looks up each required ID under the given root and stores the result on the
 * activity. unbind nulls those same fields and then lets the base binding clear its own.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class ForgetPswActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    /**
     * Held until unbind; afterwards it is null, which marks this binding as already cleared.
     */
    private ForgetPswActivity target;

    @UiThread
    public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
        // Uses the window's decor view as the root, so each ID is searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPswActivity_ViewBinding(ForgetPswActivity target, View source) {
        // The base class binds its own fields first, before the fields of this screen are set.
        super(target, source);

        this.target = target;

        // ButterKnife throws if the ID is missing or the view has a different type, and the quoted
        // field name appears in that error message.
        target.forgetEditAccountPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.forget_edit_account_phone, "field 'forgetEditAccountPhone'", EditText.class);
        target.forgetEditCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.forget_edit_code, "field 'forgetEditCode'", EditText.class);
        target.forgetTvGetcode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.forget_tv_getcode, "field 'forgetTvGetcode'", TextView.class);
        target.forgetLlCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.forget_ll_code, "field 'forgetLlCode'", LinearLayout.class);
        target.forgetEditPsw = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.forget_edit_psw, "field 'forgetEditPsw'", EditText.class);
        target.forgetEditPswSure = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.forget_edit_psw_sure, "field 'forgetEditPswSure'", EditText.class);
        target.forgetTvCommit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.forget_tv_commit, "field 'forgetTvCommit'", TextView.class);
        target.tvForgetHadsend = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_forget_hadsend, "field 'tvForgetHadsend'", TextView.class);
        // vStatusBar is typed as a plain View, so it is looked up without a type cast.
        target.vStatusBar = butterknife.internal.Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        target.ivBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.phoneType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phone_type, "field 'phoneType'", LinearLayout.class);
        target.typeNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type_number, "field 'typeNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgetPswActivity target = this.target;
        // A second call to unbind throws instead of clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.forgetEditAccountPhone = null;
        target.forgetEditCode = null;
        target.forgetTvGetcode = null;
        target.forgetLlCode = null;
        target.forgetEditPsw = null;
        target.forgetEditPswSure = null;
        target.forgetTvCommit = null;
        target.tvForgetHadsend = null;
        target.vStatusBar = null;
        target.ivBack = null;
        target.phoneType = null;
        target.typeNumber = null;

        // The base binding is cleared last, after this screen's fields.
        super.unbind();
    }
}
