// Stand-in for com.hyphenate.util.EMLog (Easemob/Hyphenate chat SDK 3.2.x, not served).
package com.hyphenate.util;

import android.util.Log;

/**
 * SDK logging, written to the Android log.
 */
public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
