/*
 * Listener for an event on an item's child view, given with its position, event type code and item
 * data.
 */
package com.zenvifen.ysy_member.callback;

import android.view.View;

public interface OnItemChildEventListener {
    void onItemChildEvent(View itemView, int position, int eventType, Object itemData);
}
