/*
 * Draws a circular progress indicator in four layers: a full background disc, a fill-coloured
 * slice sweeping clockwise from twelve o'clock by `angle` degrees, a smaller cover disc that
 * leaves only an outer ring of the slice visible, and a centred percentage label. `scale` is the
 * target sweep in degrees and `angle` is the sweep currently drawn. When animating, each onDraw
 * moves angle toward scale by `step` and posts another invalidate until the two meet. updateUi
 * picks the direction of travel, so setmScale, which calls it, is the entry point for new targets.
 * The view measures itself as a square twice the radius wide.
 */
package uilib.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.config.ResourceIds;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;

public class QCirProgressView extends QView
{
  public static final float DEFAULT_RADIUS_PX = 25.0F;
  public static final float DEFAULT_TEXTSIZE_DP = 16.0F;
  public int bgColor;
  public Paint circlePaint = null;
  public int coverColor;
  public int fillColor;
  public Paint textPaint = null;
  public int textSize;
  public int textColor;
  /**
   * When false, onDraw draws only a slice of `scale` degrees at once, with no cover disc or label.
   */
  public boolean animate = true;
  public boolean increasing = true;
  /**
   * Degrees added or removed per frame; at 6, a sweep from 0 to 360 takes 60 frames.
   */
  public int step = 6;
  public float angle;
  public int percentTextSize;
  public int radius;
  /**
   * Target sweep in degrees, not a 0–1 fraction; setmScale converts a fraction into degrees.
   */
  public float scale;
  public float strokeWidth = 8.0F;

  /**
   * Radius of the cover disc (radius minus stroke width), which sets how thick the visible ring
   * is; setmRadius recomputes it.
   */
  public int innerOffset;

  public QCirProgressView(Context context)
  {
    super(context);
    this.radius = DensityUtils.dipToPx(context, 25.0F);
    // The 8 starting value is divided by 1.5 before dp conversion, so the ring is about 5.3 dp
    // thick.
    this.strokeWidth = DensityUtils.dipToPx(context, this.strokeWidth / 1.5F);
    this.innerOffset = ((int)(this.radius - this.strokeWidth));
    this.scale = 0.0F;
    this.bgColor = ResourceUtils.getColor(context, ResourceIds.ColorRes.tmps_bgColor);
    this.fillColor = ResourceUtils.getColor(context, ResourceIds.ColorRes.tmps_feeds_primary_color);
    this.animate = true;
    this.coverColor = ResourceUtils.getColor(context, ResourceIds.ColorRes.tmps_coverColor);
    this.textColor = ResourceUtils.getColor(context, ResourceIds.ColorRes.tmps_textColor);
    this.textSize = DensityUtils.dipToPx(context, DEFAULT_TEXTSIZE_DP);
    this.percentTextSize = DensityUtils.dipToPx(context, DEFAULT_TEXTSIZE_DP);
    this.angle = 0.0F;
    init();
  }

  /**
   * paramInt1 is the radius in dp and paramFloat the initial target sweep stored as degrees; the
   * two text sizes are divided by 1.3, so 26 becomes 20.
   */
  public QCirProgressView(Context context, int paramInt1, float paramFloat, int paramInt2,
      int paramInt3, int paramInt4, int paramInt5, boolean paramBoolean, int paramInt6,
      int paramInt7)
  {
    super(context);
    this.radius = DensityUtils.dipToPx(context, paramInt1);
    this.strokeWidth = DensityUtils.dipToPx(context, this.strokeWidth / 1.5F);
    this.innerOffset = ((int)(this.radius - this.strokeWidth));
    this.scale = paramFloat;
    this.bgColor = paramInt2;
    this.fillColor = paramInt3;
    this.animate = paramBoolean;
    this.coverColor = paramInt4;
    this.textColor = paramInt5;
    this.textSize = ((int)(paramInt6 / 1.3D));
    this.percentTextSize = ((int)(paramInt7 / 1.3D));
    this.angle = 0.0F;
    init();
  }

  /**
   * Sums each glyph width rounded up, so "50" with glyph widths 9.2 and 9.6 gives 10 + 10 = 20.
   * Null or empty text gives 0.
   */
  private int measureText(Paint paramPaint, String paramString)
  {
    int i = 0;
    if ((paramString != null) && (paramString.length() > 0))
    {
      int j = paramString.length();
      float[] arrayOfFloat = new float[j];
      paramPaint.getTextWidths(paramString, arrayOfFloat);
      int k = 0;
      while (i < j)
      {
        int m = (int)Math.ceil(arrayOfFloat[i]);
        k += m;
        i++;
      }
      i = k;
    }
    return i;
  }

  /**
   * Uses descent minus top, divided by 1.5: top −30 and descent 8 give 38 / 1.5 ≈ 25. Half of this
   * is added to the centre to place the baseline.
   */
  private int measureTextHeight(Paint paramPaint)
  {
    Paint.FontMetrics localFontMetrics = paramPaint.getFontMetrics();
    return (int)(Math.ceil(localFontMetrics.descent - localFontMetrics.top) / 1.5D);
  }

