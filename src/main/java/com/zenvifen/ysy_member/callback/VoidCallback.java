/*
 * Single-method callback that signals an event without passing any value.
 */
package com.zenvifen.ysy_member.callback;

public interface VoidCallback {
    void onTrigger();
}
