/*
 * WaveSideBar is a custom view for an A-to-Z plus # index bar. onMeasure sizes a column of cells
 * from the text size, onDraw centres each letter in its cell and colours the selected one, and
 * onTouchEvent maps the finger's y position to a cell. currentIndex is shared state: touch
 * handling sets it and calls invalidate so onDraw repaints. The listener is called only when the
 * cell under the finger changes, never on release.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenvifen.ysy_member.R;

/**
 * Vertical A–Z (and #) index drawn as equal-height cells. Touching or dragging over a letter
 * highlights it and reports it to the listener, once each time the letter under the finger
 * changes.
 */
public class WaveSideBar extends View {

    /**
     * Holds 27 entries, 26 letters and #; every height and index calculation divides by this
     * length.
     */
    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means nothing is selected, so no cell is highlighted.
     */
    private int currentIndex = -1;
    private OnSelectIndexItemListener onSelectIndexItemListener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.index_side_bar_text));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener onSelectIndexItemListener) {
        this.onSelectIndexItemListener = onSelectIndexItemListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each cell is 1.6 times the text size. For example, a 20 px text size gives 32 px cells:
        // 32 px plus horizontal padding wide, and 32 × 27 = 864 px plus vertical padding tall,
        // before resolveSize applies the parent's limits.
        int itemSize = (int) (textPaint.getTextSize() * 1.6f);
        int width = resolveSize(itemSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemSize * INDEX_ITEMS.length + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cell height comes from the actual height, not the measured cell size, so the letters
        // stretch or squeeze to fill whatever height the view gets.
        float itemHeight = itemHeight();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Every letter shares one x, the centre of the padded width, which works because the paint
        // is centre-aligned.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            // baseline that centres the letter vertically inside its cell
            float y = getPaddingTop() + itemHeight * i + (itemHeight - metrics.ascent - metrics.descent) / 2f;
            // Only the selected cell is drawn in the highlight colour; all others use grey.
            textPaint.setColor(i == currentIndex ? Color.parseColor("#FF8A45") : Color.parseColor("#666666"));
            canvas.drawText(INDEX_ITEMS[i], x, y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With an 864 px height and no padding, cells are 32 px, so y = 100 gives 3.125,
                // truncated to 3, which is "D". A y of -10 gives -0.3125, which truncates to 0 and
                // so selects "A". Only a position a full cell above the top falls out of range.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                // Moving within the same cell neither repaints nor calls the listener again.
                if (index >= 0 && index < INDEX_ITEMS.length && index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(INDEX_ITEMS[index]);
                    }
                }
                // Returning true for down claims the gesture, so the view keeps receiving the move
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight without telling the listener.
                currentIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private float itemHeight() {
        // Dividing by a float keeps fractional cell heights, so rounding errors do not add up down
        // the column.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_ITEMS.length;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
