package com.zenvifen.ysy_member.business.activity.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

/**
 * {@link RecyclerView} that, while its first item is fully shown at the start, lets the parents
 * up to the enclosing {@link ViewPager} intercept touch events again.
 */
public class TouchRecyclerView extends RecyclerView {
    public TouchRecyclerView(Context context) {
        super(context);
    }

    public TouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int firstCompletelyVisiblePos = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if ((firstCompletelyVisiblePos == 0) && (getChildAt(0).getX() == 0)) {
            ViewParent parent = this;
            while (true) {
                parent = parent.getParent();
                if (parent == null || parent instanceof ViewPager) {
                    break;
                }
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
