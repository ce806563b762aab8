// Stand-in for the UC WebView SDK's BaseTask (not served): a setup task with a context (its own, else its
// parent's); release() drops its callbacks.
package com.uc.webview.export.internal.setup;

import android.content.Context;

public abstract class BaseTask extends SetupTaskBuilder {
    protected Context context;

    public Context getContext() {
        if (context == null && parentTask != null) {
            return parentTask.getContext();
        }
        return context;
    }

    public void release() {
        if (callbacks != null) {
            callbacks.clear();
        }
    }
}
