/*
 * Shows a fixed icon that spins in 30-degree steps while the view is attached to a window. A task
 * that reposts itself advances the angle and invalidates. onDraw rotates the canvas about the
 * centre before the image is drawn, attaching starts the loop, and detaching lets it stop.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenvifen.ysy_member.R;

public class MyProgressView extends ImageView {

    private float angle;
    private int frameDelay;
    private Runnable rotateTask;
    private boolean running;

    public MyProgressView(Context context) {
        this(context, null);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setImageResource(R.mipmap.mem_icon_ios_progress);
        // Integer division gives 83 ms, so 12 steps of 30 degrees take about 996 ms, close to one
        // full turn per second.
        frameDelay = 1000 / 12;
        rotateTask = new Runnable() {
            @Override
            public void run() {
                angle += 30;
                // Keeps the angle within 0..330; for example 330 + 30 = 360 wraps to 0.
                angle = angle < 360 ? angle : angle - 360;
                MyProgressView.this.invalidate();
                if (running) {
                    postDelayed(this, frameDelay);
                }
            }
        };
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        canvas.rotate(angle, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        post(rotateTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flag only stops reposting; a run already queued still fires once and then
        // ends.
        running = false;
        super.onDetachedFromWindow();
    }
}
