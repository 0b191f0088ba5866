package com.zenvifen.sdk.log;

import android.util.Log;

/**
 * Writes SDK and app messages to logcat under one tag.
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void log(String msg) {
        // String.valueOf writes a null message as "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(Throwable throwable) {
        // throwable must not be null. A null message from it is written as "null".
        Log.d(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void log(String format, Object... args) {
        logFormat(format, args);
    }

    /**
     * Messages without arguments are written as they are, so a '%' in them needs no escaping.
     */
    public static void logFormat(String format, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * The message comes second here, the reverse of Log.e's argument order.
     */
    public static void error(Throwable throwable, String msg) {
        Log.e(TAG, String.valueOf(msg), throwable);
    }
}
