// Stand-in for the Alibaba real-person verification SDK's RPVerify (not served): a plain stand-in with
// no camera or check behind it; the face check finishes (on the main thread, after start returns)
// as not verified, unless a test's own call to setResultForTest set another answer.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    private static volatile RPResult answer = RPResult.AUDIT_NOT;

    public static void start(Context context, String verifyToken, final RPEventListener listener) {
        final RPResult result = answer;
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(result,
                result == RPResult.AUDIT_PASS ? "1" : "-1",
                result == RPResult.AUDIT_PASS ? "verified" : "not verified"));
    }

    /** For tests only: the answer the next face checks give. */
    public static void setResultForTest(RPResult result) {
        answer = result;
    }
}
