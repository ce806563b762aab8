// Stand-in for the Tencent X5 SDK's IX5WebViewExtension (not served): the X5-only view settings;
// the stand-in WebView has no X5 core and hands out none.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);
}
