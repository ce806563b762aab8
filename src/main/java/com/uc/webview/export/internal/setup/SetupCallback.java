/*
 * Setup callback registered by CoreSetupTask: its value must be a SetupTaskBuilder or the cast
 * throws; it logs, records a stats event and tells that builder to continue setup.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.stats.StatsHolder;
import com.uc.webview.export.internal.utility.LogHelper;

public final class SetupCallback implements ValueCallback {
	public final CoreSetupTask task;

	public SetupCallback(final CoreSetupTask task) {
		this.task = task;
	}

	@Override
    public final void onReceiveValue(Object value) {
		SetupTaskBuilder builder = (SetupTaskBuilder) value;
		LogHelper.debug(CoreSetupTask.TAG, "setup callback.");
		StatsHolder.StatsLogger.recordEvent("csc_ddstp");
		builder.continueSetup();
	}
}
