// Stand-in for the UC WebView SDK's @Api marker (not served): marks a class as SDK API; it carries nothing.
package com.uc.webview.export.annotations;

public @interface Api {
}
