// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask), which no registry serves.
// No payment can be made through it: every pay answers that the user cancelled (resultStatus
// "6001"), unless a test has set another answer with setResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String CANCELLED = "6001";
    private static String resultStatus = CANCELLED;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the resultStatus the following pays answer; null restores "6001".
     */
    public static void setResultStatus(String status) {
        resultStatus = status != null ? status : CANCELLED;
    }

    /**
     * Answers with the keys of the real SDK: resultStatus, result and memo. The order string is
     * not sent anywhere.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
