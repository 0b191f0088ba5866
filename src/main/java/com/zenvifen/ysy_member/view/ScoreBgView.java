/*
 * Shows a fixed icon that spins in 30° steps every 200 ms while the view is attached to a window.
 * A runnable advances the shared angle, invalidates and reposts itself. onDraw rotates the canvas
 * about the view's centre before the image is drawn. Attaching starts the chain and detaching
 * stops it.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zenvifen.ysy_member.R;

public class ScoreBgView extends AppCompatImageView {
    private boolean attached;

    /**
     * Kept in [0, 360): for example 330 + 30 = 360 wraps to 0, so twelve steps make one full turn.
     */
    private float rotationAngle;
    private Runnable rotateRunnable;


    public ScoreBgView(Context context) {
        this(context, null);
    }

    public ScoreBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRotation();
    }

    private void initRotation() {
        this.setImageResource(R.mipmap.icon_light);

        rotateRunnable = new Runnable() {
            @Override
            public void run() {
                rotationAngle = rotationAngle + 30;
                rotationAngle = rotationAngle < 360 ? rotationAngle : rotationAngle - 360;
                invalidate();
                // Detaching drops the pending run and clears the flag, so the chain stops there.
                if (attached) {
                    postDelayed(this, 200);
                }
            }
        };
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The rotation must be applied before super.onDraw so the image is drawn already turned;
        // integer division puts the pivot on a whole pixel.
        canvas.rotate(rotationAngle, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);


    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        post(rotateRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(rotateRunnable);
        super.onDetachedFromWindow();
    }
}
