/*
 * A SwipeRefreshLayout that stops claiming a gesture once it turns mostly sideways, so children
 * that scroll horizontally keep it. Down records the start point and resets the flag, move
 * compares the offsets against the touch slop, and up or cancel resets the flag. In every other
 * case the parent's intercept logic decides.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private float initialDownY;
    private float initialDownX;
    /**
     * Set once the current gesture has been judged horizontal, and stays set until up, cancel or
     * the next down.
     */
    private boolean isBeingDragged;
    private int touchSlop;

    public MySwipeRefreshLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressWarnings("all")
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                initialDownX = ev.getX();
                isBeingDragged = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // After the sideways decision, later moves skip the parent's logic entirely, so a
                // swipe that turns vertical midway never starts a refresh.
                if (isBeingDragged) {
                    return false;
                }
                // With a slop of 8, a move of dx 20 and dy 5 counts as horizontal, while dx 20 and
                // dy 25, or dx 6 and dy 2, fall through to the parent.
                float currentMoveY = ev.getY();
                float offsetX = Math.abs(ev.getX() - initialDownX);
                float offsetY = Math.abs(currentMoveY - initialDownY);
                // a mostly horizontal drag is left to the children
                if (offsetX > touchSlop && offsetX > offsetY) {
                    isBeingDragged = true;
                    return false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isBeingDragged = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

}
