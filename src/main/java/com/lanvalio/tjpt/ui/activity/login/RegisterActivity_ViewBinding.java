/*
 * Binds the views of RegisterActivity's layout to its annotated fields and clears them again. The
 * constructor lets the superclass bind first, then looks each id up in the source view; unbind
 * nulls the same twelve fields before delegating to the superclass. Once unbind has run, target is
 * null and a second call throws.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {

    private RegisterActivity target;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the search root, so every id must be present somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        super(target, source);
        this.target = target;

        // vStatusBar is the only field bound as a plain View, so it needs no type check. The
        // findRequired calls throw if an id is missing, and the AsType form also throws when the
        // view has another class.
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.registerEditAccountPhone = Utils.findRequiredViewAsType(source, R.id.register_edit_account_phone, "field 'registerEditAccountPhone'", EditText.class);
        target.registerEditCode = Utils.findRequiredViewAsType(source, R.id.register_edit_code, "field 'registerEditCode'", EditText.class);
        target.registerTvGetcode = Utils.findRequiredViewAsType(source, R.id.register_tv_getcode, "field 'registerTvGetcode'", TextView.class);
        target.registerLlCode = Utils.findRequiredViewAsType(source, R.id.register_ll_code, "field 'registerLlCode'", LinearLayout.class);
        target.registerEditPsw = Utils.findRequiredViewAsType(source, R.id.register_edit_psw, "field 'registerEditPsw'", EditText.class);
        target.registerEditPsw1 = Utils.findRequiredViewAsType(source, R.id.register_edit_psw1, "field 'registerEditPsw1'", EditText.class);
        target.registerTvRegister = Utils.findRequiredViewAsType(source, R.id.register_tv_register, "field 'registerTvRegister'", TextView.class);
        target.tvHasSend = Utils.findRequiredViewAsType(source, R.id.tv_has_send, "field 'tvHasSend'", TextView.class);
        target.phoneType = Utils.findRequiredViewAsType(source, R.id.phone_type, "field 'phoneType'", LinearLayout.class);
        target.typeNumber = Utils.findRequiredViewAsType(source, R.id.type_number, "field 'typeNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Guards against a double unbind; target is nulled before the views, so the guard trips on
        // any later call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vStatusBar = null;
        target.ivBack = null;
        target.registerEditAccountPhone = null;
        target.registerEditCode = null;
        target.registerTvGetcode = null;
        target.registerLlCode = null;
        target.registerEditPsw = null;
        target.registerEditPsw1 = null;
        target.registerTvRegister = null;
        target.tvHasSend = null;
        target.phoneType = null;
        target.typeNumber = null;

        super.unbind();
    }
}
