// Stand-in for ByteDance AppLog (com.ss.android.common.applog.TeaAgent), which no registry serves: an
// analytics service that cannot be had here, so nothing is recorded or sent.
package com.ss.android.common.applog;

import android.content.Context;

public class TeaAgent {

    public static void init(TeaConfig config) {
    }

    public static void setDebug(boolean debug) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
