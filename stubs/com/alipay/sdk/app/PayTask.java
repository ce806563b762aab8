// Stand-in for the Alipay SDK's PayTask (not served): a billing stand-in with no payment behind it;
// every payment comes back unpaid (resultStatus "6001", cancelled by the user), unless a test's own
// call to setPaidForTest made it paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once; the real payV2 blocks while the user pays.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }

    /** For tests only: whether the next payments succeed. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }
}
