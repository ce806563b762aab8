// Stand-in for the Tencent X5 SDK's SslError (not served): the certificate error of a page load.
package com.tencent.smtt.export.external.interfaces;

public class SslError {

    private final int primaryError;

    public SslError(int primaryError) {
        this.primaryError = primaryError;
    }

    public int getPrimaryError() {
        return primaryError;
    }
}
