// Stand-in for QQ Connect (com.tencent.tauth.Tencent), which no registry serves. QQ cannot be reached
// from here: a share goes nowhere and no result ever comes back to a listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Not sent: QQ is not available. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
    }

    /** No QQ result exists to hand to the listener. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
