package com.zenvifen.sdk.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view on a filled background whose corners are rounded by half its shorter side, so it shows
 * as a circle or a pill.
 */
public class RoundView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public RoundView(Context context) {
        super(context);
        setBackground(background);
    }

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in both constructors, because this one does not call the other.
        setBackground(background);
    }

    public void setSolidColor(int color) {
        background.setColor(color);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the shorter side. For example, 40 by 100 px gives 20, a pill, and 40 by 40 px gives
        // a circle.
        background.setCornerRadius(Math.min(w, h) / 2f);
    }
}
