/*
 * Switch callback registered by CoreSetupTask that only writes a debug log line; it ignores both
 * its value and the task it holds.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.utility.LogHelper;

public final class SwitchCallback implements ValueCallback {
	public final CoreSetupTask task;

	public SwitchCallback(final CoreSetupTask task) {
		this.task = task;
	}

	@Override
    public final void onReceiveValue(Object value) {
		LogHelper.debug(CoreSetupTask.TAG, "switch callback do nothing.");
	}
}
