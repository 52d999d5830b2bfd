/*
 * Draws the image slid repeatedly along one axis while running, and draws it normally while
 * stopped. startTranslateAnimation posts message 0 to the main-thread handler, which calls
 * invalidate(). Each onDraw then draws one shifted frame and posts the next message after
 * frameInterval. onMeasure sizes the view to its parent, keeping viewWidth/viewHeight and
 * stretching the bitmap across the axis. onLayout turns those sizes into the start and end offsets
 * that onDraw interpolates between.
 */
package uilib.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import app.config.ResourceIds;
import app.core2.ResourceUtils;

/**
 *
 * 可以设置横竖方向平移效果的视图控件
 */
public class QTranslateView extends QImageView {

	/**
	 * The fields frameInterval and duration start at these same values (20 ms per frame, 2000 ms
	 * per cycle).
	 */
	public static final long DEFAULT_FRAME_INTERVAL = 20;
	public static final long DEFAULT_DURATION = 2000;
	public static final String TAG = QTranslateView.class.getSimpleName();
	// 横向
	public static final int HORIZONTAL = 0;
	// 纵向
	public static final int VERTICAL = 1;

	/**
	 * An unset field is 0, so a new view slides horizontally until setOrientation says otherwise.
	 */
	public int orientation;

	public float horizontalStart;
	public float horizontalEnd;

	public float verticalStart;
	public float verticalEnd;

	public int viewWidth;
	public int viewHeight;
	/**
	 * Kept only when the drawable is a BitmapDrawable; onMeasure scales it and swaps it back into
	 * the view.
	 */
	public Bitmap bitmap;

	public final int defaultOrientation = HORIZONTAL;

	public long frameInterval = 20;
	public long duration = 2000;
	public Interpolator interpolator = new AccelerateInterpolator();

	public long startTime = 0;

	public Matrix matrix = new Matrix();
	public boolean running = false;

