/*
 * Draws a circular progress indicator on a square 2·radius across. Its fill color moves through a
 * precomputed 100-entry gradient as progress rises. While progress is below 99, each onDraw
 * advances a frame: a "pre" bitmap shrinks and fades out while a "process" bitmap grows, fades in
 * and then keeps spinning. At 99, the process bitmap shrinks and fades while a "done" bitmap grows
 * in; redraws stop when that finishes. When loading is false, only a solid error-colored circle is
 * drawn. setProgress, setLoadingStatus and reset change the shared state that onDraw reads.
 */
package uilib.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

import app.config.ResourceIds;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;

public class QRotateProgressView extends QView {
	public int radius;
	public final int MRADIUS = 24;
	public int preX;
	public int preY;
	public int processX;
	public int processY;
	public int doneX;
	public int doneY;
	public int progress;;

	public final int rotateStep = 12;
	/**
	 * Twelve frames take a scale from 0.5 to 1.0 (0.5/12 ≈ 0.042 per frame). alphaStep is integer
	 * division, 255/12 = 21 per frame.
	 */
	public final float scaleStep = 0.5f/12f;
	public final int alphaStep = 255/12;
	public final int spinStep = 12;
	public Paint circlePaint = null;
	public Paint prePaint = null;
	public Paint processPaint = null;
	public Paint donePaint = null;
	
	public int preAlpha = 255;
	public int processAlpha = 0;
	public int doneAlpha = 0;
	public float preScale = 1;
	public float processScale = 0.5f;
	public float doneScale = 0.5f;

	public int rotateAngle = 0;
	public boolean loading = true;

	public int startColor = 0;
	public int endColor = 0;
	public int errorColor = 0;
	public int[] colorTable;

	public Bitmap preBitmap = null;
	public Bitmap processBitmap = null;
	public Bitmap doneBitmap = null;

	public Matrix preMatrix = null;
	public Matrix processMatrix = null;
	public Matrix doneMatrix = null;

	public QRotateProgressView(Context context) {
		super(context);

		startColor = ResourceUtils.getColor(this.getContext(),
				ResourceIds.ColorRes.tmps_dialog_bg_blue);
		endColor = ResourceUtils.getColor(this.getContext(),
				ResourceIds.ColorRes.tmps_dialog_bg_green);
		errorColor = ResourceUtils.getColor(this.getContext(),
				ResourceIds.ColorRes.tmps_dialog_bg_err);

		preBitmap = BitmapFactory.decodeResource(ResourceUtils.getAppContext()
				.getResources(), ResourceIds.DrawableRes2.tmps_img_common_load_pre);
		processBitmap = BitmapFactory.decodeResource(ResourceUtils.getAppContext()
				.getResources(), ResourceIds.DrawableRes2.tmps_img_common_load_process);
		doneBitmap = BitmapFactory.decodeResource(ResourceUtils.getAppContext()
				.getResources(), ResourceIds.DrawableRes2.tmps_img_common_load_done);

		preMatrix = new Matrix();
		processMatrix = new Matrix();
		doneMatrix = new Matrix();

		circlePaint = new Paint();
		circlePaint.setAntiAlias(true);
		prePaint = new Paint();
		prePaint.setAntiAlias(true);
		processPaint = new Paint();
		processPaint.setAntiAlias(true);
		donePaint = new Paint();
		donePaint.setAntiAlias(true);

		prepareLayout();
	}

