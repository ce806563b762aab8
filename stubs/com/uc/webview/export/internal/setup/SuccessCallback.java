// Stand-in for the UC WebView SDK's SuccessCallback (not served): registered under the "success" key; it only logs.
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.utility.LogHelper;

public final class SuccessCallback implements ValueCallback {
    public final CoreSetupTask task;

    public SuccessCallback(final CoreSetupTask task) {
        this.task = task;
    }

    @Override
    public final void onReceiveValue(Object value) {
        LogHelper.debug(CoreSetupTask.TAG, "success callback.");
    }
}
