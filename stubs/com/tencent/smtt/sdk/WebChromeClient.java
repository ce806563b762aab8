// Stand-in for the Tencent X5 SDK's WebChromeClient (not served): the hooks the app overrides, called
// from the system web view's chrome client.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    /** The file chooser request of a page: the types it accepts. */
    public static class FileChooserParams {
        /**
         * Only the accept types here; X5's params also give the mode, title and capture flag.
         */
        private final String[] acceptTypes;

        FileChooserParams(String[] acceptTypes) {
            this.acceptTypes = acceptTypes;
        }

        public String[] getAcceptTypes() {
            return acceptTypes;
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** False: no chooser is shown unless the app overrides this. */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        return false;
    }

    android.webkit.WebChromeClient forwardFor(final WebView owner) {
        return new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView v, int newProgress) {
                WebChromeClient.this.onProgressChanged(owner, newProgress);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView v, android.webkit.ValueCallback<Uri[]> callback,
                                             android.webkit.WebChromeClient.FileChooserParams params) {
                return WebChromeClient.this.onShowFileChooser(owner, callback::onReceiveValue,
                        new com.tencent.smtt.sdk.WebChromeClient.FileChooserParams(params.getAcceptTypes()));
            }
        };
    }
}