	private void prepareLayout() {
		radius = DensityUtils.dp2px(mContext,
				MRADIUS);

		// pre onDraw
		preX = (radius * 2 - preBitmap.getWidth()) / 2;
		preY = (radius * 2 - preBitmap.getHeight()) / 2;

		// Each offset centers its bitmap in the 2·radius square. For example, radius 48 px and a
		// 60 px bitmap give (96 − 60) / 2 = 18.
		processX = (radius * 2 - processBitmap.getWidth()) / 2;
		processY = (radius * 2 - processBitmap.getHeight()) / 2;

		doneX = (radius * 2 - doneBitmap.getWidth()) / 2;
		doneY = (radius * 2 - doneBitmap.getHeight()) / 2;

		// 初始化一个颜色表前，初始化开始颜色与结束颜色
		colorTable = new int[100];

		float startR = Color.red(startColor);
		float startG = Color.green(startColor);
		float startB = Color.blue(startColor);

		float endR = Color.red(endColor);
		float endG = Color.green(endColor);
		float endB = Color.blue(endColor);

		// Dividing by 98 means entry 98 reaches the end color after 98 additions. For example, red
		// going from 0 to 98 steps by 1, so entry i has red i.
		float stepR = (endR - startR) / 98f;
		float stepG = (endG - startG) / 98f;
		float stepB = (endB - startB) / 98f;

		for (int i = 0; i < 100; i++) {
			if (i == 0) {
				colorTable[i] = startColor;
			} else {
				startR += stepR;
				startG += stepG;
				startB += stepB;
				colorTable[i] = Color.argb(255, Math.round(startR),
						Math.round(startG), Math.round(startB));

				if (i == 99) {
					// Entry 99 is set to endColor exactly, so float rounding can't leave the final
					// color slightly off.
					colorTable[i] = endColor;
				}
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The size is always the circle's diameter, whatever the parent's measure specs ask for.
		setMeasuredDimension(radius * 2, radius * 2);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (!loading) { // 出现错误的情况
			circlePaint.setColor(errorColor);
			canvas.drawCircle(radius, radius, radius, circlePaint);
			return;
		}

		// 尺寸最大为radius
		circlePaint.setColor(colorTable[progress]);
		canvas.drawCircle(radius, radius, radius, circlePaint);
		if (progress < 99) { // 未完成时，存在进行过程的半个齿轮与完成的部分齿轮
			canvas
					.setDrawFilter(new PaintFlagsDrawFilter(0,
							Paint.FILTER_BITMAP_FLAG
									| Paint.ANTI_ALIAS_FLAG));
			// animateGrow advances one step per drawn frame, and postInvalidate below requests the
			// next frame. Growth and spinning therefore continue for as long as progress stays
			// under 99.
			animateGrow();
			// Once the pre bitmap has fully faded, it is no longer drawn.
			if (preAlpha != 0) {
				canvas.drawBitmap(preBitmap, preMatrix, prePaint);
			}
			canvas.drawBitmap(processBitmap, processMatrix, processPaint);
			postInvalidate(); // 延时再刷
		} else { // 在完成过程中只能显示完成及进行中的齿轮
			// The shrink requests redraws only while processScale is above 0.5, so this end
			// animation stops by itself after about twelve frames.
			animateShrink();
			canvas.drawBitmap(processBitmap, processMatrix, processPaint);

			canvas.drawBitmap(doneBitmap, doneMatrix, donePaint);
		}
	}

	public void setProgress(int progress) {
		this.progress = progress >= 100 ? 99 : progress; // 100为预留完成值
	}

	public void setLoadingStatus(boolean isLoading) {
		this.loading = isLoading;
		// When set to false, the next onDraw paints only the errorColor circle.
		this.postInvalidate();
	}

	public void reset() {
		// Only progress and the loading flag are reset here; scales, alphas and rotateAngle keep
		// their current values.
		progress = 0;
		loading = true;
		this.postInvalidate();
	}

	private void animateGrow() {
		// First phase: process grows and fades in while pre shrinks and fades out, with both
		// alphas clamped to 0–255. Once processScale reaches 1.0, only the rotation advances, by
		// 12 degrees per frame.
		if (this.processScale < 1.0f) {
			this.processScale += scaleStep;
			this.preScale -= scaleStep;
			this.preAlpha -= alphaStep;
			this.processAlpha += alphaStep;
			if (processAlpha > 255)	processAlpha = 255;
			if (preAlpha < 0) preAlpha = 0;
			if (this.processScale > 1.0f) {
				this.processScale = 1.0f;
			}
		} else {
			rotateAngle += rotateStep;
		}

		// Order matters: the translate centers the bitmap, then the rotation and the scale both
		// pivot on the view center (radius, radius), so the gear spins and scales in place.
		processMatrix.setTranslate(processX, processY);
		processMatrix.postRotate(rotateAngle, radius, radius);
		processMatrix.postScale(processScale, processScale, radius, radius);
		processPaint.setAlpha(processAlpha);

		preMatrix.setTranslate(preX, preY);
		preMatrix.postScale(preScale, preScale, radius, radius);
		prePaint.setAlpha(preAlpha);

		// The done bitmap is only positioned here; it is not drawn while progress is below 99.
		doneMatrix.setTranslate(doneX, doneY);
	}

	private void animateShrink() {
		// This reverses the growth: process shrinks back toward 0.5 and fades out while still
		// spinning, and done grows from 0.5 to 1.0 and fades in, with its alpha capped at 255.
		if (this.processScale > 0.5f) {
			this.processScale -= scaleStep;
			this.processAlpha -= alphaStep;
			this.doneAlpha += alphaStep;
			this.doneScale += scaleStep;
			if (processAlpha < 0) processAlpha = 0;
			if (doneScale > 1.0f) {
				this.doneScale = 1.0f;
			}
			if( doneAlpha > 255 ) doneAlpha = 255;
			rotateAngle += spinStep;

			processMatrix.setTranslate(processX, processY);
			processMatrix.postRotate(rotateAngle, radius, radius);
			processMatrix.postScale(processScale, processScale, radius, radius);
			processPaint.setAlpha(processAlpha);

			doneMatrix.setTranslate(doneX, doneY);
			donePaint.setAlpha(doneAlpha);
			doneMatrix.postScale(doneScale, doneScale, radius, radius);
			postInvalidate();
		}
	}

}
