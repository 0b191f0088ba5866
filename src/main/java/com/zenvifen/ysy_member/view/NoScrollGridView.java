/*
 * A GridView that measures itself to the full height of its items, so it can sit inside a
 * scrolling parent instead of scrolling on its own.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

@SuppressWarnings("all")
public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // let the grid grow to its full height instead of scrolling
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Shifting right by 2 gives the largest size that a MeasureSpec's 30 size bits can hold,
        // and AT_MOST lets the grid take as much height as its rows need.
        super.onMeasure(widthMeasureSpec, expandSpec + 50);
    }


}
