// Stand-in for the UC WebView SDK's UCSetupException (not served): a setup failure; its message starts with the
// error code.
package com.uc.webview.export.internal.setup;

public class UCSetupException extends RuntimeException {

    public UCSetupException(int errCode, String msg) {
        super(errCode + ": " + msg);
    }
}
