// Stand-in for the UC WebView SDK's TimingStats (com.common.stat.timing; not served): logStat(msg, value, tag)
// writes "msg value" as a debug line to android.util.Log.
package com.common.stat.timing;

import android.util.Log;

public class TimingStats {

    public static void logStat(String msg, long value, String tag) {
        Log.d(tag, msg + value);
    }
}
