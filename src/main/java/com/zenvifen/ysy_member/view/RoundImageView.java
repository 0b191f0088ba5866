/*
 * Rounds the corners of an image view by drawing the view into an offscreen ARGB bitmap, erasing a
 * quarter-ellipse corner shape at each of the four corners, and then copying the bitmap onto the
 * real canvas. Corner radii come from styled attributes when the view is inflated with attributes,
 * or from a default of 5 scaled by screen density when it is built in code. draw relies on the two
 * paints that initAttrs creates in every constructor.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.zenvifen.ysy_member.R;

public class RoundImageView extends AppCompatImageView {
    private static final String TAG = RoundImageView.class.getSimpleName();

    /**
     * Horizontal corner radius in pixels. The default of 5 is multiplied by density only on the
     * no-attributes path; when attributes are given, an absent attribute leaves it as a raw 5 px.
     */
    private int cornerWidth = 5;
    private int cornerHeight = 5;
    private Paint cornerPaint;
    private Paint bitmapPaint;


    public RoundImageView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes =null;
            try {
                attributes =context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
                // Attributes are read by position, 0 for width and 1 for height, within
                // R.styleable.RoundImageView, with the current field as the fallback.
                cornerWidth = attributes.getDimensionPixelSize(0, cornerWidth);
                cornerHeight = attributes.getDimensionPixelSize(1, cornerHeight);
            } finally {
                // Recycling in finally frees the TypedArray even when reading throws; the null
                // check covers obtainStyledAttributes itself failing.
                if (attributes!=null){
                    attributes.recycle();
                }
            }

        } else {
            // Example: at density 2.0 the default 5 becomes 10 px; the int cast truncates, so at
            // density 1.5 the result is 7 px, not 7.5.
            float density = context.getResources().getDisplayMetrics().density;
            cornerWidth = (int) (cornerWidth * density);
            cornerHeight = (int) (cornerHeight * density);
        }
        cornerPaint = new Paint();
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setAntiAlias(true);
        // DST_OUT removes destination pixels wherever this opaque paint covers, so the corner
        // paths punch transparent holes rather than painting white.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));


        bitmapPaint = new Paint();
        // A plain paint with no transfer mode, so the finished bitmap is copied normally onto the
        // view's canvas.
        bitmapPaint.setXfermode(null);

    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // A new full-size bitmap is allocated on every draw. With a zero width or height
            // createBitmap throws, and the catch below then skips the frame.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap);
            // The whole view, including background and image, is drawn into the offscreen canvas
            // first, so the corner erasing makes those pixels transparent instead of affecting
            // whatever lies behind the view.
            super.draw(canvas2);
            canvas2.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                    | Paint.FILTER_BITMAP_FLAG));
            drawTopLeftCorner(canvas2);
            drawTopRightCorner(canvas2);
            drawBottomLeftCorner(canvas2);
            drawBottomRightCorner(canvas2);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                    | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Path runs from (0,cornerHeight) up to the corner and across to (cornerWidth,0). The arc then
     * starts at -90° (the top of an oval twice the radii) and sweeps -90° back to the start. With
     * radii 10 the erased shape is the square (0,0)-(10,10) minus the quarter circle of radius 10
     * centred at (10,10).
     */
    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerHeight);
        path.lineTo(0, 0);
        path.lineTo(cornerWidth, 0);
        path.arcTo(new RectF(0, 0, cornerWidth * 2, cornerHeight * 2), -90, -90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /**
     * Mirror of the top-left shape. It goes down the left edge to the bottom corner and along to
     * (cornerWidth,height), then arcs from 90° (the oval's bottom point) through 90° to its left
     * point at (0,height-cornerHeight).
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerHeight);
        path.lineTo(0, getHeight());
        path.lineTo(cornerWidth, getHeight());
        path.arcTo(new RectF(0, getHeight() - cornerHeight * 2, 0
                + cornerWidth * 2, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /**
     * It goes along the bottom edge to the corner and up to (width,height-cornerHeight). The arc
     * then starts at 0° (the oval's right point) and sweeps 90° to its bottom point at
     * (width-cornerWidth,height).
     */
    private void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - cornerWidth, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerHeight);
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, getHeight()
                - cornerHeight * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /**
     * It goes up the right edge to the corner and left to (width-cornerWidth,0). The arc then
     * starts at -90° (the oval's top point) and sweeps 90° to its right point at
     * (width,cornerHeight).
     */
    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerHeight);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerWidth, 0);
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, 0, getWidth(), 0
                + cornerHeight * 2), -90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }


    /**
     * Only delegates to the superclass, so clicks behave exactly as in AppCompatImageView.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
    }
}
