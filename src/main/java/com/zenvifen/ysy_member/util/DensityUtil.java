package com.zenvifen.ysy_member.util;

import android.content.Context;

/**
 * dp to px conversion; same as DisplayUtil.dp2px.
 */
public class DensityUtil {

    /**
     * Same rounding as DisplayUtil.dp2px, so change the conversion there.
     */
    public static int dp2px(float dp, Context context) {
        return DisplayUtil.dp2px(dp, context);
    }
}
