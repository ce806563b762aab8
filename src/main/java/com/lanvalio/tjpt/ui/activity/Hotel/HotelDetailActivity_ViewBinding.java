/*
 * Binds HotelDetailActivity's toolbar back icon, title, right-hand text and X5 WebView with
 * ButterKnife, and clears them on unbind. The parent binding is set up first and torn down last,
 * around this class's four fields.
 */
package com.lanvalio.tjpt.ui.activity.Hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class HotelDetailActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private HotelDetailActivity target;

    @UiThread
    public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
        // Searches from the window's decor view, so the layout must already be set when this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelDetailActivity_ViewBinding(HotelDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view has another
        // type; the WebView is the X5 class, so the layout must use that class.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HotelDetailActivity target = this.target;
        // After the first unbind target is null, so a repeated unbind throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.toolbarBack = null;
            target.toolbarTitle = null;
            target.toolbarRight = null;
            target.webView = null;

            // Parent fields are cleared only after this class's four.
            super.unbind();
        }
    }
}
