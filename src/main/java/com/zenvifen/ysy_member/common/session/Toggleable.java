/*
 * Single callback a ListenerGroup uses to switch a listener on or off.
 */
package com.zenvifen.ysy_member.common.session;

public interface Toggleable {
    void setEnabled(boolean enabled);
}