  public int getmBgColor()
  {
    return this.bgColor;
  }

  public int getmFillColor()
  {
    return this.fillColor;
  }

  public int getmRadius()
  {
    return this.radius;
  }

  public float getmScale()
  {
    return this.scale;
  }

  /**
   * Both constructors call this after setting fields; onDraw relies on both paints existing.
   */
  public void init()
  {
    this.circlePaint = new Paint();
    this.circlePaint.setAntiAlias(true);
    this.textPaint = new Paint();
    this.textPaint.setAntiAlias(true);
  }

  public boolean ismAnimate()
  {
    return this.animate;
  }

  @Override
  public void onDraw(Canvas paramCanvas)
  {
    if (this.animate)
    {
      this.circlePaint.setColor(this.bgColor);
      paramCanvas.drawArc(new RectF(0.0F, 0.0F, this.radius * 2, this.radius * 2), 0.0F, 360.0F, true, this.circlePaint);
      this.circlePaint.setColor(this.fillColor);
      // The cover disc drawn next must come after this slice, so that only the outer ring of the
      // slice stays visible.
      paramCanvas.drawArc(new RectF(0.0F, 0.0F, this.radius * 2, this.radius * 2), -90.0F, this.angle, true, this.circlePaint);
      this.circlePaint.setColor(this.coverColor);
      // The rect runs from strokeWidth to 2·innerOffset + strokeWidth, which is about 2·radius −
      // strokeWidth, so the cover is concentric with the outer disc.
      paramCanvas.drawArc(new RectF(this.strokeWidth, this.strokeWidth, this.innerOffset * 2 + this.strokeWidth, this.innerOffset * 2 + this.strokeWidth), 0.0F, 360.0F, true, this.circlePaint);
      this.circlePaint.setColor(this.textColor);
      // The number uses circlePaint at textSize and the percent sign uses textPaint at
      // percentTextSize, so the two parts can differ in size.
      this.circlePaint.setTextSize(this.textSize);
      this.textPaint.setColor(this.textColor);
      this.textPaint.setTextSize(this.percentTextSize);
      // sweep angle in degrees to percent (100 / 360)
      String str = String.valueOf((int)(this.angle * 0.2777777777777778D));
      int i = measureText(this.circlePaint, str);
      int j = measureTextHeight(this.circlePaint);
      int k = measureText(this.textPaint, "%");
      // The number and the sign are centred as one block: with radius 50, number width 20 and sign
      // width 12, the number starts at x = 34 and the sign at x = 54.
      paramCanvas.drawText(str, this.radius - (i + k) / 2, this.radius + j / 2, this.circlePaint);
      paramCanvas.drawText("%", this.radius - (i + k) / 2 + i, this.radius + j / 2, this.textPaint);
      if (this.increasing)
      {
        // The step is clamped so the slice never passes the target. With angle 174, scale 177 and
        // step 6, angle becomes 177. Once angle equals scale, no further invalidate is posted and
        // the animation stops.
        if (this.angle < this.scale)
        {
          if (this.angle + this.step > this.scale)
            this.angle = this.scale;
          else
            this.angle += this.step;
          postInvalidate();
        }
      }
      else if (this.angle > this.scale)
      {
        // The same clamping applies when shrinking toward a smaller target.
        if (this.angle - this.step > this.scale)
          this.angle -= this.step;
        else
          this.angle = this.scale;
        postInvalidate();
      }
    }
    else
    {
      paramCanvas.drawArc(new RectF(0.0F, 0.0F, this.radius * 2, this.radius * 2), -90.0F, this.scale, true, this.circlePaint);
    }
  }

  @Override
  public void onMeasure(int paramInt1, int paramInt2)
  {
    super.onMeasure(paramInt1, paramInt2);
    // Ignores the parent's measure spec and always reports 2·radius square.
    setMeasuredDimension(this.radius * 2, this.radius * 2);
  }

  public void reset()
  {
    // Only zeroes the state; nothing is redrawn until the next invalidate.
    this.angle = 0.0F;
    this.scale = 0.0F;
  }

  public void setmAnimate(boolean paramBoolean)
  {
    this.animate = paramBoolean;
  }

  public void setmBgColor(int paramInt)
  {
    this.bgColor = paramInt;
  }

  public void setmFillColor(int paramInt)
  {
    this.fillColor = paramInt;
  }

  public void setmRadius(int paramInt)
  {
    this.radius = paramInt;
    // Keeps the cover disc concentric with the new radius; the stroke width stays as built.
    this.innerOffset = ((int)(this.radius - this.strokeWidth));
  }

  public void setmScale(float paramFloat)
  {
    // The fraction becomes degrees, so 0.75 gives 270; updateUi then sets the direction and
    // redraws.
    this.scale = (360.0F * paramFloat);
    updateUi();
  }

  public void updateUi()
  {
    // When angle already equals scale, increasing becomes false and onDraw changes nothing.
    if (this.angle < this.scale)
      this.increasing = true;
    else
      this.increasing = false;
    invalidate();
  }
}
