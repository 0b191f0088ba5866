/*
 * Returns a view's absolute y position on screen; getLocationOnScreen fills x at index 0 and y at
 * index 1.
 */
package com.zenvifen.ysy_member.util;

import android.view.View;

/**
 * view工具类
 * <p>
 */

public class ViewUtil {
    public static int getScreenY(View view) {
        return getScreenCoordinate(view, 1);
    }

    private static int getScreenCoordinate(View view, int index) {
        int[] local = new int[2];
        view.getLocationOnScreen(local);

        return local[index];
    }


}
