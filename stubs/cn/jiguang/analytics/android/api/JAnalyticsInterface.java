// Stand-in for the JAnalytics SDK (not served): a plain stand-in; no analytics are collected or sent.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {

    /**
     * Empty here; the real SDK starts collecting analytics.
     */
    public static void init(Context context) {
    }

    public static void initCrashHandler(Context context) {
    }
}
