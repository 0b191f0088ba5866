/*
 * Draws a horizontal progress bar with a rounded grey background, a fill in the current colour
 * with a moving highlight bitmap, and centred status text whose covered part turns white. The fill
 * and highlight are painted into an offscreen bitmap first. drawProgress then uses that bitmap as
 * a shader for a rounded rectangle on the real canvas. A background thread running this view's run
 * method moves flickerOffset every 20 ms and requests a redraw until the bar stops or the thread
 * is interrupted. setProgress, setStop and onComplete move the bar between the running, stopped
 * and finished states, which also choose its colour and text.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.zenvifen.ysy_member.R;

public class HProgressBar extends View implements Runnable {
  /**
   * 进度条文本的大小
   */
  private int textSize;
  /**
   * 正常时的颜色
   */
  private int normalColor;
  /**
   * 暂停时的颜色
   */
  private int stopColor;
  /**
   * 圆角
   */
  private int cornerRadius;
  /**
   * 边框宽度
   */
  private int borderWidth;

  /**
   * 当前进度
   */
  private float progress;
  /**
   * 最大进度
   */
  private float maxProgress = 100;
  /**
   * 当前颜色
   */
  private int currentColor;
  /**
   * 是否暂停
   */
  private boolean stopped;
  /**
   * 进度是否完成
   */
  private boolean finished;

  /**
   * This holds the text last computed by drawText. drawClippedText draws the same string without
   * computing it again.
   */
  private String progressText;
  /**
   * 背景画笔
   */
  private Paint backgroundPaint;
  /**
   * 进度画笔
   */
  private Paint progressPaint;
  /**
   * 进度文字画笔
   */
  private Paint textPaint;
  /**
   * 画文本时需要用矩形来切割
   */
  private Rect textBounds;

  /**
   * 控件界限
   */
  private RectF bounds;

  /**
   * 默认高度,当布局参数为wrap_content时的高度
   */
  private int defaultHeightDp = 5;
  /**
   * 进度游标
   */
  private float flickerOffset;

  /**
   * 闪耀外挂图片
   */
  private Bitmap flickerBitmap;
  /**
   * xfermode处理
   */
  private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
  /**
   * 动画线程
   */
  private Thread animThread;
  /**
   * This offscreen canvas draws into cacheBitmap. The two are always replaced together.
   */
  private Canvas cacheCanvas;
  private Bitmap cacheBitmap;

  public HProgressBar(Context context) {
    this(context, null, 0);
  }

  public HProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Paints, bounds and the cache are not created here, because they need the measured size from
    // the first onMeasure.
    initAttrs(attrs);
  }

  private void initAttrs(AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HProgressBar);
    try {
      // Indices are positions in the R.styleable.HProgressBar array. The defaults are raw pixel
      // values: 12 px text, 0 px corners and a 1 px border.
      textSize = (int) typedArray.getDimension(2, 12.0F);
      normalColor = typedArray.getColor(3, Color.parseColor("#40c4ff"));
      stopColor = typedArray.getColor(4, Color.parseColor("#ff9800"));
      cornerRadius = (int) typedArray.getDimension(1, 0.0F);
      borderWidth = (int) typedArray.getDimension(0, 1.0F);
    } finally {
      // recycle runs in finally, so the TypedArray is released even if reading an attribute
      // throws.
      typedArray.recycle();
    }
  }

  /**
   * 初始化画笔
   */
  private void initPaints() {
    backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setStrokeWidth(borderWidth);

    progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    progressPaint.setStyle(Paint.Style.FILL);

    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setTextSize(textSize);
    textBounds = new Rect();

    // The bounds are inset by the border width on every side. For example, a 200x20 view with a
    // border of 1 gives the rectangle (1,1) to (199,19).
    bounds = new RectF(borderWidth, borderWidth, getMeasuredWidth() - borderWidth, getMeasuredHeight() - borderWidth);

    if (stopped) {
      currentColor = stopColor;
    } else {
      currentColor = normalColor;
    }
    flickerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flicker);
    // The highlight starts one full bitmap width left of zero, so it slides in from past the left
    // edge.
    flickerOffset = -flickerBitmap.getWidth();

    initCache();
  }

  private void initCache() {
    // Width and height are reduced by one border width only; each is kept at one pixel or more,
    // since bitmap creation throws for smaller sizes.
    cacheBitmap = Bitmap.createBitmap(Math.max(1, getMeasuredWidth() - borderWidth), Math.max(1, getMeasuredHeight() - borderWidth), Bitmap.Config.ARGB_8888);
    cacheCanvas = new Canvas(cacheBitmap);

    // Earlier calls to startAnimThread, such as the one from onAttachedToWindow, do nothing while
    // flickerBitmap is null, so the thread first starts here. If stopped is already true, the loop
    // in run exits at once.
    startAnimThread();
  }

  /**
   * 宽高测量模式为wrap_content时的深度处理
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height;
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    // Width always takes the spec size. For height, AT_MOST (wrap_content) uses defaultHeightDp,
    // for example 5 dp at density 3 gives 15 px. EXACTLY and UNSPECIFIED take the spec size, and
    // that can be 0 for UNSPECIFIED.
    switch (heightMode) {
      case MeasureSpec.EXACTLY:
      case MeasureSpec.UNSPECIFIED:
        height = heightSize;
        break;
      case MeasureSpec.AT_MOST:
        height = dpToPx(defaultHeightDp);
        break;
      default:
        height = 0;
        break;
    }
    setMeasuredDimension(width, height);

    // Paints, cache and animation thread are created once, on the first measure, using that
    // measured size; later size changes rebuild bounds and the cache in onSizeChanged.
    if (cacheBitmap == null) {
      initPaints();
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (cacheBitmap != null) {
      // Only the geometry is rebuilt here. flickerBitmap, the paints and the running thread are
      // kept.
      bounds.set(borderWidth, borderWidth, w - borderWidth, h - borderWidth);
      cacheBitmap = Bitmap.createBitmap(Math.max(1, w - borderWidth), Math.max(1, h - borderWidth), Bitmap.Config.ARGB_8888);
      cacheCanvas = new Canvas(cacheBitmap);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!stopped) {
      startAnimThread();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Interrupting ends the loop in run, either at the isInterrupted check or by breaking out of
    // sleep with InterruptedException.
    if (animThread != null) {
      animThread.interrupt();
    }
    super.onDetachedFromWindow();
  }

  private void startAnimThread() {
    // The old thread is interrupted before a new one replaces it in animThread. Without the
    // bitmap, no new thread is started.
    if (animThread != null) {
      animThread.interrupt();
    }
    if (flickerBitmap != null) {
      animThread = new Thread(this);
      animThread.start();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The order matters: background first, the fill over it, text in the current colour, then the
    // white clipped copy on top. drawClippedText also reuses the textBounds and progressText that
    // drawText sets.
    drawBackground(canvas);
    drawProgress(canvas);
    drawText(canvas);
    drawClippedText(canvas);
  }

  /**
   * 绘制背景
   */
  private void drawBackground(Canvas canvas) {
    backgroundPaint.setColor(Color.parseColor("#e0e0e0"));
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
  }

  /**
   * 绘制进度
   */
  private void drawProgress(Canvas canvas) {
    progressPaint.setColor(currentColor);
    // Despite its name, sweepAngle is a width in pixels. For example, progress 40 of 100 on a 300
    // px view gives 120 px.
    float sweepAngle = progress / maxProgress * getMeasuredWidth();
    // The cache is cleared each frame, so earlier fill widths and highlight positions do not
    // remain.
    cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    // The clip limits the solid colour to the filled width. restore removes the clip before the
    // highlight is drawn, so the highlight is not bounded by it.
    cacheCanvas.save(Canvas.CLIP_SAVE_FLAG);
    cacheCanvas.clipRect(0, 0, sweepAngle, getMeasuredHeight());
    cacheCanvas.drawColor(currentColor);
    cacheCanvas.restore();
    // 只有在繼續狀態時閃動
    if (!stopped) {
      // SRC_ATOP draws the highlight only where the cache already has pixels, so it shows over the
      // fill and not over the empty part.
      progressPaint.setXfermode(xfermode);
      cacheCanvas.drawBitmap(flickerBitmap, flickerOffset, 0, progressPaint);
      progressPaint.setXfermode(null);
    }
    // The cache becomes a clamped bitmap shader, so drawing the rounded rectangle through it gives
    // the fill the same corners as the background. A new shader is built for every frame.
    shader = new BitmapShader(cacheBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    progressPaint.setShader(shader);
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, progressPaint);
  }

  BitmapShader shader;

  /**
   * 绘制文本(文本的颜色为控件当前未进度的颜色)
   */
  private void drawText(Canvas canvas) {
    textPaint.setColor(currentColor);
    progressText = getProgressText();
    textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
    int textWidth = textBounds.width();
    int textHeight = textBounds.height();
    // The subtraction and division are done in int before the result is stored as a float. For
    // example, (301 - 60) / 2 gives 120.
    float textX = (getMeasuredWidth() - textWidth) / 2;
    // 根据字体的高度，计算文字纵坐标位置
    float textY = (textHeight + getMeasuredHeight()) / 2;
    // For example, text bounds 14 px high in a 40 px view give a baseline at y 27.
    canvas.drawText(progressText, textX, textY, textPaint);
  }

  /**
   * 当进度达到文本位置时，文本变色
   */
  private void drawClippedText(Canvas canvas) {
    textPaint.setColor(Color.WHITE);
    int textWidth = textBounds.width();
    int textHeight = textBounds.height();
    float textX = (getMeasuredWidth() - textWidth) / 2;
    float textY = (textHeight + getMeasuredHeight()) / 2;
    // This uses the same formula as the fill width in drawProgress, so the white text ends where
    // the fill ends.
    float progressX = progress / maxProgress * getMeasuredWidth();
    // 当进度大于文本开始位置时，颜色变化
    if (progressX > textX) {
      // The white copy is clipped from textX to the fill edge, and never more than 1.1 times the
      // text width past textX. For example, with textX 120, text width 60 and the fill edge at
      // 150, only 120 to 150 turns white.
      canvas.save(Canvas.CLIP_SAVE_FLAG);
      // 画布裁剪，调整裁剪值，让文本正好在中间，根据项目的实际情况可做更改。
      canvas.clipRect(textX, 0, Math.min(progressX, textX + textWidth * 1.1f), getMeasuredHeight());
      canvas.drawText(progressText, textX, textY, textPaint);
      canvas.restore();
    }
  }

  /**
   * 设置进度条的数值
   *
   * @param progress 进度值
   */
  public void setProgress(float progress) {
    // Calls made while stopped are ignored, including every call after completion. A value at or
    // above maxProgress is clamped to it and calls onComplete, which stops the bar. Negative
    // values are stored as given.
    if (!stopped) {
      if (progress < maxProgress) {
        this.progress = progress;
      } else {
        this.progress = maxProgress;
        onComplete();
      }
      invalidate();
    }
  }

  /**
   * 設置是否停止
   *
   * @param stopped true:停止，false:繼續
   */
  public void setStop(boolean stopped) {
    // Stopping switches to stopColor and interrupts the thread. The run loop also checks stopped
    // on each pass.
    this.stopped = stopped;
    if (this.stopped) {
      currentColor = stopColor;
      if (animThread != null) {
        animThread.interrupt();
      }
    } else {
      currentColor = normalColor;
      // Resuming replaces any running animation thread once the view has been measured.
      startAnimThread();
    }
    invalidate();
  }

  /**
   * 进度到达最大时标记完成并停止
   */
  public void onComplete() {
    // Once finished is set, getProgressText checks it before stopped, so the completed text wins
    // over the paused text.
    finished = true;
    setStop(true);
  }

  @Override
  public void run() {
    int flickerWidth = flickerBitmap.getWidth();
    try {
      while (!stopped && !animThread.isInterrupted()) {
        // Each 20 ms step moves the highlight 5 dp to the right. When its left edge reaches the
        // fill width, it wraps back to one bitmap width left of zero. For example, at density 2
        // with a 120 px fill, it moves 10 px per step and wraps once it reaches 120.
        flickerOffset += dpToPx(5);
        float sweepAngle = progress / maxProgress * getMeasuredWidth();
        // 當画完为起始位置
        if (flickerOffset >= sweepAngle) {
          flickerOffset = -flickerWidth;
        }
        // postInvalidate is used because this loop runs off the UI thread.
        postInvalidate();
        Thread.sleep(20);
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  public float getProgress() {
    return progress;
  }

  private String getProgressText() {
    // A zero text size gives empty text, so both text passes draw nothing. Otherwise the states
    // are checked in order: finished, then stopped, then progress. Float concatenation keeps the
    // decimal, so progress 40 renders as 40.0 followed by %.
    if (textSize == 0) {
      return "";
    }
    if (finished) {
      return "下载完成";
    }
    if (stopped) {
      return "继续";
    }
    return progress <= 0 ? "下载" : "下载中" + progress + "%";
  }

  private int dpToPx(int dp) {
    // The cast truncates. For example, density 2.625 times 5 dp is 13.125, which gives 13 px.
    return (int) (getContext().getResources().getDisplayMetrics().density * dp);
  }
}
