/*
 * A horizontal row of image dots used as a page indicator. setCount rebuilds one DotItemView per
 * page and gives the current one the selected image. setSelected then swaps images between the old
 * and new index without rebuilding. Dot padding and the two images can be set from XML attributes,
 * with defaults set in the constructor.
 */
package com.zenvifen.ysy_member.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvifen.ysy_member.R;

/**
 * Row of dot images marking the current banner page.
 */
public class DotView extends LinearLayout implements PageIndicator {
    /**
     * total tracks the last count passed to setCount; currentIndex starts at 0 and is set to the
     * current index passed there.
     */
    private int dotPadding = 4, total = 0, currentIndex = 0, selectedRes, unselectedRes;
    private float dotSize = 8;
    private OnDotClickListener dotClickHandler;
    private OnClickListener dotClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof DotItemView && dotClickHandler != null) {
            }
        }
    };

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default images; initAttributes replaces them when the XML sets them.
        this.selectedRes = R.mipmap.pre_icon_main_banner_selected;
        this.unselectedRes = R.mipmap.pre_icon_main_banner_unselect;
        initAttributes(context, attrs);
    }

    public void setOnDotClickHandler(OnDotClickListener dotClickHandler) {
        this.dotClickHandler = dotClickHandler;
    }

    protected void initAttributes(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Attributes are read by index in R.styleable.DotView: 0 is the size, 1 the padding, 2 the
        // unselected image and 3 the selected image.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotView, 0, 0);
        if (a != null) {
            if (a.hasValue(0)) {
                dotSize = a.getDimension(0, dotSize);
            }
            if (a.hasValue(1)) {
                // The dimension is truncated to whole pixels, e.g. 6.6 px becomes 6.
                dotPadding = (int) a.getDimension(1, dotPadding);
            }

            selectedRes = a.getResourceId(3, selectedRes);
            unselectedRes = a.getResourceId(2, unselectedRes);
            // Recycling returns the TypedArray to the system, so it must not be read after this.
            a.recycle();
        }
    }

    @Override
    public void setCount(int count, int current) {
        // A negative count is ignored, keeping the old dots and index; zero clears every dot.
        if (count < 0) return;
        total = count;
        currentIndex = current;
        // Each call discards the old dots and rebuilds the whole row.
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (int i = 0; i < count; i++) {
            DotItemView item = new DotItemView(getContext());
            // If current is outside 0..count-1, every dot stays unselected, yet currentIndex still
            // records that value.
            if (i == current) {
                item.setDotRes(selectedRes);
            } else {
                item.setDotRes(unselectedRes);
            }
            // Only left padding is set, so it also indents the first dot.
            item.setPadding(dotPadding, 0, 0, 0);
            item.setClickable(true);
            item.setOnClickListener(dotClickListener);
            addView(item);
        }
    }

    public int getTotal() {
        return total;
    }

    @Override
    public void setSelected(int index) {
        // Ignored when index is out of range or already current. The old dot is reset only if
        // currentIndex names an existing child, e.g. after setCount(3, 5), setSelected(1) just
        // selects dot 1.
        if (index < getChildCount() && index >= 0 && currentIndex != index) {
            if (currentIndex < getChildCount() && currentIndex >= 0) {
                ((DotItemView) getChildAt(currentIndex)).setDotRes(unselectedRes);
            }
            ((DotItemView) getChildAt(index)).setDotRes(selectedRes);
            currentIndex = index;
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setHidden(boolean isHidden) {
        // GONE rather than INVISIBLE, so a hidden row takes no layout space.
        setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    public interface OnDotClickListener {
    }

    private class DotItemView extends ImageView {
        /**
         * Starts at 0, so the first setDotRes with a generated resource id always loads its image.
         */
        private int currentRes;

        public DotItemView(Context context) {
            super(context);
            // Every new dot starts with the selected image; setCount swaps it at once for dots
            // that are not current.
            setDotRes(R.mipmap.pre_icon_main_banner_selected);
        }

        public void setDotRes(int resId) {
            // Skips reloading when the same image is set again, which setSelected and setCount
            // rely on to avoid needless work.
            if (resId != currentRes) {
                currentRes = resId;
                setImageResource(currentRes);
            }
        }
    }
}
