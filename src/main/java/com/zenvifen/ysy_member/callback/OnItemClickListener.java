/*
 * Listener for a clicked item, given with its view, position and untyped data object.
 */
package com.zenvifen.ysy_member.callback;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View itemView, int position, Object itemData);
}
