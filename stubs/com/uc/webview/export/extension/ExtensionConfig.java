// Stand-in for the UC WebView SDK's ExtensionConfig (not served): there is no UC core config here, so every key
// is unset (null).
package com.uc.webview.export.extension;

public class ExtensionConfig {

    public static Object getValue(String key) {
        return null;
    }

    public static String getStringValue(String key) {
        return null;
    }
}
