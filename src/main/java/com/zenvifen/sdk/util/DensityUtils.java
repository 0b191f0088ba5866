package com.zenvifen.sdk.util;

import android.content.res.Resources;

/**
 * Converts device-independent pixels (dp) to pixels.
 */
public class DensityUtils {
    /**
     * Read once from the system resources at class load, so later density changes are not
     * reflected.
     */
    public final static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Transform dp to px, rounded to the nearest pixel.
     * @param dp Value in dp
     * @return Rounded px value
     */
    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel, so at density 1.5, 3dp becomes 5px (4.5 rounds up).
        return Math.round(dp * density);
    }

}
