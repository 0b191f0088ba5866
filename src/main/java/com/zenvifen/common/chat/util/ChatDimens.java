/*
 * Screen helpers for chat rows: display metrics, hit-testing a raw touch point against a view, and
 * dp-to-pixel conversion.
 */
package com.zenvifen.common.chat.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public class ChatDimens {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics result = new DisplayMetrics();

        // Metrics are filled only for an Activity; any other context gets the new, unfilled object
        // back.
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            activity.getWindowManager().getDefaultDisplay().getMetrics(result);
        }

        return result;
    }

    public static boolean isTouchInView(View view, MotionEvent event) {
        int and[] = new int[2];
        view.getLocationOnScreen(and);

        // Bounds are inclusive in screen coordinates: a view at x 100 with width 50 accepts raw x
        // from 100 to 150.
        if (event.getRawX() < and[0] ||
                event.getRawX() > and[0] + view.getWidth()) {
            return false;
        }

        if (event.getRawY() < and[1] ||
                event.getRawY() > and[1] + view.getHeight()) {
            return false;
        }

        return true;
    }

    public static int dpToPx(float dp, Context context) {
        return (int)(dp * getDisplayMetrics(context).density + 0.5f);
    }

}
