/*
 * Shows game entries as a sideways-scrolling row of two-line labels, with the name above the time.
 * The constructor nests a LinearLayout inside a HorizontalScrollView inside this frame, and
 * bindData rebuilds the row's children on each call. setRefreshFrameLayout only sets a flag on a
 * pull-to-refresh container so that sideways drags on the row do not start a refresh.
 */
package com.zenvifen.ysy_member.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.entity.TodayGameEntity;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Today's games in one row that scrolls sideways: name and time of each.
 */
public class HomeTodayGamelistView extends FrameLayout {
    /**
     * The only child of this frame; it scrolls the row when the labels are wider than the view.
     */
    private final HorizontalScrollView scrollView;
    /**
     * LinearLayout's default orientation is horizontal, so the labels line up left to right.
     */
    private final LinearLayout row;

    public HomeTodayGamelistView(Context context) {
        this(context, null);
    }

    public HomeTodayGamelistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new HorizontalScrollView(context);
        row = new LinearLayout(context);
        scrollView.addView(row);
        addView(scrollView);
    }

    public void bindData(List<TodayGameEntity> games) {
        // Clearing first makes a second call replace the earlier labels instead of adding to them,
        // and a null list leaves the row empty.
        row.removeAllViews();
        if (games == null) {
            return;
        }
        for (TodayGameEntity game : games) {
            TextView item = new TextView(getContext());
            item.setText(game.getName() + "\n" + game.getTime());
            // setPadding takes pixels, not dp.
            item.setPadding(16, 8, 16, 8);
            row.addView(item);
        }
    }

    public HorizontalScrollView getHorizontalScrollView() {
        return scrollView;
    }

    /**
     * The layout is not kept; only its horizontal-move flag is set.
     */
    public void setRefreshFrameLayout(PtrFrameLayout refreshFrameLayout) {
        refreshFrameLayout.disableWhenHorizontalMove(true);
    }
}
