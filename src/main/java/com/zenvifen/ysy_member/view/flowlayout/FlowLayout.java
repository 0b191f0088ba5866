/*
 * Places children left to right in rows and starts a new row when the next child, margins
 * included, would pass the width inside the padding. onMeasure adds up row widths and heights to
 * size the layout under wrap_content. onLayout splits the rows again and records them in rows,
 * rowHeights and rowWidths, which share indexes and are rebuilt on every pass. It then positions
 * each row by gravity. The generateLayoutParams overrides give every child MarginLayoutParams,
 * which the casts in both passes need.
 */
package com.zenvifen.ysy_member.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.text.TextUtilsCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenvifen.ysy_member.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {
    /**
     * Row alignment used by onLayout: -1 left, 0 centred, 1 right-aligned.
     */
    private int gravity;
    protected List<List<View>> rows = new ArrayList<>();
    protected List<Integer> rowHeights = new ArrayList<>();
    protected List<Integer> rowWidths = new ArrayList<>();
    private List<View> currentRow = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Reads index 1 of the TagFlowLayout styleable, falling back to -1 (left) when it is not
        // set.
        gravity = ta.getInt(1, -1);
        // Under a right-to-left default locale, an unset gravity becomes 1 (right) and any value
        // that was set becomes -1.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View
                .LAYOUT_DIRECTION_RTL) {
             // 判断是不是 RTL
            if(gravity == -1) { // 默认gravity
                gravity =  1;
            } else {
                gravity =  -1;
            }
        }
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int mHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childHeight = 0;

        //实际高度   各行高度之和
        int mRealHeight = 0;
        //实际宽度    Math.max(lineWidth,mMaxWidth)
        int mMaxWidth = 0;
        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        // Each visible child is measured and its margins are added. A child that does not fit
        // folds the finished row into the totals and starts a new row. The last child closes the
        // final row; if that last child is gone, the stored lineHeight closes the row instead.
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                if (i == cCount - 1) {
                    mMaxWidth = Math.max(lineWidth, mMaxWidth);
                    mRealHeight += lineHeight;
                }
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: with 280 px inside the padding and three 100 px children, 0+100 and 100+100
            // fit, but 200+100 > 280. The third child starts a second row and mMaxWidth becomes
            // 200.
            if (lineWidth + childWidth > mWidth - getPaddingLeft() - getPaddingRight()) {
                mMaxWidth = Math.max(mMaxWidth, lineWidth);
                mRealHeight += lineHeight;

                lineWidth = childWidth;
            } else {//叠加行宽

                lineWidth = lineWidth + childWidth;

                // Inside a row, childHeight grows to the tallest child so far and is carried into
                // lineHeight below.
                childHeight = Math.max(lineHeight, childHeight);
            }
            if (i == cCount - 1) {
                mMaxWidth = Math.max(lineWidth, mMaxWidth);
                mRealHeight += childHeight;
            }
            lineHeight = childHeight;
        }
        //如果是wrap_content设置为我们计算的值
        //否则：直接设置为测量的值
        setMeasuredDimension(
                mWidthMode == MeasureSpec.EXACTLY ? mWidth :
                getPaddingLeft() + mMaxWidth + getPaddingRight(),
                mHeightMode == MeasureSpec.EXACTLY ? mHeightSize :
                getPaddingTop() + mRealHeight + getPaddingBottom());

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        rows.clear();
        rowHeights.clear();
        rowWidths.clear();
        currentRow.clear();

        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Same break test as onMeasure, but checked against getWidth() and the measured sizes.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width -
                                                                          getPaddingLeft() - getPaddingRight()) {
                // Closes the current row. If the very first visible child overflows on its own,
                // this stores an empty row with width and height 0.
                rowHeights.add(lineHeight);
                rows.add(currentRow);
                rowWidths.add(lineWidth);

                lineWidth = 0;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                // A fresh list is required because rows now holds the old one; clearing it would
                // empty the stored row.
                currentRow = new ArrayList<View>();
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentRow.add(child);
        }

        rowHeights.add(lineHeight);
        rowWidths.add(lineWidth);
        rows.add(currentRow);

        int x = getPaddingLeft();
        int y = getPaddingTop();
        final int len = rows.size();
        for (int i = 0; i < len; i++) {
            List<View> row = rows.get(i);
            lineHeight = rowHeights.get(i);
            lineWidth = rowWidths.get(i);
            // Centre example: width 300, padding 10 on each side and row width 200 give x = (300 -
            // 200) / 2 + 10 = 60.
            switch (gravity) {
                case -1:
                    x = getPaddingLeft();
                    break;
                case 0:
                    x = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    x = width - (lineWidth + getPaddingLeft()) - getPaddingRight();
                    // Reverses the stored row in place, so the last child is placed leftmost and
                    // the first child ends at the right edge.
                    Collections.reverse(row);
                    break;
                default:
                    break;
            }
            int cl = row.size();
            for (int j = 0; j < cl; j++) {
                View child = row.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int left = x + lp.leftMargin;
                int top = y + lp.topMargin;
                int right = left + child.getMeasuredWidth();
                int bottom = top + child.getMeasuredHeight();

                child.layout(left, top, right, bottom);

                x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Rows stack with no gap; each stored height already includes its children's vertical
            // margins.
            y += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content in both directions and zero margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

}
