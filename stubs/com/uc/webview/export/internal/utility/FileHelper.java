// Stand-in for the UC WebView SDK's FileHelper (not served): isEmpty(path) is true for a null or empty path.
package com.uc.webview.export.internal.utility;

public class FileHelper {

    public static boolean isEmpty(String path) {
        return path == null || path.isEmpty();
    }
}
