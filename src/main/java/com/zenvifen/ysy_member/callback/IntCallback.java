/*
 * Single-method callback that reports a selected position as an int.
 */
package com.zenvifen.ysy_member.callback;

public interface IntCallback {
    void onSelected(int position);
}
