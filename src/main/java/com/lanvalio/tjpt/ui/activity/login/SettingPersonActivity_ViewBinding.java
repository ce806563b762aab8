/*
 * Wires SettingPersonActivity's head image, back button, name field and commit button to their
 * fields by id, and unbind releases them. Construction runs the superclass binding first; unbind
 * clears this class's four fields, then calls super.unbind, and throws if the bindings were
 * already cleared.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;

public class SettingPersonActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {

    private SettingPersonActivity target;

    @UiThread
    public SettingPersonActivity_ViewBinding(SettingPersonActivity target) {
        // Searches from the window's decor view, the root that holds the activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingPersonActivity_ViewBinding(SettingPersonActivity target, View source) {
        super(target, source);
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingPersonActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind hit the guard above.
        this.target = null;

        target.ivHead = null;
        target.ivBack = null;
        target.etPersonName = null;
        target.tvCommit = null;

        super.unbind();
    }
}
