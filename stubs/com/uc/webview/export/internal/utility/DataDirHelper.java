// Stand-in for the UC WebView SDK's DataDirHelper (not served): there is no decompressed UC core on this device, so
// its path is null and there is no failed core to handle.
package com.uc.webview.export.internal.utility;

import android.content.Context;

public class DataDirHelper {

    public static String getSdCoreDecFilePath(Context context) {
        return null;
    }

    public static void handleSdCoreDecFailure(Context context) {
    }
}
