package com.zenvifen.ysy_member.util;

import android.app.Activity;
import android.content.Context;

/**
 * Opens a screen by class; same as IntentNavigator.openActivity.
 */
public class ActivityNavigator {

    /**
     * Passes straight through, so behaviour belongs to IntentNavigator.openActivity.
     */
    public static void open(Context context, Class<? extends Activity> cls) {
        IntentNavigator.openActivity(context, cls);
    }
}
