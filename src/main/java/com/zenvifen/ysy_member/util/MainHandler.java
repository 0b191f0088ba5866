package com.zenvifen.ysy_member.util;

import android.os.Handler;
import android.os.Looper;

/**
 * One shared Handler on the main looper, for posting work to the UI thread.
 */
public class MainHandler {

    private static Handler handler;

    /**
     * Created on the first call. The method is synchronized so concurrent first calls share one
     * Handler.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
