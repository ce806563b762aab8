/*
 * Binds the views that WebViewActivity marks with BindView to their fields, and releases them
 * again in unbind. The constructor looks up each view by id under a root view and sets the
 * matching field, and unbind nulls them before the base binding clears its own part.
 */
package com.lanvalio.tjpt.ui.activity.advistory;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.base.activity.AbstractSimpleActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class WebViewActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    /**
     * Kept so that unbind can reach the activity, and set to null to mark the binding as cleared.
     */
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Without an explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        // The base binding runs first, then this class sets the fields declared in
        // WebViewActivity.
        super(target, source);
        this.target = target;
        // A required lookup fails with an exception when the id is missing or has another view
        // type, and the quoted field name appears in that message.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        // The web view is looked up as the web SDK's WebView type, not the platform one.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        // Dropping the view references lets the views be collected after the activity is gone.
        target.webView = null;

        // The base binding is cleared after the fields of this class.
        super.unbind();
    }
}
