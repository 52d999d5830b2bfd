/*
 * ImageView that clips its content to a rectangle with separate corner radii, can derive its
 * height from its width with a width/height ratio, and can place the drawable with a computed
 * matrix instead of a standard scale type. Radii, ratio and zoom type come from styled attributes
 * or setters. The zoom matrix depends on the measured size and the drawable, so it is recomputed
 * after every layout change and whenever an image is set. setScaleType resets zoomType and records
 * the scale type that ZOOM_SYSTEM restores, while setZoomType applies MATRIX through super to keep
 * its own zoomType.
 */
package uilib.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import perf.timing.Tracer;
import app.config.ResourceIds.StyleableAttrs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class QImageView extends ImageView {

  /**
   * Source-only marker annotation with no members.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ZoomTypeDef {
  }

  /**
   * Sentinel for an unset value; the constructor replaces any negative corner radius with the
   * common radius.
   */
  public static final int UNSET = -1;

  /**
   * Fill the width and align top, centre or bottom, or fill the height and align left, centre or
   * right; ZOOM_SYSTEM uses the ordinary scale type.
   */
  public static final int ZOOM_WIDTH_AT_TOP = 1;
  public static final int ZOOM_WIDTH_AT_CENTER = 2;
  public static final int ZOOM_WIDTH_AT_BOTTOM = 3;
  public static final int ZOOM_HEIGHT_AT_LEFT = 4;
  public static final int ZOOM_HEIGHT_AT_CENTER = 5;
  public static final int ZOOM_HEIGHT_AT_RIGHT = 6;
  public static final int ZOOM_SYSTEM = 0;

  //圆角 left_top
  public float leftTopRadius = UNSET;
  //圆角 right_top
  public float rightTopRadius = UNSET;
  //圆角 right_bottom
  public float rightBottomRadius = UNSET;
  //圆角 left_bottom
  public float leftBottomRadius = UNSET;
  public int zoomType = 0;
  /**
   * Last value passed to setScaleType; it stays null until then, and setScaleType ignores null, so
   * ZOOM_SYSTEM then changes nothing.
   */
  public ScaleType defaultScaleType;
  public float whRatio = UNSET;
  /**
   * Eight values as x/y radius pairs for top-left, top-right, bottom-right and bottom-left, the
   * order Path.addRoundRect reads.
   */
  public float[] radii = new float[8];
  /**
   * Reset and refilled on each draw instead of being allocated.
   */
  public final Path clipPath = new Path();
  public RectF rect = new RectF();

  public QImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Common radius, 0 when attrs are absent, so corners stay square.
    int radius = 0;
    initView();
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.TmpsQImageView);
      whRatio = typedArray.getFloat(StyleableAttrs.TmpsQImageView_tmps_width_height_ratio, UNSET);
      radius = typedArray.getDimensionPixelOffset(StyleableAttrs.TmpsQImageView_tmps_radius, 0);
      leftTopRadius = typedArray.getDimension(StyleableAttrs.TmpsQImageView_tmps_left_top_radius, UNSET);
      rightTopRadius = typedArray.getDimension(StyleableAttrs.TmpsQImageView_tmps_right_top_radius, UNSET);
      rightBottomRadius = typedArray.getDimension(StyleableAttrs.TmpsQImageView_tmps_right_bottom_radius, UNSET);
      leftBottomRadius = typedArray.getDimension(StyleableAttrs.TmpsQImageView_tmps_left_bottom_radius, UNSET);
      zoomType = typedArray.getInt(StyleableAttrs.TmpsQImageView_zoom_type, 0);
      typedArray.recycle();
    }
    // A per-corner value overrides the common one, e.g. radius 8 with only left_top 16 gives 16,
    // 8, 8, 8.
    if (leftBottomRadius < 0) {
      leftBottomRadius = radius;
    }
    if (leftTopRadius < 0) {
      leftTopRadius = radius;
    }
    if (rightTopRadius < 0) {
      rightTopRadius = radius;
    }
    if (rightBottomRadius < 0) {
      rightBottomRadius = radius;
    }
    // Without a drawable yet, setZoomType only stores the type; the layout listener applies it
    // later.
    if (zoomType != ZOOM_SYSTEM) {
      setZoomType(zoomType);
    }
  }

  public QImageView(Context context) {
    super(context);
    initView();
  }

  private void initView() {
    this.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The matrix uses the measured size, so it is recomputed after every layout.
        setZoomType(getZoomType(QImageView.this));
      }
    });
    // On API 15 the view uses a software layer and onDraw skips path clipping, so corners stay
    // square there.
    if (Build.VERSION.SDK_INT == 15) {
      //Android 4.0.3 上使用软件层绘制
      this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  public static int getZoomType(QImageView imageView) {
    return imageView.zoomType;
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (Build.VERSION.SDK_INT != 15) {
      clipPath.reset();
      // The radii are rebuilt on every draw, so the radius setters only need postInvalidate.
      rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
      radii[0] = radii[1] = leftTopRadius;
      radii[2] = radii[3] = rightTopRadius;
      radii[4] = radii[5] = rightBottomRadius;
      radii[6] = radii[7] = leftBottomRadius;
      clipPath.addRoundRect(rect, radii, Path.Direction.CW);
      canvas.clipPath(clipPath);
    }
    super.onDraw(canvas);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Uses the spec size rather than the measured width: a 300 px spec with ratio 1.5 gives an
    // exact height of 200.
    int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
    if (whRatio > 0) {
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (measureWidth / whRatio), MeasureSpec.EXACTLY));
    }
  }

  @Override
  public boolean post(Runnable action) {
    // Each Runnable is passed through Tracer.wrapWithTiming with this view before it is queued.
    return super.post(Tracer.wrapWithTiming(action, this));
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    super.setImageBitmap(bm);
    // Re-applies the zoom for the new drawable's intrinsic size.
    setZoomType(zoomType);
  }

  @Override
  public void setImageDrawable(@Nullable Drawable drawable) {
    super.setImageDrawable(drawable);
    setZoomType(zoomType);
  }

  @Override
  public void setImageResource(int resId) {
    super.setImageResource(resId);
    setZoomType(zoomType);
  }

  public void setLeftBottomRadius(float leftBottomRadius) {
    this.leftBottomRadius = leftBottomRadius;
    postInvalidate();
  }

  public void setLeftTopRadius(float leftTopRadius) {
    this.leftTopRadius = leftTopRadius;
    postInvalidate();
  }

  public void setRadius(float radius) {
    // Sets all four corners to the same radius.
    this.leftBottomRadius = this.leftTopRadius = this.rightTopRadius = this.rightBottomRadius = radius;
    postInvalidate();
  }

  public void setRightBottomRadius(float rightBottomRadius) {
    this.rightBottomRadius = rightBottomRadius;
    postInvalidate();
  }

  public void setRightTopRadius(float rightTopRadius) {
    this.rightTopRadius = rightTopRadius;
    postInvalidate();
  }

  @Override
  public void setScaleType(ScaleType scaleType) {
    // Null is ignored, so the scale type and zoomType stay unchanged.
    if (scaleType == null) {
      return;
    }
    super.setScaleType(scaleType);
    defaultScaleType = scaleType;
    // An explicit scale type turns the zoom off, so later layouts keep this scale type.
    zoomType = 0;
  }

  public void setWHRatio(float whRatio) {
    this.whRatio = whRatio;
    // The ratio drives the height, so a new layout pass is needed; 0 or a negative value disables
    // it.
    requestLayout();
  }

  public void setZoomType(int zoomType) {
    this.zoomType = zoomType;
    // Restores defaultScaleType through this class's setScaleType, which also leaves zoomType at
    // 0.
    if (zoomType == ZOOM_SYSTEM) {
      setScaleType(defaultScaleType);
      return;
    }
    // Without a drawable nothing is computed; the next image set or layout tries again.
    if (getDrawable() == null) {
      return;
    }
    int drawableWidth = getDrawable().getIntrinsicWidth();
    int drawableHeight = getDrawable().getIntrinsicHeight();
    float widthMultiplier;
    float heightMultiplier;
    float dx = 0;
    float dy = 0;
    int viewWidth = getMeasuredWidth();
    int viewHeight = getMeasuredHeight();
    Matrix matrix = new Matrix();
    // Example ZOOM_WIDTH_AT_CENTER: view 400×300 and drawable 200×200 give scale 2 and scaled
    // height 400, so dy = -(400-300)/2 = -50, cropping 50 px at top and bottom. AT_BOTTOM shifts
    // by -100 and AT_TOP does not shift.
    switch (zoomType) {
      case ZOOM_WIDTH_AT_TOP:
        widthMultiplier = (float) (viewWidth * 1.0 / drawableWidth);
        matrix.setScale(widthMultiplier, widthMultiplier);
        matrix.postTranslate(dx, dy);
        break;
      case ZOOM_WIDTH_AT_CENTER:
        widthMultiplier = (float) (viewWidth * 1.0 / drawableWidth);
        float height = widthMultiplier * drawableHeight;
        dy = -(height - viewHeight) / 2;
        matrix.setScale(widthMultiplier, widthMultiplier);
        matrix.postTranslate(dx, dy);
        break;
      case ZOOM_WIDTH_AT_BOTTOM:
        widthMultiplier = (float) (viewWidth * 1.0 / drawableWidth);
        height = widthMultiplier * drawableHeight;
        dy = -(height - viewHeight);
        matrix.setScale(widthMultiplier, widthMultiplier);
        matrix.postTranslate(dx, dy);
        break;
      // Scales to the height with no shift, so any overflow is cut on the right.
      case ZOOM_HEIGHT_AT_LEFT:
        widthMultiplier = (float) (viewHeight * 1.0 / drawableHeight);
        matrix.setScale(widthMultiplier, widthMultiplier);
        matrix.postTranslate(dx, dy);
        break;
      case ZOOM_HEIGHT_AT_CENTER:
        heightMultiplier = (float) (viewHeight * 1.0 / drawableHeight);
        float width = heightMultiplier * drawableWidth;
        dx = -(width - viewWidth) / 2;
        matrix.setScale(heightMultiplier, heightMultiplier);
        matrix.postTranslate(dx, dy);
        break;
      // Aligns the right edges: view 300×200 and drawable 100×100 give scale 2 and width 200, so
      // dx = -(200-300) = 100.
      case ZOOM_HEIGHT_AT_RIGHT:
        heightMultiplier = (float) (viewHeight * 1.0 / drawableHeight);
        width = heightMultiplier * drawableWidth;
        dx = -(width - viewWidth);
        matrix.setScale(heightMultiplier, heightMultiplier);
        matrix.postTranslate(dx, dy);
        break;
    }
    // A zoom type outside the switch leaves the identity matrix.
    setImageMatrix(matrix);
    // Calls super so this class's setScaleType does not reset zoomType or defaultScaleType.
    super.setScaleType(ScaleType.MATRIX);
  }
}
