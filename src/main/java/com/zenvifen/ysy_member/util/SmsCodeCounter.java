/*
 * Runs a 60-second countdown on a TextView, disabling it and showing the seconds left until the
 * timer finishes and enables it again.
 */
package com.zenvifen.ysy_member.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.zenvifen.ysy_member.R;

public class SmsCodeCounter {
    private CountDownTimer timer;
    private TextView button;

    public SmsCodeCounter(final TextView tv) {
        this.button = tv;
        // A 60-second countdown ticking every 990 ms; onTick shows the remaining seconds and
        // onFinish restores the view.
        timer = new CountDownTimer(60 * 1000, 990) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv.setVisibility(View.VISIBLE);
                // Adding 15 ms before integer division shows values just under a whole second as
                // that second: 58990 ms displays 59, not 58.
                tv.setText((millisUntilFinished + 15) / 1000 + "");
                tv.setTextColor(tv.getResources().getColor(R.color.color_999));
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                tv.setText("");
                tv.setTextColor(tv.getResources().getColor(R.color.c_fc6a51));
            }
        };
    }

    public void start() {
        // The view is disabled before the timer starts, which blocks taps until onFinish enables
        // it.
        button.setEnabled(false);
        timer.start();
    }
}
