/*
 * Single-method callback that passes a boolean checked state to its listener.
 */
package com.zenvifen.ysy_member.callback;

public interface BooleanCallback {
    void onChanged(boolean isChecked);
}