	/**
	 * Message 0 redraws the view; onDraw posts the next one while running, so the loop ends once
	 * running is false.
	 */
	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				invalidate();
			}
		}
	};

	/**
	 * Both constructors load the same default drawable and keep its bitmap for the scaling in
	 * onMeasure.
	 */
	public QTranslateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Drawable defaultDrawable = ResourceUtils.getDrawable(context, ResourceIds.DrawableRes2.tmps_translate_view_default);
		setImageDrawable(defaultDrawable);
		if (defaultDrawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) defaultDrawable).getBitmap();
		}
	}

	public QTranslateView(Context context) {
		super(context);
		Drawable defaultDrawable = ResourceUtils.getDrawable(context, ResourceIds.DrawableRes2.tmps_translate_view_default);
		setImageDrawable(defaultDrawable);
		if (defaultDrawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) defaultDrawable).getBitmap();
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		Drawable drawable = getDrawable();
		if (null == drawable) {
			return;
		}

		// Starts the image fully outside the leading edge and ends it one parent-size later; e.g.
		// intrinsic width 100 and viewWidth 300 give -100 to 200. viewWidth comes from onMeasure,
		// which runs before layout.
		if (orientation == HORIZONTAL) {
			horizontalStart = -drawable.getIntrinsicWidth();
			horizontalEnd = horizontalStart + viewWidth;
		} else {
			verticalStart = -drawable.getIntrinsicHeight();
			verticalEnd = verticalStart + viewHeight;
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		Drawable bg = getBackground();
		// When stopped, no next message is posted, so the redraw loop ends after this frame.
		if (!running) {
			super.onDraw(canvas);
			return;
		} else {
			float saftTime = 1f;
			long currentTime = System.currentTimeMillis();
			// Zero marks "no cycle in progress", so the first frame of each cycle takes the
			// current time as its start.
			if (startTime == 0) {
				startTime = currentTime;
			}

			// Progress is elapsed time over duration; e.g. 500 ms into a 2000 ms cycle gives 0.25.
			if (duration != 0) {
				saftTime = (float) (currentTime - startTime) / (float) duration;
			} else {
				if (currentTime < startTime) {
					saftTime = 0f;
				} else {
					saftTime = 1f;
				}
			}

			// Resetting here makes the next frame start a new cycle, so the slide repeats until
			// stopped.
			if (saftTime >= 1f) {
				startTime = 0;
			}

			Drawable drawable = getDrawable();
			if (null != drawable) {
				canvas.save();
				// With the default AccelerateInterpolator, progress 0.25 becomes 0.0625, so motion
				// starts slowly and speeds up.
				float interpolatorOutput = interpolator.getInterpolation(saftTime);
				if (orientation == HORIZONTAL) {
					// Offset runs linearly from start to end by the eased value; with -100 to 200
					// and 0.0625 it is -100 + 300 * 0.0625 = -81.25. Equal bounds (e.g. a
					// zero-size parent) give no shift.
					float transX =
							(horizontalStart == horizontalEnd) ? 0f : (horizontalStart + (horizontalEnd - horizontalStart) * interpolatorOutput);
					canvas.translate(transX, 0);
					drawable.draw(canvas);
				} else {
					float transY =
							(verticalStart == verticalEnd) ? 0f : (verticalStart + (verticalEnd - verticalStart) * interpolatorOutput);
					canvas.translate(0, transY);
					drawable.draw(canvas);
				}
				canvas.restore();
			}
			// Posted even if no drawable is set, so the frame loop keeps going while running.
			handler.sendEmptyMessageDelayed(0, frameInterval);
		}
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// The view always takes its parent's current size, ignoring the measure specs; without a
		// View parent it keeps what super.onMeasure set.
		ViewParent viewParent = getParent();
		if (viewParent != null && viewParent instanceof View) {
			viewWidth = ((View) viewParent).getWidth();
			viewHeight = ((View) viewParent).getHeight();

			setMeasuredDimension(viewWidth, viewHeight);

			if (bitmap != null) {
				if (orientation == HORIZONTAL) {
					// Only a bitmap shorter than the view is stretched, and only vertically. The
					// scaled bitmap replaces the field, so later passes find it tall enough and
					// skip the copy.
					if (bitmap.getHeight() > 0 && bitmap.getHeight() < viewHeight) {
						matrix.reset();
						matrix.postScale(1f, viewHeight * 1.0f / bitmap.getHeight());
						Bitmap scaledBitmap =
								Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
						setImageBitmap(scaledBitmap);
						bitmap = scaledBitmap;
					}
				} else if (orientation == VERTICAL) {
					if (bitmap.getWidth() > 0 && bitmap.getWidth() < viewWidth) {
						matrix.reset();
						matrix.postScale(viewWidth * 1.0f / bitmap.getWidth(), 1f);
						Bitmap scaledBitmap =
								Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
						setImageBitmap(scaledBitmap);
						bitmap = scaledBitmap;
					}
				}
			}
		}
	}

	/**
	 * 设置平移动画周期
	 *
	 * @param duration
	 */
	public void setDuration(long duration) {
		// Non-positive values are ignored, so the previous duration stays.
		if (duration > 0) {
			this.duration = duration;
		}
	}

	/**
	 * 设置两帧图片绘制时间间隔
	 *
	 * @param frameInterval
	 */
	public void setFrameInterval(long frameInterval) {
		if (frameInterval > 0) {
			this.frameInterval = frameInterval;
		}
	}

	/**
	 * 设置插值器
	 *
	 * @param interpolator
	 */
	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	/**
	 * 设置平移动画的方向
	 *
	 * @param orientation
	 */
	public void setOrientation(int orientation) {
		// A new axis needs new start and end offsets, which onLayout computes, hence the layout
		// request.
		if (this.orientation != orientation) {
			this.orientation = orientation;
			requestLayout();
		}
	}

	/**
	 * 启动平移动画
	 */
	public void startTranslateAnimation() {
		// The guard stops a second call from starting a second message chain, which would double
		// the frame rate.
		if (!running) {
			this.running = true;
			startTime = 0;
			handler.sendEmptyMessage(0);
		}
	}

	/**
	 * 停止平移动画
	 */
	public void stopTranslateAnimation() {
		// Only clears the flag; the next onDraw draws the plain image and stops rescheduling.
		this.running = false;
	}

	public long getDuration() {
		return duration;
	}

	public long getFrameInterval() {
		return frameInterval;
	}

	public Interpolator getInterpolator() {
		return interpolator;
	}

	public int getOrientation() {
		return orientation;
	}

}
