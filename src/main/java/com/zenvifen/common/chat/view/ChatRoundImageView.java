/*
 * Draws an ImageView with rounded corners. It renders the image into an offscreen bitmap, erases
 * the four corner areas with a DST_OUT mask paint, and draws the result to the real canvas.
 * initAttributes sets the corner radii and prepares both paints during construction, and draw uses
 * them on every frame. Each draw allocates a new bitmap the size of the view.
 */
package com.zenvifen.common.chat.view;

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
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zenvifen.common.chat.R;

public class ChatRoundImageView extends ImageView {
    /**
     * Horizontal and vertical corner radii in pixels. The default of 5 is scaled by screen density
     * only when no attributes are given.
     */
    private int roundWidth = 5;

    private int roundHeight = 5;

    private Paint maskPaint;

    private Paint bitmapPaint;

    private static final String TAG = ChatRoundImageView.class.getSimpleName();

    public ChatRoundImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ChatRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ChatRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * With attributes, the XML dimensions are read as pixel sizes, and a missing one keeps the
     * unscaled 5. Without attributes, 5 is multiplied by density, so a density of 3.0 gives 15 px.
     * The TypedArray is recycled in finally even if a lookup throws.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = null;
            try {
                attributes = context
                        .obtainStyledAttributes(attrs, R.styleable.ChatRoundImageView);
                this.roundWidth = attributes
                        .getDimensionPixelSize(
                                R.styleable.ChatRoundImageView_chat_roundWidth,
                                this.roundWidth);
                this.roundHeight = attributes
                        .getDimensionPixelSize(
                                R.styleable.ChatRoundImageView_chat_roundHeight,
                                this.roundHeight);
            } finally {
                if (attributes != null)
                    attributes.recycle();
            }
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            this.roundWidth = ((int) (this.roundWidth * density));
            this.roundHeight = ((int) (this.roundHeight * density));
        }

        this.maskPaint = new Paint();
        // Colour -1 is opaque white. Under DST_OUT only the source alpha matters, so the
        // destination pixels are cleared wherever the mask is drawn.
        this.maskPaint.setColor(-1);
        this.maskPaint.setAntiAlias(true);
        this.maskPaint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.DST_OUT));

        this.bitmapPaint = new Paint();
        // A null xfermode gives normal source-over drawing when the masked bitmap is copied to the
        // screen canvas.
        this.bitmapPaint.setXfermode(null);
    }

    /**
     * super.draw paints the image into the bitmap first, so the corner masks erase pixels that are
     * already drawn; with the order reversed there would be nothing to erase. createBitmap rejects
     * a zero width or height, so this expects a laid-out view. Flags 3 adds anti-aliasing (1) and
     * bitmap filtering (2) to every paint.
     */
    public void draw(Canvas canvas) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(bitmap);
        super.draw(maskCanvas);
        maskCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));

        drawTopLeftCorner(maskCanvas);
        drawTopRightCorner(maskCanvas);
        drawBottomLeftCorner(maskCanvas);
        drawBottomRightCorner(maskCanvas);

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, this.bitmapPaint);
    }

    /**
     * The path runs along both edges into the corner, follows the quarter arc of an oval whose box
     * is twice the radii, and closes, so the filled area is what lies outside the rounding. With
     * radii of 15 it goes from (0,15) to (0,0) to (15,0), then the arc starts at the oval's top
     * (-90°) and sweeps back 90° to its left point (0,15).
     */
    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0.0F, this.roundHeight);
        path.lineTo(0.0F, 0.0F);
        path.lineTo(this.roundWidth, 0.0F);
        path.arcTo(new RectF(0.0F, 0.0F, this.roundWidth * 2, this.roundHeight * 2), -90.0F,
                -90.0F);
        path.close();
        canvas.drawPath(path, this.maskPaint);
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0.0F, getHeight() - this.roundHeight);
        path.lineTo(0.0F, getHeight());
        path.lineTo(this.roundWidth, getHeight());
        path.arcTo(new RectF(0.0F, getHeight() - this.roundHeight * 2,
                this.roundWidth * 2 + 0, getHeight()), 90.0F, 90.0F);
        path.close();
        canvas.drawPath(path, this.maskPaint);
    }

    /**
     * The same shape mirrored into the bottom-right corner: the arc starts at 0°, the oval's right
     * point, where the last line ends, and sweeps 90° to its bottom point.
     */
    private void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - this.roundWidth, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - this.roundHeight);
        path.arcTo(new RectF(getWidth() - this.roundWidth * 2, getHeight()
                - this.roundHeight * 2, getWidth(), getHeight()), 0.0F, 90.0F);
        path.close();
        canvas.drawPath(path, this.maskPaint);
    }

    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), this.roundHeight);
        path.lineTo(getWidth(), 0.0F);
        path.lineTo(getWidth() - this.roundWidth, 0.0F);
        path.arcTo(new RectF(getWidth() - this.roundWidth * 2, 0.0F, getWidth(),
                this.roundHeight * 2 + 0), -90.0F, 90.0F);
        path.close();
        canvas.drawPath(path, this.maskPaint);
    }

    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
    }
}
