/*
 * Keeps a toast visible past a single Toast's length by re-showing it every 2000 ms on the
 * context's main looper until the requested time runs out. show() builds an instance, sets the
 * text and starts the timer. Each tick re-posts itself and then checks elapsed against duration,
 * calling cancel() once elapsed exceeds it.
 */
package com.zenvifen.ysy_member.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {
    private final int interval = 2000;

    private Context context = null;
    private Toast toast = null;
    private Handler handler = null;

    private int duration = 0;
    private int elapsed = 0;

    public static void show(Context context,String message){
        ToastUtil toastUtil = new ToastUtil(context);
        toastUtil.setMessage(message);
        toastUtil.startTimer(2000);
    }


    public ToastUtil(Context context) {
        this.context = context;
        // elapsed starts at one interval. With startTimer(2000): the first tick shows the toast
        // and 2000 <= 2000 raises elapsed to 4000; the second tick, 2 s later, finds 4000 > 2000
        // and cancels.
        this.elapsed = interval;
        // A null context leaves handler and toast null, so setMessage and startTimer then do
        // nothing.
        if (this.context != null) {
            this.handler = new Handler(this.context.getMainLooper());
            this.toast = Toast.makeText(this.context, "", Toast.LENGTH_LONG);
        }
    }


    public void setMessage(String message) {
        if (this.toast != null) {
            this.toast.setText(message);
        }
    }

    public void startTimer(int time) {
        this.duration = time;
        if (this.toast != null) {
            this.handler.post(tickRunnable);
        }
    }

    public void cancel() {
        this.handler.removeCallbacks(tickRunnable);
        this.toast.cancel();
        this.elapsed = interval;
    }

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            toast.show();
            handler.postDelayed(tickRunnable, interval);

            // A duration of 0 means the tick never stops itself and keeps re-posting until
            // cancel() is called.
            if (duration == 0) return;

            if (elapsed <= duration) {
                elapsed += interval;
            } else {
                cancel();
            }
        }
    };
}
