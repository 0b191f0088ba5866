/*
 * RecyclerView layout manager whose only override returns null for the default layout params.
 */
package com.zenvifen.ysy_member.business.activity.widget;

import android.support.v7.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return null;
    }
}
