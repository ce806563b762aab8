// Stand-in for the Tencent X5 (TBS) SDK's QbSdk (not served): a plain stand-in; no X5 core is
// loaded, the pages run in the system android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {

    private static final Map<String, Object> settings = new HashMap<>();

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Loaded);
    }

    public static void initTbsSettings(Map<String, Object> map) {
        settings.putAll(map);
    }

    /** Reports the set-up as finished at once, with no X5 core (false). */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    /** Clears the web storage of every page and, when asked, the cookies. */
    public static void clearAllWebViewCache(Context context, boolean clearCookies) {
        WebStorage.getInstance().deleteAllData();
        if (clearCookies) {
            CookieManager.getInstance().removeAllCookies(null);
        }
    }
}
