package com.zenvifen.ysy_member.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.exception.ApiError;
import com.zenvifen.ysy_member.data.AppConstant;
import com.zenvifen.ysy_member.util.BitmapUtils;

/**
 * Shares web pages to WeChat with the app's WeChat id (AppConstant.WECHAT_APP_ID).
 */
public class WxShareHelper {

    /**
     * Sends a web page card to WeChat. scene is WeChat's: 0 a chat
     * (SendMessageToWX.Req.WXSceneSession), 1 the moments (WXSceneTimeline). WeChat does not tell
     * the app whether the user went through with a share, so the callback gets onSuccess(true)
     * once WeChat has taken the request, and onFailure when WeChat is not installed
     * (ApiError 1) or refused the request (ApiError 2). thumb is scaled to a 150 x 150 thumbnail
     * and left as it is.
     */
    public static void shareWebPage(Context context, String url, String title, String description,
                                    Bitmap thumb, int scene, ResultCallback<Boolean> callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConstant.WECHAT_APP_ID, true);
        // The app id is registered on every call, before any request is sent.
        api.registerApp(AppConstant.WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            callback.onFailure(new ApiError(1, "微信未安装"));
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // createScaledBitmap can return thumb itself when no scaling is needed; thumbSmall !=
            // thumb tells the helper whether it got a separate bitmap, so the caller's thumb is
            // left as it is.
            Bitmap thumbSmall = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            msg.thumbData = BitmapUtils.toSquareJpegBytes(thumbSmall, thumbSmall != thumb);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Made unique by the current time in milliseconds; two shares in the same millisecond
        // would get the same transaction.
        req.transaction = "webPage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // true only means WeChat accepted the request.
        if (api.sendReq(req)) {
            callback.onSuccess(true);
        } else {
            callback.onFailure(new ApiError(2, "分享失败"));
        }
    }
}
