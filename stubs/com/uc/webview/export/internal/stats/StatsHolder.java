// Stand-in for the UC WebView SDK's StatsHolder (not served): there is no stats upload here, so recorded events
// are dropped.
package com.uc.webview.export.internal.stats;

public class StatsHolder {

    public static class StatsLogger {

        public static void recordEvent(String key) {
        }
    }
}
