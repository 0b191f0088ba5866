/*
 * Sends WeChat Pay requests through the open SDK and hands each result to the callback given for
 * it. pay builds a PayReq from WxPayInfo and, when the SDK accepts it, stores the callback under
 * the prepay id; handleResponse later decodes the returned intent and looks the callback up by the
 * response's prepay id. Both methods share the static api, so handleResponse must be called after
 * pay in the same process.
 */
package com.zenvifen.ysy_member.wxpay;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvifen.common.net.networkapi.exception.ApiError;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.entity.WxPayInfo;

import java.util.HashMap;
import java.util.Map;

public class WxPayHelper {
    /**
     * Replaced on every pay call, so handleResponse uses whichever app id was registered last.
     */
    private static IWXAPI api = null;
    /**
     * Keyed by prepay id; a second pay with the same id replaces the earlier callback.
     */
    private static Map<String, ResultCallback<Boolean>> pendingCallbacks = new HashMap<>();

    public static boolean pay(Context context, WxPayInfo payInfo, ResultCallback<Boolean> callback) {
        api = WXAPIFactory.createWXAPI(context, payInfo.getAppid());
        api.registerApp(payInfo.getAppid());
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayid();
        req.packageValue = payInfo.getSpackage();
        req.nonceStr = payInfo.getNoncestr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getPaysign();

        /*
          调用微信接口 发送支付请求
         */
        boolean result = api.sendReq(req);
        // If sendReq returns false no callback is stored, and the caller learns of it only from
        // the returned false.
        if (result) {
            pendingCallbacks.put(payInfo.getPrepayid(), callback);
        }
        return result;
    }

    public static void handleResponse(Intent intent) {
        api.handleIntent(intent, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {

            }

            @Override
            public void onResp(BaseResp baseResp) {
                if (baseResp instanceof PayResp) {
                    PayResp resp = (PayResp) baseResp;
                    ResultCallback<Boolean> callback = pendingCallbacks.get(resp.prepayId);
                    if (callback != null) {
                        // Removed before notifying, so each stored callback fires at most once.
                        pendingCallbacks.remove(resp.prepayId);
                        // 0 is success; -2, a user cancel, maps to ApiError 1, and -1 maps to
                        // ApiError 2.
                        if (baseResp.errCode == 0) {
                            callback.onSuccess(true);
                        } else {
                            if (baseResp.errCode == -2) {
                                callback.onFailure(new ApiError(1, "支付取消"));
                            } else if (baseResp.errCode == -1) {
                                callback.onFailure(new ApiError(2, "支付失败"));
                            }
                        }
                    }
                }
            }
        });
    }

}
