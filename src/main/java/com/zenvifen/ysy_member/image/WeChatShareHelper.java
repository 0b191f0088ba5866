/*
 * Shares text, images, music links and web pages to WeChat through one lazily created IWXAPI held
 * by an enum singleton. Every share method first checks that the WeChat package is installed,
 * showing a toast and returning if not. It then wraps a media object in a WXMediaMessage, builds a
 * SendMessageToWX.Req with a type-prefixed transaction id and the caller's scene, and sends it.
 * regToWx registers the app id with the API. Bitmaps handed to the image and web page methods are
 * recycled here.
 */
package com.zenvifen.ysy_member.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvifen.sdk.util.AppInfoUtils;
import com.zenvifen.ysy_member.util.AppUtil;
import com.zenvifen.ysy_member.util.BitmapUtils;

import java.io.File;

public enum WeChatShareHelper {

    instance;

    private IWXAPI mWxApi;

    public void regToWx() {
        mWxApi = getApi();
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    public static WeChatShareHelper getInstance() {
        return instance;
    }

    /**
     * Created once from the application context with signature checking turned on. Later calls
     * return the same object, so regToWx and the share methods all use one instance.
     */
    public IWXAPI getApi() {
        if (mWxApi == null) {
            mWxApi = WXAPIFactory.createWXAPI(AppUtil.getAppContext(),
                    "YOUR_WX_APP_ID", true);
        }
        return mWxApi;
    }

    public void shareText(Context context, String textMsg, int type) {

        if (!isWeChatInstalled(context)) {
            return;
        }

        // Null or empty text sends nothing; by this point the install check has already run.
        if (textMsg == null || textMsg.length() == 0) {
            return;
        }

        WXTextObject textObject = new WXTextObject();
        textObject.text = textMsg;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = textMsg;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        // The scene is passed through unchanged from the caller's type argument; this class
        // defines no scene values.
        req.scene = type;
        getApi().sendReq(req);
    }

    public void shareImage(Context context, Bitmap bmp, int type) {

        if (!isWeChatInstalled(context)) {
            return;
        }

        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is forced to 150 by 150 pixels regardless of aspect ratio. The caller's
        // bitmap is recycled right after, so callers must not draw or reuse it once this returns.
        Bitmap scaled = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = BitmapUtils.toPngBytes(scaled, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = type;
        getApi().sendReq(req);
    }

    public void shareImage(Context context, String path, int type) {

        if (!isWeChatInstalled(context)) {
            return;
        }
        File file = new File(path);
        // A missing file returns silently, with no toast.
        if (!file.exists()) {
            return;
        }
        WXImageObject imgObj = new WXImageObject();
        // The full image is sent by path; the file is decoded here only to build the thumbnail.
        imgObj.setImagePath(path);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap bmp = BitmapFactory.decodeFile(path);
        Bitmap scaled = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = BitmapUtils.toPngBytes(scaled, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = type;
        getApi().sendReq(req);
    }

    public void shareMusic(Context context, String url, String title, String content, int type) {

        if (!isWeChatInstalled(context)) {
            return;
        }

        WXMusicObject music = new WXMusicObject();
        music.musicUrl = url;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        msg.title = title;
        msg.description = content;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("music");
        req.message = msg;
        req.scene = type;
        getApi().sendReq(req);
    }

    public void shareWebpage(Context context, String url, String title, String content, Bitmap icon, int type) {
        if (!isWeChatInstalled(context)) {
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;

        Bitmap thumbSmall = Bitmap.createScaledBitmap(icon, 150, 150, true);
        // The icon is recycled once scaled, so callers must pass a bitmap they no longer need. The
        // thumbnail goes out through toSquareJpegBytes, while the image shares use toPngBytes.
        icon.recycle();
        msg.thumbData = BitmapUtils.toSquareJpegBytes(thumbSmall, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webPage");
        req.message = msg;
        req.scene = type;
        getApi().sendReq(req);
    }

    /**
     * Appends the current millisecond clock to the type, giving "img" followed by the digits; a
     * null type gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String
                .valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    private boolean isWeChatInstalled(Context context) {
        if (!AppInfoUtils.isPackageInstalled(context, "com.tencent.mm")) {
            Toast.makeText(context, "微信未安装", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
