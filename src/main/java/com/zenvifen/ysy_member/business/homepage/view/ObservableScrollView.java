/*
 * Extends ScrollView so that each change of scroll position is reported to one optional listener.
 * The framework calls onScrollChanged, which lets ScrollView do its own handling first and then
 * passes the new and old offsets, along with this view, to the listener registered last.
 */
package com.zenvifen.ysy_member.business.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    private ScrollListener scrollListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held, so a new call replaces the old one, and passing null stops the
     * forwarding.
     */
    public void setScrollViewListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener != null) {
            scrollListener.onScrolled(this, x, y, oldX, oldY);
        }
    }

    public interface ScrollListener {
        void onScrolled(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
