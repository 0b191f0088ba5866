/*
 * Holds one Tencent SDK instance in an enum singleton and uses it to share a web page card to QQ.
 * initTencent must run first. Until it does, shareWebPage still builds its request, but the posted
 * task skips the send because the instance is null.
 */
package com.zenvifen.ysy_member.image;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.zenvifen.sdk.util.AppInfoUtils;
import com.zenvifen.ysy_member.util.MainHandler;

public enum  QqShareHelper {

    instance;

    private Tencent mTencent;

    public static QqShareHelper getInstance() {
        return instance;
    }

    public void initTencent(Context context) {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
    }

    public Tencent getTencent() {
        return mTencent;
    }

    /**
     * Returns early with a toast when the QQ package is missing. The bundle uses the SDK's share
     * keys, with req_type 1 and the app name read from the activity rather than from context.
     */
    public void shareWebPage(Context context, String title, String content, String webpageUrl, String imgUrl,
                             final Activity activity, final IUiListener listener) {

        if(!isQqInstalled(context)){
            return;
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", webpageUrl);
        params.putString("imageUrl", imgUrl);
        params.putString("appName", AppInfoUtils.appName(activity));

        // The send is posted through MainHandler, so it runs after this method returns and checks
        // mTencent at that later time.
        MainHandler.getHandler().post(new Runnable() {
                                 @Override
                                 public void run() {
                                     if (mTencent != null) {
                                         mTencent.shareToQQ(activity, params, listener);
                                     }
                                 }
                             }
        );
    }


    private boolean isQqInstalled(Context context){
        if (!AppInfoUtils.isPackageInstalled(context,"com.tencent.mobileqq")) {
            Toast.makeText(context, "QQ未安装", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
