/*
 * Draws the ring in onDraw from progress and the two colours. Each setter stores its value and
 * calls invalidate so the next draw uses it. The ring fills the largest square that fits inside
 * the padding, centred in the view, and its stroke width and text size are scaled from dp by the
 * screen density.
 */
package com.zenvifen.ysy_member.view.circleprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a percentage: the full ring in the background colour, the done part (clockwise
 * from the top) and the "N%" text in the text colour.
 */
public class CircleProgressBar extends View {

    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private int progress;
    private int progressBackgroundColor = 0xFFFFE8D9;
    private int progressTextColor = 0xFFFF8A45;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // 3 dp stroke; with density 2 it is 6 pixels wide.
        ringPaint.setStrokeWidth(3 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    /**
     * Values outside 0..100 are held to that range.
     */
    public void setProgress(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        this.progressTextColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds are inset by half the stroke, because the stroke is centred on the arc and would
        // otherwise spill outside the square.
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square along the longer side: in a 200 by 100 content area, size is 100 and
        // left gains 50.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        ringBounds.set(left + half, top + half, left + size - half, top + size - half);

        ringPaint.setColor(progressBackgroundColor);
        canvas.drawArc(ringBounds, 0, 360, false, ringPaint);
        ringPaint.setColor(progressTextColor);
        // The sweep starts at -90 degrees, the top, and runs clockwise; progress 25 sweeps 360 *
        // 25 / 100 = 90 degrees.
        canvas.drawArc(ringBounds, -90, 360f * progress / MAX, false, ringPaint);

        textPaint.setColor(progressTextColor);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically on the
        // ring's centre.
        canvas.drawText(progress + "%", ringBounds.centerX(),
                ringBounds.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
