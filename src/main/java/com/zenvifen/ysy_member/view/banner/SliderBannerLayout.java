package com.zenvifen.ysy_member.view.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Banner pager that turns to the next page every few seconds while it is on screen and not
 * touched, going back to the first page after the last.
 */
public class SliderBannerLayout extends RelativeLayout {

    private static final long PLAY_INTERVAL = 4000;

    private final ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // No adapter counts as no pages.
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            // With fewer than two pages the task stops posting itself until startPlay runs again.
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, PLAY_INTERVAL);
            }
        }
    };

    public SliderBannerLayout(Context context) {
        this(context, null);
    }

    public SliderBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the adapter's pages from the first one, which is reported to the page listener as
     * selected, and starts turning them.
     */
    void setAdapter(BannerPageAdapter adapter) {
        // The same adapter is not set again; its notifyDataSetChanged has already refreshed the
        // pages.
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        viewPager.setCurrentItem(0, false);
        if (pageChangeListener != null && adapter.getCount() > 0) {
            // ViewPager reports onPageSelected only when the item changes, so this call tells the
            // listener about page 0 even when the pager was already there.
            pageChangeListener.onPageSelected(0);
        }
        startPlay();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Only one listener is registered at a time; the previous one is removed first.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    public void setViewPagerOnTouchListener(OnTouchListener listener) {
        viewPager.setOnTouchListener(listener);
    }

    public void startPlay() {
        // Removing first keeps at most one task pending.
        removeCallbacks(playTask);
        postDelayed(playTask, PLAY_INTERVAL);
    }

    /**
     * Pages do not turn by themselves while a finger is down.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before the pager handles the touch, so a drag is never cut off by a timed
        // turn. Lifting the finger restarts a full interval.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(playTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startPlay();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }
}
