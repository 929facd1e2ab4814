/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app), a payment service that is not rebuilt here:
 * a payment is never made; it answers "cancelled" (resultStatus 6001) unless a test's own call
 * has set the answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The resultStatus the next payments answer; only a test sets it ("9000" = paid). */
    public static String testResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testResultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(testResultStatus) ? "" : "用户取消");
        return result;
    }
}
