/*
 * Image view that is always exactly as tall as it is wide, with all other behaviour taken from
 * AppCompatImageView.
 */
package com.zenvifen.ysy_member.business.activity.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ScreenshotView extends AppCompatImageView {
    public ScreenshotView(Context context) {
        super(context);
    }

    public ScreenshotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures normally first, then reuses the measured width as the height, so 300 by 180
        // becomes 300 by 300 whatever the height spec asked for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
