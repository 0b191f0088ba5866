package com.zenvifen.ysy_member.util;

import android.content.Context;

import com.zenvifen.sdk.util.AppInfoUtils;

/**
 * dp to px conversion with the density of the given context, and the screen width.
 */
public class DisplayUtil {

    /**
     * Rounds to the nearest pixel, so at density 1.5, 3dp becomes 5px.
     */
    public static int dp2px(float dp, Context context) {
        // Math.round rounds halves upward, so -1dp at density 1.5 gives -1, not -2.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * dpToPx, dip2px and dp are the same conversion under other names.
     */
    public static int dpToPx(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static int dip2px(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static int dp(float dp, Context context) {
        return dp2px(dp, context);
    }

    /**
     * Width of the default display in pixels.
     */
    public static int getScreenWidth(Context context) {
        return AppInfoUtils.screenWidth(context);
    }
}
