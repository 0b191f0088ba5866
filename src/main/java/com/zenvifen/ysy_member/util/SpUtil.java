/*
 * Reads and writes boolean and string values in the "userinfo" SharedPreferences file of the
 * YWApplication instance. Every method reopens that file in MODE_MULTI_PROCESS and is synchronized
 * on the class, so calls from different threads in one process run one at a time. Writes use
 * commit(), which blocks until the value is stored, and its result is ignored. Reads return def
 * when the key is absent.
 */
package com.zenvifen.ysy_member.util;

import android.content.SharedPreferences;

import com.zenvifen.ysy_member.YWApplication;

public class SpUtil {

    public static synchronized void putBoolean(String key, boolean b) {
        SharedPreferences SP = YWApplication.getInstance().getSharedPreferences("userinfo", android.content.Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = SP.edit();
        editor.putBoolean(key,b);
        editor.commit();
    }

    public static synchronized void putString(String key, String s) {
        SharedPreferences SP = YWApplication.getInstance().getSharedPreferences("userinfo", android.content.Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = SP.edit();
        editor.putString(key,s);
        editor.commit();
    }

    public static synchronized boolean getBoolean2(String key, boolean def) {
        SharedPreferences SP = YWApplication.getInstance().getSharedPreferences("userinfo", android.content.Context.MODE_MULTI_PROCESS);
        return SP.getBoolean(key, def);
    }

    public static synchronized String getString2(String key, String def) {
        SharedPreferences SP = YWApplication.getInstance().getSharedPreferences("userinfo", android.content.Context.MODE_MULTI_PROCESS);
        return SP.getString(key, def);
    }
}
