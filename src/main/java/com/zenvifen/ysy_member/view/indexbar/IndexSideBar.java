/*
 * Draws the letters A to Z and '#' in equal rows down the view and reports which letter is
 * touched. onDraw divides the height into rows and saves the row height. onTouchEvent later
 * divides the touch y by that height to get the letter index. A SideBarListener hears every down
 * or move inside the rows and each lift, and the last index stays in selectedIndex for
 * getTouchItem.
 */
package com.zenvifen.ysy_member.view.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenvifen.ysy_member.R;

public class IndexSideBar extends View{
    private Paint textPaint;
    
    private Context context;
    /**
     * Row height in pixels, written only by onDraw, so it is 0 until the first draw.
     */
    private int itemHeight;
    private SideBarListener listener;

    private Paint paint;
    private String[] letters = new String[]{"A","B", "C", "D", "E", "F","G", "H", "I", "J", "K", "L","M","N", "O","P", "Q", "R", "S", "T","U","V", "W","X","Y","Z","#"};
    private int selectedIndex = -1;

    public IndexSideBar(Context context) {
        super(context);
        init(context, null);
    }

    public IndexSideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IndexSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    public static int dpToPx(Context context,float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 6 dp at density 2.75 is 16.5 px, which
        // becomes 17.
        return (int) (dp * scale + 0.5f);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        this.context = context;
        textPaint = new Paint();
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.index_side_bar_text));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;

        int mode;

        mode = MeasureSpec.getMode(widthMeasureSpec);
        float itemWidth = textPaint.measureText(letters[0]) + dpToPx(context,6);
        if (mode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else if (mode == MeasureSpec.AT_MOST) {
            // Wrapping gives one cell (the width of "A" plus 6 dp) plus padding, while UNSPECIFIED
            // leaves the width at 0.
            width = (int) itemWidth + getPaddingLeft() + getPaddingRight();
        }

        mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (mode == MeasureSpec.AT_MOST) {
            height = (int) itemWidth * letters.length + getPaddingBottom() + getPaddingTop();
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division drops the remainder: 1000 px over 27 letters gives 37 px rows, leaving
        // 1 px unused at the bottom.
        int itemHeight = getHeight() / letters.length;
        this.itemHeight = itemHeight;
        for (int i = 0; i < letters.length; i++) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            int x = getWidth() / 2 - (int) textPaint.measureText(letters[i]) / 2;//文本中心x坐标
            // baseline that centres the letter vertically inside its cell
            int y = (i * itemHeight + itemHeight + i * itemHeight - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
            // For example, 40 px rows with i = 1, font top -30 and bottom 8 give a baseline of (40
            // + 40 + 40 - 8 + 30) / 2 = 71.
            canvas.drawText(letters[i], x, y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // The float quotient truncates toward zero: y = 95 with 37 px rows gives index 2,
                // "C", and y = -10 also gives 0. While itemHeight is still 0 the quotient is
                // infinite and casts to Integer.MAX_VALUE, which the range check below rejects.
                int selectedIndex = (int) (event.getY() / itemHeight);
                if (selectedIndex != this.selectedIndex) {
                    this.selectedIndex = selectedIndex;

                }

                // Fires on every qualifying down or move, even when the index has not changed, so
                // the same letter can arrive many times in a row.
                if (listener != null && this.selectedIndex >= 0 && this.selectedIndex <= letters.length - 1) {
                    listener.onLetterSelected(letters[this.selectedIndex]);
                }

                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onTouchEnd();
                }
                break;
        }


        // Claiming every event keeps the later move and up events of the gesture coming to this
        // view.
        return true;
    }

    public String getTouchItem() {
        String val = "";
        if (selectedIndex >= 0 && selectedIndex < letters.length) {
            val = letters[selectedIndex];
        }
        return val;
    }

    public void setListener(SideBarListener listener) {
        this.listener = listener;
    }
    public interface SideBarListener {
        void onLetterSelected(String letter);
        void onTouchEnd();
    }
}
