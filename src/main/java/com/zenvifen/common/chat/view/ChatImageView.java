/*
 * Draws an image clipped to a chat-bubble outline. Each image setter stores a bitmap of the new
 * image and calls refreshShader, as does every size change. Once the view has a size and a bitmap
 * exists, it takes one of two paths. With a ninePNG drawable, it paints the nine-patch into an
 * offscreen bitmap and composites the image into it with SRC_IN. Without one, it puts a
 * BitmapShader on the shared paint and fills a rounded bubble path with an arrow on the left or
 * right. In both modes updateMatrix scales the image to cover the view and centres it, and onDraw
 * draws only this prepared result, never the ImageView's own drawable.
 */
package com.zenvifen.common.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenvifen.common.chat.R;

public class ChatImageView extends ImageView {

    /**
     * Only LEFT is named; any other direction value from the attributes draws the right-hand
     * bubble.
     */
    private class  BubbleDirection {
        public static final int LEFT = 0;
    }

    private final int borderWidth = 0;
    private Paint paint;
    /**
     * Fixed at 250dp in pixels and used only to size the bitmap made from a ColorDrawable, which
     * has no intrinsic size.
     */
    private final int bitmapSize;
    private final Bitmap.Config bitmapConfig;
    private float radius;                      //圆角尺寸
    private float arrowHeight;                 //箭头高度
    private float arrowWidth;                  //箭头宽度
    private float arrowOffset;                 //箭头偏移量
    private float arrowTop;
    private Bitmap sourceBitmap;
    private BitmapShader shader;
    /**
     * Used only in nine-patch mode: the nine-patch is painted into it, the image is composited on
     * top, and onDraw draws it at the origin.
     */
    private Bitmap maskedBitmap;
    private Canvas maskCanvas;
    private NinePatchDrawable ninePatch;
    /**
     * {@link BubbleDirection}
     */
    private int direction;
    /**
     * When false, the top-right corner of the path is square instead of rounded; radiusLeftTop
     * does the same for the top-left corner. Bottom corners are always rounded.
     */
    private boolean radiusRightTop = true;
    private boolean radiusLeftTop = true;

    public ChatImageView(Context context) {
        this(context, null);
    }

