// Stand-in for the Alibaba real-person verification SDK's RPVerify (not served): a plain stand-in with
// no camera or check behind it; the face check finishes (on the main thread, after start returns)
// as not verified, unless a test's own call to setResultForTest set another answer. The service's
// answer for a token, which the app's server asks for, is the answer that token's check gave.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RPVerify {

    private static volatile RPResult answer = RPResult.AUDIT_NOT;
    private static final Map<String, RPResult> checked = new ConcurrentHashMap<>();

    public static void start(Context context, String verifyToken, final RPEventListener listener) {
        final RPResult result = answer;
        if (verifyToken != null) checked.put(verifyToken, result);
        // Answers with no camera or face check; the real SDK shows its verification screens first.
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(result,
                result == RPResult.AUDIT_PASS ? "1" : "-1",
                result == RPResult.AUDIT_PASS ? "verified" : "not verified"));
    }

    /** For tests only: the answer the next face checks give. */
    public static void setResultForTest(RPResult result) {
        answer = result;
    }

    /** The answer the check of this token gave, as the server asks the service for it; not verified when none ran. */
    public static RPResult resultOf(String verifyToken) {
        return verifyToken == null ? RPResult.AUDIT_NOT : checked.getOrDefault(verifyToken, RPResult.AUDIT_NOT);
    }
}
