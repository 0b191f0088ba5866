package com.zenvifen.ysy_member.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.exception.ApiError;

import java.util.Map;

/**
 * Alipay payment through the Alipay SDK, answered like WxPayHelper: onSuccess(true) when paid,
 * onFailure with ApiError(1, "支付取消") when the user cancelled and ApiError(2, "支付失败") for
 * any other outcome.
 */
public class AliPayHelper {

    /**
     * Hands the order string made by the server to Alipay. The SDK call blocks, so it runs on a
     * thread of its own; the callback is called on the main thread.
     */
    public static void pay(final Activity activity, final String orderInfo, final ResultCallback<Boolean> callback) {
        // Created on the calling thread but bound to the main looper, so the answer reaches the
        // main thread wherever pay is called from.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // A null result gives a null status, which falls through to the failure branch.
                final String resultStatus = result != null ? result.get("resultStatus") : null;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Alipay status codes: 9000 means paid and 6001 means cancelled by the
                        // user; every other code is reported as a failure.
                        if ("9000".equals(resultStatus)) {
                            callback.onSuccess(true);
                        } else if ("6001".equals(resultStatus)) {
                            callback.onFailure(new ApiError(1, "支付取消"));
                        } else {
                            callback.onFailure(new ApiError(2, "支付失败"));
                        }
                    }
                });
            }
        }).start();
    }
}