    public ChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmapConfig = Bitmap.Config.ARGB_8888;
        bitmapSize = dpToPx(250);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Defaults are chained: arrow height 20dp, width and top equal to the height, offset half
        // the height, and corner radius 10dp. With only the height set to 30dp, the arrow is 30
        // wide, starts 30 down and has its tip 15 further down.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChatImageView);
        // A ninePNG drawable, when given, must be a nine-patch for this cast; leaving it out
        // selects path mode.
        ninePatch = ((NinePatchDrawable) a.getDrawable(R.styleable.ChatImageView_ninePNG));
        arrowHeight = a.getDimension(R.styleable.ChatImageView_arrow_height, dpToPx(20));
        arrowWidth = a.getDimension(R.styleable.ChatImageView_arrow_width, arrowHeight);
        arrowOffset = a.getDimension(R.styleable.ChatImageView_offset, arrowHeight / 2);
        arrowTop = a.getDimension(R.styleable.ChatImageView_arrow_top, arrowHeight);
        radius = a.getDimension(R.styleable.ChatImageView_radius, dpToPx(10));
        direction = a.getInteger(R.styleable.ChatImageView_direction, BubbleDirection.LEFT);
        radiusRightTop = a.getBoolean(R.styleable.ChatImageView_radius_right_top, true);
        radiusLeftTop = a.getBoolean(R.styleable.ChatImageView_radius_left_top, true);
        a.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (ninePatch != null) {
            // the masked bitmap exists only once an image has been set
            if (maskedBitmap != null) {
                canvas.drawBitmap(maskedBitmap, 0, 0, null);
            }
            // Clears the SRC_IN mode that createNinePatchBitmap left on the shared paint.
            paint.setXfermode(null);
        } else if (direction == BubbleDirection.LEFT) {
            // Path mode rebuilds the bubble path on every draw from the current size and padding,
            // and fills it through the paint's bitmap shader.
            canvas.drawPath(buildLeftBubblePath(), paint);
        } else {
            canvas.drawPath(buildRightBubblePath(), paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshShader();
    }

    private void refreshShader() {
        // Returns early only when both dimensions are zero. A setter called before the first
        // layout is therefore deferred, and onSizeChanged calls back here once the size is known.
        if (getHeight() == 0 && getWidth() == 0) {
            return;
        }
        if (sourceBitmap == null) {
            return;
        }
        if (ninePatch != null) {
            createNinePatchBitmap();
        } else {
            createShader();
        }
    }

    private void createShader() {
        // CLAMP repeats edge pixels, so any area the scaled image does not reach shows stretched
        // borders rather than tiles.
        shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        updateMatrix();
    }

    private void createNinePatchBitmap() {
        // The offscreen bitmap is sized like the source image, while the nine-patch bounds below
        // use the view's size.
        maskedBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), bitmapConfig);
        maskCanvas = new Canvas(maskedBitmap);
        ninePatch.setBounds(0, 0, getRight() - getLeft(), getBottom() - getTop());
        // Order matters. The nine-patch is drawn before updateMatrix transforms maskCanvas, so it
        // stays in view coordinates. The SRC_IN paint then keeps image pixels only where the
        // nine-patch has already drawn.
        ninePatch.draw(maskCanvas);
        updateMatrix();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskCanvas.drawBitmap(sourceBitmap, 0, 0, paint);
    }

    private Path buildRightBubblePath() {
        Path bubble = new Path();
        // The bubble fills the view minus its padding. In this right variant the arrow takes the
        // rightmost arrowWidth, so the body ends at rect.right - arrowWidth.
        RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), getRight() - getLeft() - getPaddingRight(), getBottom() - getTop() - getPaddingBottom());
        bubble.moveTo(rect.left + radius, rect.top);
        bubble.lineTo(rect.right - radius - arrowWidth, rect.top);
        float _radius = radius;
        if (!radiusRightTop) {
            _radius = 0;
        }
        // arcTo joins the current point to the arc's start with a straight line, so when _radius
        // is 0 the empty oval leaves a square top-right corner.
        bubble.arcTo(new RectF(rect.right - arrowWidth - _radius * 2, rect.top, rect.right - arrowWidth, rect.top + _radius * 2), -90, 90);
        bubble.lineTo(rect.right - arrowWidth, rect.top + arrowTop);
        // The arrow tip touches the padded right edge at arrowTop + arrowOffset. With the defaults
        // (top 20dp, offset 10dp, height 20dp), the base runs from 20dp to 40dp below the top and
        // the tip sits at 30dp.
        bubble.lineTo(rect.right, rect.top + arrowTop + arrowOffset);
        bubble.lineTo(rect.right - arrowWidth, rect.top + arrowTop + arrowHeight);
        bubble.lineTo(rect.right - arrowWidth, rect.bottom - radius);
        bubble.arcTo(new RectF(rect.right - arrowWidth - radius * 2, rect.bottom - radius * 2, rect.right - arrowWidth, rect.bottom), 0, 90);
        bubble.lineTo(rect.left + radius, rect.bottom);
        bubble.arcTo(new RectF(rect.left, rect.bottom - radius * 2, rect.left + radius * 2, rect.bottom), 90, 90);
        bubble.lineTo(rect.left, rect.top + radius);
        _radius = radius;
        if (!radiusLeftTop) {
            _radius = 0;
        }
        bubble.arcTo(new RectF(rect.left, rect.top, rect.left + _radius * 2, rect.top + _radius * 2), 180, 90);
        bubble.close();
        return bubble;
    }

    private Path buildLeftBubblePath() {
        Path bubble = new Path();
        RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), getRight() - getLeft() - getPaddingRight(), getBottom() - getTop() - getPaddingBottom());
        // Mirror of the right path: the arrow takes the leftmost arrowWidth, so the body and its
        // corners start at rect.left + arrowWidth.
        bubble.moveTo(rect.left + radius + arrowWidth, rect.top);
        bubble.lineTo(rect.right - radius, rect.top);
        float _radius = radius;
        if (!radiusRightTop) {
            _radius = 0;
        }
        bubble.arcTo(new RectF(rect.right - _radius * 2, rect.top, rect.right, rect.top + _radius * 2), -90, 90);
        bubble.lineTo(rect.right, rect.bottom - radius);
        bubble.arcTo(new RectF(rect.right - radius * 2, rect.bottom - radius * 2, rect.right, rect.bottom), 0, 90);
        bubble.lineTo(rect.left + arrowWidth + radius, rect.bottom);
        bubble.arcTo(new RectF(rect.left + arrowWidth, rect.bottom - radius * 2, rect.left + arrowWidth + radius * 2, rect.bottom), 90, 90);
        // The arrow is traced upward because the outline runs clockwise: top edge, right side,
        // bottom edge, then up the left side through the arrow.
        bubble.lineTo(rect.left + arrowWidth, rect.top + arrowTop + arrowHeight);
        bubble.lineTo(rect.left, rect.top + arrowTop + arrowOffset);
        bubble.lineTo(rect.left + arrowWidth, rect.top + arrowTop);
        bubble.lineTo(rect.left + arrowWidth, rect.top);
        _radius = radius;
        if (!radiusLeftTop) {
            _radius = 0;
        }
        bubble.arcTo(new RectF(rect.left + arrowWidth, rect.top, rect.left + arrowWidth + _radius * 2,
                rect.top + _radius * 2), 180, 90);
        bubble.close();
        return bubble;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        sourceBitmap = bm;
        refreshShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Any drawable that is not a BitmapDrawable is rendered into a new bitmap, so the shader
        // or mask always has a Bitmap to sample.
        sourceBitmap = toBitmap(drawable);
        refreshShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // getDrawable is read after super has loaded the resource, so it returns the new image.
        sourceBitmap = toBitmap(getDrawable());
        refreshShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // A null URI clears sourceBitmap. refreshShader then returns early and leaves the
        // previously prepared shader or masked bitmap in place.
        sourceBitmap = uri != null ? toBitmap(getDrawable()) : null;
        refreshShader();
    }


    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // The base constructor may call in here before the fields are assigned.
        Bitmap.Config config = bitmapConfig != null ? bitmapConfig : Bitmap.Config.ARGB_8888;
        Bitmap bitmap;
        if (drawable instanceof ColorDrawable) {
            int size = bitmapSize > 0 ? bitmapSize : dpToPx(250);
            bitmap = Bitmap.createBitmap(size, size, config);
        } else {
            // Other drawables are rendered at their intrinsic width and height.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void updateMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        // Cover scaling: if the image is relatively wider than the view, height sets the scale and
        // a negative dx centres the extra width; otherwise width sets it and dy centres the
        // height. For a 400x200 image in a 300x300 view, 2 > 1, so scale = 300/200 = 1.5 and dx =
        // (300 - 600) × 0.5 = -150.
        if ((float) sourceBitmap.getWidth() / sourceBitmap.getHeight() > (float) getWidth() / getHeight()) {
            scale = getHeight() / (float) sourceBitmap.getHeight();
            dx = (getWidth() - sourceBitmap.getWidth() * scale) * 0.5f;
        } else {
            scale = getWidth() / (float) sourceBitmap.getWidth();
            dy = (getHeight() - sourceBitmap.getHeight() * scale) * 0.5f;
        }
        // Nine-patch mode transforms the offscreen canvas before the image is drawn into it. Path
        // mode puts the same transform on the shader, scaling first and then translating, so dx
        // and dy stay in view pixels.
        if (ninePatch != null) {
            maskCanvas.translate(dx, dy);
            maskCanvas.scale(scale, scale);
        } else {
            Matrix shaderMatrix = new Matrix();
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(dx, dy);
            shader.setLocalMatrix(shaderMatrix);
        }
    }

    private int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 20dp at density 2.625 gives 52.5 + 0.5 = 53.
        return (int) (dp * density + 0.5f);
    }

}
