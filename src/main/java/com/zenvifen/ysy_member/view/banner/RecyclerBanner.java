/*
 * Keeps the shown entities in data, which the inner ImageAdapter binds, and tracks the visible
 * page in currentIndex. Two paths update currentIndex: playTask advances it and scrolls there, and
 * the scroll listener resets it to the page PagerSnapHelper settled on, so after a swipe the timer
 * continues from the page actually shown. setPlaying, setData and attaching to a window each
 * restart the timer, and detaching cancels it. Taps on an image go to the OnPagerClickListener
 * with that page's entity.
 */
package com.zenvifen.ysy_member.view.banner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenvifen.ysy_member.image.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal pager of images built on a RecyclerView, one image per page. While playing (the
 * default) it turns to the next page every few seconds, going back to the first after the last.
 */
public class RecyclerBanner extends FrameLayout {

    /**
     * Milliseconds between automatic turns, and also before the first turn after each restart.
     */
    private static final long PLAY_INTERVAL = 4000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<BannerEntity> data = new ArrayList<>();
    private OnPagerClickListener onPagerClickListener;
    /**
     * Survives detaching, so reattaching resumes playback only when it was on.
     */
    private boolean playing = true;
    private int currentIndex;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one image the task stops rescheduling itself, and playback resumes only
            // after setPlaying, setData or reattaching.
            if (data.size() > 1) {
                // Example: with 3 images, index 2 wraps to (2 + 1) % 3 = 0, scrolling back to the
                // first image.
                currentIndex = (currentIndex + 1) % data.size();
                recyclerView.smoothScrollToPosition(currentIndex);
                postDelayed(this, PLAY_INTERVAL);
            }
        }
    };

    public RecyclerBanner(Context context) {
        this(context, null);
    }

    public RecyclerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ImageAdapter());
        // Snapping makes every scroll settle on exactly one page, which the scroll listener then
        // reads.
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView gives null when no child is laid out, in which case the old
                    // index is kept.
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        currentIndex = layoutManager.getPosition(snapView);
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the images and shows the one at position.
     */
    public void setData(List<BannerEntity> list, int position) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        // Out-of-range positions, including any position on an empty list, fall back to 0.
        // Example: position 5 with 3 images shows the first image.
        currentIndex = position >= 0 && position < data.size() ? position : 0;
        recyclerView.scrollToPosition(currentIndex);
        // Restarts the interval so the first automatic turn comes a full interval after the new
        // data.
        setPlaying(playing);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // Removing first leaves only one pending task, so repeated calls never stack timers.
        removeCallbacks(playTask);
        if (playing) {
            postDelayed(playTask, PLAY_INTERVAL);
        }
    }

    public void setOnPagerClickListener(OnPagerClickListener onPagerClickListener) {
        this.onPagerClickListener = onPagerClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(playing);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending turn while off screen; playing is left as it was so
        // onAttachedToWindow can resume.
        removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    public interface BannerEntity {
        String getUrl();
    }

    public interface OnPagerClickListener {
        void onClick(BannerEntity entity);
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position is below getItemCount, which is data.size(), so it indexes data directly.
            final BannerEntity entity = data.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            GlideImageLoader.loadImageWithMode(getContext(), entity.getUrl(), GlideImageLoader.TYPE_DEFAULT_IMAGE,
                    GlideImageLoader.DISPLAY_PLAIN, imageView);
            // The listener field is read at tap time, so setting it after binding still applies.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPagerClickListener != null) {
                        onPagerClickListener.onClick(entity);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
