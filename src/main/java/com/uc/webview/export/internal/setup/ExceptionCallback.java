/*
 * Exception callback registered by CoreSetupTask: it logs the failed builder, records a stats
 * event, then asks DataDirHelper to handle the archive failure with the task's application
 * context, printing and swallowing anything thrown there.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.stats.StatsHolder;
import com.uc.webview.export.internal.utility.DataDirHelper;
import com.uc.webview.export.internal.utility.LogHelper;

public final class ExceptionCallback implements ValueCallback {
	public final CoreSetupTask task;

	public ExceptionCallback(final CoreSetupTask task) {
		this.task = task;
	}

	@Override
    public final void onReceiveValue(Object value) {
		SetupTaskBuilder builder = (SetupTaskBuilder) value;
		LogHelper.debug(CoreSetupTask.TAG, "exception " + builder);
		StatsHolder.StatsLogger.recordEvent("csc_ddep");
		try {
			DataDirHelper.handleSdCoreDecFailure(this.task.getContext().getApplicationContext());
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
