/*
 * Looks up the four views of AdVistoryDetailActivity by id, stores them in its fields, and clears
 * them again on unbind. The one-argument constructor searches the activity's whole window. Unbind
 * may run only once: it drops the target, then lets the parent binding unbind.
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

/**
 * Binds the toolbar views and the web view of AdVistoryDetailActivity and clears them in unbind.
 */
public class AdVistoryDetailActivity_ViewBinding extends AbstractSimpleActivity_ViewBinding {
    private AdVistoryDetailActivity target;

    @UiThread
    public AdVistoryDetailActivity_ViewBinding(AdVistoryDetailActivity target) {
        // The window's decor view is the root, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdVistoryDetailActivity_ViewBinding(AdVistoryDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        AdVistoryDetailActivity target = this.target;
        // A second unbind throws, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.webView = null;

        super.unbind();
    }
}
