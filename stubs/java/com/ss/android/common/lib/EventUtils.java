// Stand-in for ByteDance AppLog (com.ss.android.common.lib.EventUtils), which no registry serves: an
// analytics service that cannot be had here, so the events are not recorded or sent.
package com.ss.android.common.lib;

public class EventUtils {

    public static void setRegister(String method, boolean isSuccess) {
    }

    public static void setPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                   String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
    }
}
