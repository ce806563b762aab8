package com.lanvalio.tjpt.ui.activity.tourmath;

import java.util.Map;

/**
 * The result map PayTask.payV2 returns, read by key: resultStatus ("9000" means paid) and result.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null.
        if (rawResult != null) {
            // The status stays a string, so compare it with "9000", not with a number.
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
