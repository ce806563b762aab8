// Stand-in for the UC WebView SDK's CoreLoader (not served): with no UC core to load, its class loader is the
// app's own.
package com.uc.webview.export.internal;

public class CoreLoader {
    public static ClassLoader classLoader = CoreLoader.class.getClassLoader();
}
