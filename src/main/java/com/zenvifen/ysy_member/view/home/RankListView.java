/*
 * A vertical list of plain text rows, one per rank entry, rebuilt whole on each bindData call. The
 * refresh-layout setter stops a pull-to-refresh container from reacting to sideways drags.
 */
package com.zenvifen.ysy_member.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.entity.RankItemEntity;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The rows of a rank board: rank and title, one row each.
 */
public class RankListView extends LinearLayout {

    public RankListView(Context context) {
        this(context, null);
    }

    public RankListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void bindData(List<RankItemEntity> rankList) {
        // Clearing first makes a rebind replace the rows, and a null list leaves the view empty.
        removeAllViews();
        if (rankList == null) {
            return;
        }
        for (RankItemEntity item : rankList) {
            TextView row = new TextView(getContext());
            // Rank and title are joined by two spaces, so rank 3 with title "Foo" reads "3  Foo".
            row.setText(item.getRank() + "  " + item.getTitle());
            addView(row);
        }
    }

    public void setRefreshFrameLayout(PtrFrameLayout refreshFrameLayout) {
        refreshFrameLayout.disableWhenHorizontalMove(true);
    }
}
