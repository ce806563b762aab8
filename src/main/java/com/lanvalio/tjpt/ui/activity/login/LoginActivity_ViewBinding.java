/*
 * Connects LoginActivity's account, password and button fields to the views of its layout and
 * clears them in unbind. The base binding is bound first and cleared last.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class LoginActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so the IDs are searched across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        // ButterKnife throws if a required ID is missing or the view has another type, and the
        // quoted field name is used in that error.
        target.editAccount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        target.editPsw = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", EditText.class);
        target.tvLogin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.tvRegister = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
        target.tvForget = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
        target.backImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.tvStatement = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
        target.tvUse = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind a second time throws, because target was set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editAccount = null;
        target.editPsw = null;
        target.tvLogin = null;
        target.tvRegister = null;
        target.tvForget = null;
        target.backImg = null;
        target.tvStatement = null;
        target.tvUse = null;

        // The base binding is cleared only after this screen's own fields have been nulled.
        super.unbind();
    }
}
