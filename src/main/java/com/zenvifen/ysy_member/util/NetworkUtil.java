package com.zenvifen.ysy_member.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Type of the active network connection.
 */
public class NetworkUtil {

    /**
     * Returns the ConnectivityManager type of the connected network (1 wifi, 0 mobile, ...), or -1
     * when nothing is connected.
     */
    public static int getNetworkType(Context context) {
        // Without a ConnectivityManager the result is also -1.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // A network that is still connecting counts as none.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }
}
