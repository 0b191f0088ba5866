/*
 * A scroll flag gates both touch hooks. While it is false, the ViewPager versions are skipped, so
 * the pager neither intercepts nor handles touches.
 */
package com.zenvifen.sdk.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose paging by swipe can be switched off with setScroll(false); it is on by default.
 */
public class NoScrollViewPager1 extends ViewPager {

    private boolean scroll = true;

    public NoScrollViewPager1(Context context) {
        super(context);
    }

    public NoScrollViewPager1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with scroll false the ViewPager never sees the event; true
        // keeps its normal swipe handling.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
