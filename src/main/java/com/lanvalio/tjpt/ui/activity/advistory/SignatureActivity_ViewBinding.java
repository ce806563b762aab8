/*
 * Binds the submit and clear buttons and the LinePathView drawing pad of SignatureActivity to its
 * fields and nulls them on unbind. The parent's binding runs first and is released last.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.lanvalio.tjpt.component.LinePathView;

public class SignatureActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private SignatureActivity target;

    @UiThread
    public SignatureActivity_ViewBinding(SignatureActivity target) {
        // Uses the window decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // path_view must be a LinePathView in the layout; any missing or mistyped view throws
        // during construction.
        target.mPathView = Utils.findRequiredViewAsType(source, R.id.path_view, "field 'mPathView'", LinePathView.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    }

    @Override
    public void unbind() {
        SignatureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
        target.mPathView = null;
        target.tvClear = null;

        super.unbind();
    }
}
