/*
 * Makes an EditText's editor action hide the soft keyboard and then call the caller's
 * OnDoneListener 300 ms later on a Handler.
 */
package com.zenvifen.ysy_member.util;

import android.os.Handler;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * EditText监听完成
 * <p>
 */

public class EditorActionHelper {

    public void setOnDoneListener(final EditText editText, final OnDoneListener listener) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so this fires on action id 6 or on any non-null
                // key-down event.
                if (actionId == 6 || event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    KeyboardUtil.hideKeyboard(v.getContext(),v);
                    // new Handler() binds to the calling thread's looper, which is the UI thread
                    // inside an editor callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onDone();
                            }
                        }
                    }, 300);

                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    public interface OnDoneListener {
        void onDone();
    }
}
