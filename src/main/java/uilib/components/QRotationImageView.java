/*
 * An ImageView that can spin its image continuously about its center. startRotateAnim records a
 * start time, and each onDraw rotates the canvas by an angle computed from elapsed time, then
 * invalidates to request the next frame. The loop runs until stopRotateAnim clears the flag. The
 * angle depends only on the clock, so the speed stays steady however often frames are drawn.
 */
package uilib.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QRotationImageView extends ImageView {
	public boolean animRunning;
	public long startTimeMillis;
	public int circleDuration = 2000;
	public int centerX, centerY;
	public boolean clockwise = true;
	public final int FULL_CIRCLE = 360;

	public QRotationImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public QRotationImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QRotationImageView(Context context) {
		super(context);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// The pivot is recomputed on every layout, so the rotation follows the view's current
		// size.
		this.centerX = getWidth() / 2;
		this.centerY = getHeight() / 2;
	}

	@Override
	public void onDraw(Canvas canvas) {
		Drawable d = getDrawable();
		if (d == null) {
			return;
		}

		if (d instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
			if (bitmap == null) {
				return;
			}

			// A recycled bitmap can't be drawn, so the whole frame is skipped.
			if (bitmap.isRecycled()) {
				return;
			}
		}

		if (animRunning) {
			canvas.save();
			canvas.rotate(computeRotation(), centerX, centerY);
			super.onDraw(canvas);
			canvas.restore();
		} else {
			super.onDraw(canvas);
		}

		// Invalidating from onDraw makes each running frame schedule the next one; after
		// stopRotateAnim, the next draw is unrotated and the loop ends.
		if (animRunning) {
			// 刷新旋转角度
			invalidate();
		}
	}

	private float computeRotation() {
		float result = 0.0f;
		long currslice = System.currentTimeMillis() - startTimeMillis;
		// This gives the fraction of a turn, and whole turns are dropped. With 2000 ms per turn
		// and 4500 ms elapsed: 2.25, then 0.25, then 90 degrees, or −90 when counterclockwise.
		result = currslice * 1.0f / this.circleDuration;
		if (result > 1f) {
			int taken = 0;
			taken = (int) result;
			result -= taken;
		}
		result *= FULL_CIRCLE; // 总共需要转的角度
		result = clockwise ? result : -1f * result;
		return result;
	}

	public void startRotateAnim() {
		// Calling this again while running keeps the original start time, so the angle does not
		// jump.
		if (!animRunning) {
			this.startTimeMillis = System.currentTimeMillis();
			animRunning = true;
			this.invalidate();
		}

	}

	public void stopRotateAnim() {
		animRunning = false;
	}

	public void setCircleDuration(int durationMs) {
		this.circleDuration = durationMs;
	}

	public boolean isAnimRunning() {
		return this.animRunning;
	}
}
