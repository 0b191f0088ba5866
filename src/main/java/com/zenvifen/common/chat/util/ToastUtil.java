/*
 * Re-shows a toast on the main looper every two seconds until the requested duration has passed,
 * then cancels it. show builds a one-off instance for a two-second message.
 */
package com.zenvifen.common.chat.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {
    private Context context = null;
    private Toast toast = null;
    private Handler handler = null;
    private final int interval = 2000;
    private int duration = 0;
    private int elapsed = 0;

    public ToastUtil(Context context) {
        this.context = context;
        elapsed = interval;
        // With a null context no toast or handler is made, and setText and showFor then do
        // nothing.
        if (this.context != null) {
            handler = new Handler(this.context.getMainLooper());
            toast = Toast.makeText(this.context, "", Toast.LENGTH_LONG);
        }
    }

    public static void show(Context context, String msg) {
        ToastUtil toast = new ToastUtil(context);
        toast.setText(msg);
        toast.showFor(toast.interval);
    }

    public void setText(String msg) {
        if (toast != null) {
            toast.setText(msg);
        }
    }

    public void showFor(int millis) {
        this.duration = millis;
        if (toast != null) {
            handler.post(tick);
        }
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        toast.cancel();
        elapsed = interval;
    }

    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            toast.show();
            // Reposting must come before cancel, because cancel removes this pending post. With a
            // duration of 2000, the first run raises elapsed from 2000 to 4000, and the second run
            // two seconds later cancels. A duration of 0 repeats until cancel is called.
            handler.postDelayed(tick, interval);
            if (duration != 0) {
                if (elapsed <= duration) {
                    elapsed += interval;
                } else {
                    cancel();
                }
            }
        }
    };
}
