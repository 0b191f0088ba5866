package com.zenvifen.ysy_member.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class SmsCodeCounter {
    private CountDownTimer timer;
    private TextView button;

    public SmsCodeCounter(final TextView tv) {
        this.button = tv;
        timer = new CountDownTimer(60 * 1000, 990) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv.setVisibility(View.VISIBLE);
                tv.setText((millisUntilFinished + 15) / 1000 + "");
                tv.setTextColor(Color.parseColor(""));
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                tv.setText("");
                tv.setTextColor(Color.parseColor(""));
            }
        };
    }

    public void start() {
        button.setEnabled(false);
        timer.start();
    }
}
