/*
 * Draws a toggle switch as a rounded track with a circular thumb, optional on and off labels and a
 * checked-state icon, always measured at the size computed in init or widened later by
 * updateTextBounds. The checked state itself lives in the superclass; applyCheckedState snaps
 * thumbX to 0 or thumbTravel and, when performClick has set needAnimate, starts a five-frame
 * slide. onDraw steps that slide, and each frame after the first is triggered by a delayed message
 * to invalidateHandler. handleTouchUp settles a gesture from fling velocity or thumb position, and
 * notifies accessibility and the click listener only when the state actually changes.
 */
package uilib.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import app.config.ResourceIds;

import app.ui.effect.DensityUtils;
import perf.timing.Tracer;

public class QSwitchCheckBox extends QCompoundButton {
	/**
	 * Obtained once in init; handleTouchUp reads its horizontal velocity in pixels per second.
	 */
	public VelocityTracker velocityTracker;
	public int touchSlop;
	public int minFlingVelocity;
	public int thumbRadius;
	/**
	 * Distance the thumb moves between off (0) and on: totalWidth minus the thumb diameter minus
	 * 4dp, e.g. 50 - 20 - 4 = 26px at density 1 with the default sizes.
	 */
	public float thumbTravel;
	public Paint trackPaint;
	public int trackHeight;
	public int trackWidth;
	public int trackMargin;
	public RectF trackRect;
	public Paint thumbShadowPaint;
	/**
	 * When set, performClick refuses the click; handleTouchUp checks the View enabled state
	 * instead of this flag.
	 */
	public boolean disabled = false;
	public CharSequence textOn;
	public CharSequence textOff;
	public Paint textPaint;
	public Paint iconPaint;
	/**
	 * One-shot flag consumed by the next applyCheckedState; performClick and setNeedAnimate set
	 * it.
	 */
	public boolean needAnimate = false;
	/**
	 * Exact measured size, by default 50dp wide (a 30dp track plus 10dp margins on each side) and
	 * 40dp tall (four thumb radii).
	 */
	public int totalWidth;
	public int totalHeight;
	public static final String ATTRBUTE_TYPE_KEY = "type";
	public static final int TYPE_TEXT_ON_OFF = 0;
	public static final int TYPE_TEXT_ALLOW_DISABLE = 1;
	@Deprecated
	public static final int TYPE_TEXT_SHOW_HIDE = 0;
	@Deprecated
	public static final int TYPE_TEXT_MONITOR_OR_NOT = 0;
	@Deprecated
	public static final int TYPE_TEXT_TRUST_UNTRUST = 0;
	public static final int MODE_DEFAULT = 0;
	public static final int MODE_ALTERNATE = 1;
	public static final int MODE_EXTENDED = 2;
	/**
	 * The slide spans five frames drawn 20 ms apart.
	 */
	public static final int ANIM_FRAME_COUNT = 5;
	public static final int ANIM_FRAME_DELAY_MS = 20;
	public static final int STATE_NONE = 0;
	/**
	 * Resting thumb offset from the left edge, 0 or thumbTravel after applyCheckedState; onDraw
	 * uses it directly when no animation runs.
	 */
	public float thumbX;
	public Context appContext;
	public static final String TAG = QSwitchCheckBox.class.getSimpleName();
	public int switchType;
	/**
	 * Frames left in the slide; -1 means none, so onDraw draws at thumbX.
	 */
	public int animFramesLeft = -1;
	public OnClickListener clickListener;
	public int tapCount;
	public float touchDownX;
	public float touchDownY;
	/**
	 * Length of the longest label applied so far; updateTextBounds only grows the layout past it.
	 */
	public int textLength = 0;
	public Bitmap iconBitmap = null;

	/**
	 * Invalidates on the main thread for any message; onDraw sends message STATE_NONE with a 20 ms
	 * delay to draw the next animation frame.
	 */
	public Handler invalidateHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message paramMessage) {
			QSwitchCheckBox.this.invalidate();
		}
	};

	public QSwitchCheckBox(Context paramContext) {
		super(paramContext);
		init(paramContext, 0);
	}

	public QSwitchCheckBox(Context context, int type) {
		super(context);
		init(context, type);
	}

	public QSwitchCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Reads the integer type attribute from the app's custom attribute namespace, defaulting
		// to TYPE_TEXT_ON_OFF; the value is only stored for getType.
		init(context,
				attrs.getAttributeIntValue(
						"com.tencent.qqpimsecure",
						ATTRBUTE_TYPE_KEY, TYPE_TEXT_ON_OFF));
	}

	private void init(Context paramContext, int type) {
		appContext = paramContext;
		switchType = type;
		// Paint(1) is Paint.ANTI_ALIAS_FLAG, used for every paint here; sizes below come from dp,
		// so the defaults scale with screen density.
		this.thumbShadowPaint = new Paint(1);
		thumbShadowPaint.setColor(Color.parseColor("#ffffffff"));
		thumbShadowPaint.setShadowLayer(5.0F, 0.0F, 3.0F,
				Color.parseColor("#24000000"));
		trackPaint = new Paint(1);
		textPaint = new Paint(1);
		textPaint.setColor(Color.parseColor("#ffffff"));
		textPaint.setTextSize(DensityUtils.dpToPx(appContext, 10.0F));
		textPaint.setTextAlign(Paint.Align.CENTER);
		iconPaint = new Paint(1);
		ViewConfiguration localViewConfiguration = ViewConfiguration
				.get(paramContext);
		velocityTracker = VelocityTracker.obtain();
		touchSlop = localViewConfiguration.getScaledTouchSlop();
		minFlingVelocity = localViewConfiguration
				.getScaledMinimumFlingVelocity();
		thumbRadius = DensityUtils.dpToPx(appContext, 10.0F);
		trackHeight = DensityUtils.dpToPx(appContext, 12.0F);
		trackWidth = DensityUtils.dpToPx(appContext, 30.0F);
		trackMargin = DensityUtils.dpToPx(appContext, 10.0F);
		totalWidth = trackWidth + trackMargin * 2;
		// Worked at density 1: totalWidth 30 + 2*10 = 50 and totalHeight 4*10 = 40.
		totalHeight = thumbRadius * 4;
		thumbTravel = (totalWidth - 2 * thumbRadius - DensityUtils.dpToPx(
				appContext, 4.0F));
		// Starts in the unchecked color; trackRect stays empty until onLayout sizes it.
		setTrackColor(false);
		trackRect = new RectF();
	}

	private void setTrackColor(boolean isChecked) {
		if (isChecked) {
			this.trackPaint.setColor(Color.parseColor("#ff00d196"));
		} else {
			this.trackPaint.setColor(Color.parseColor("#ff8c8c8c"));
		}
	}

	/**
	 * Hands the superclass a copy of the event with action ACTION_CANCEL (3), so its own touch
	 * handling ends; the copy is recycled afterwards.
	 */
	private void cancelTouchEvent(MotionEvent paramMotionEvent) {
		MotionEvent localMotionEvent = MotionEvent.obtain(paramMotionEvent);
		localMotionEvent.setAction(3);
		super.onTouchEvent(localMotionEvent);
		localMotionEvent.recycle();
	}

	/**
	 * The thumb counts as on at or past half its travel: with thumbTravel 26, thumbX 13 gives true
	 * and 12.9 gives false.
	 */
	private boolean getTargetCheckedState() {
		return 2.0F * this.thumbX >= this.thumbTravel;
	}

	/**
	 * Sets the superclass state and snaps thumbX to the matching end. With needAnimate set, the
	 * flag is cleared and animFramesLeft becomes 4, so onDraw draws five steps; otherwise it is -1
	 * and the thumb jumps. The track color is not changed here.
	 */
	private void applyCheckedState(boolean paramBoolean) {
		super.setChecked(paramBoolean);
		float f;
		if (paramBoolean) {
			f = this.thumbTravel;
		} else {
			f = 0.0F;
		}
		if (this.needAnimate) {
			this.needAnimate = false;
			this.animFramesLeft = (ANIM_FRAME_COUNT - STATE_NONE - 1);
		} else {
			this.animFramesLeft = -1;
		}
		this.thumbX = f;
		invalidate();
	}

	/**
	 * True when (x, y) is within touchSlop of a box running from thumbX to thumbX + totalWidth and
	 * over the view's height; the two touchSlop terms in f2 cancel.
	 */
	private boolean hitTestThumb(float x, float y) {
		float f1 = this.thumbX - this.touchSlop;
		float f2 = this.totalWidth + f1 + this.touchSlop;
		float f3 = this.touchSlop + getHeight();
		return (x > f1) && (x < f2) && (y > -this.touchSlop) && (y < f3);
	}

	/**
	 * Only ACTION_UP (1) on an enabled view counts as a release; any other action keeps the
	 * current state. A fling faster than minFlingVelocity turns the switch on if it moves right
	 * and off if it moves left; a slower release lets the thumb position decide.
	 */
	private void handleTouchUp(MotionEvent event) {
		this.tapCount = 0;
		boolean released = event.getAction() == 1 && isEnabled();
		cancelTouchEvent(event);
		boolean wasChecked = isChecked();
		boolean flag;
		if (released) {
			this.velocityTracker.computeCurrentVelocity(1000);
			float f = this.velocityTracker.getXVelocity();
			if (Math.abs(f) > this.minFlingVelocity) {
				flag = f > 0.0F;
			} else {
				flag = getTargetCheckedState();
			}
		} else {
			flag = wasChecked;
		}
		applyCheckedState(flag);
		// Only a real change fires the accessibility TYPE_VIEW_CLICKED event (1) and, when a
		// listener is set, the click sound (SoundEffectConstants.CLICK, 0) and the listener.
		if (flag != wasChecked) {
			sendAccessibilityEvent(1);
			if (clickListener != null) {
				playSoundEffect(0);
				clickListener.onClick(this);
			}
		}
	}

	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();
		invalidate();
	}

	public CharSequence getTextOff() {
		return this.textOff;
	}

	public CharSequence getTextOn() {
		return this.textOn;
	}

	public int getType() {
		return this.switchType;
	}

	public boolean isDisable() {
		return this.disabled;
	}

	public boolean isNeedAnimate() {
		return this.needAnimate;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float f1 = this.thumbTravel;
		int i = this.animFramesLeft;
		float f2;
		if (i < 0) {
			f2 = this.thumbX;
		} else {
			// Step the thumb towards its target over the remaining animation frames
			int j = this.thumbX == 0.0F ? i : ANIM_FRAME_COUNT - i;
			f2 = j * f1 / ANIM_FRAME_COUNT;
			this.animFramesLeft -= 1;
		}
		canvas.drawRoundRect(this.trackRect, trackHeight / 2.0F, trackHeight / 2.0F,
				this.trackPaint);
		Paint.FontMetrics localFontMetrics = textPaint.getFontMetrics();
		// Baseline that centers the text vertically on the track: half the font height below the
		// centre, minus the descent.
		float f4 = this.trackRect.centerY()
				+ ((localFontMetrics.bottom - localFontMetrics.top) / 2.0F
				- localFontMetrics.bottom);
		// The on label shifts half a radius left and the off label half a radius right, away from
		// the end where the thumb rests.
		if ((isChecked()) && (textOn != null)) {
			canvas.drawText(this.textOn.toString(), trackRect.centerX()
					- thumbRadius / 2.0F, f4, textPaint);
		} else if ((!isChecked()) && (textOff != null)) {
			canvas.drawText(this.textOff.toString(), trackRect.centerX()
					+ thumbRadius / 2.0F, f4, textPaint);
		}
		canvas.save();
		// Puts the thumb centre one radius right of the animated offset and halfway down the view;
		// the circle is drawn 3px further right.
		canvas.translate(f2 + this.thumbRadius, getHeight() / 2);
		canvas.drawCircle(3.0F, 0.0F, this.thumbRadius, this.thumbShadowPaint);
		// The icon needs both a textOn label and the bitmap that setTextOn loads; its top-left
		// corner sits half a radius plus 3dp up and left of the thumb centre.
		if ((isChecked()) && (textOn != null) && (iconBitmap != null)) {
			canvas.drawBitmap(iconBitmap, -thumbRadius / 2
					- DensityUtils.dpToPx(appContext, 3.0F), -thumbRadius / 2
					- DensityUtils.dpToPx(appContext, 3.0F), iconPaint);
		}
		canvas.restore();
		// Another frame is scheduled only if the counter was positive before this draw, so drawing
		// stops after the frame at 0.
		if (i > 0) {
			invalidateHandler.sendEmptyMessageDelayed(STATE_NONE,
					ANIM_FRAME_DELAY_MS);
		}
	}

	@Override
	public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2,
			int paramInt3, int paramInt4) {
		super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
		// The track spans the laid-out width minus a margin on each side and is centred vertically
		// at trackHeight tall.
		this.trackRect.set(this.trackMargin, (getHeight() - this.trackHeight)
				/ 2.0F, getWidth() - this.trackMargin, (getHeight()
				+ this.trackHeight) / 2.0F);
	}

	@Override
	public void onMeasure(int paramInt1, int paramInt2) {
		// Ignores the parent's constraints and always measures exactly totalWidth by totalHeight
		// (1073741824 is MeasureSpec.EXACTLY).
		super.onMeasure(
				View.MeasureSpec.makeMeasureSpec(this.totalWidth, 1073741824),
				View.MeasureSpec.makeMeasureSpec(this.totalHeight, 1073741824));
	}

	@Override
	public boolean performClick() {
		if (this.disabled) {
			return false;
		} else {
			// Arms the slide for a state change that reaches applyCheckedState during this click.
			this.needAnimate = true;
			return super.performClick();
		}
	}

	@Override
	public boolean post(Runnable runnable) {
		// Each posted runnable first goes through Tracer.wrapWithTiming, with this view as the
		// second argument.
		return super.post(Tracer.wrapWithTiming(runnable, this));
	}

	@Override
	public void setChecked(boolean checked) {
		// Does nothing when the state already matches; otherwise it moves the thumb (animated if
		// needAnimate is set) and recolors the track.
		if (isChecked() != checked) {
			applyCheckedState(checked);
			setTrackColor(checked);
		}
	}

	public void setDisable(boolean disabled) {
		if (disabled != this.disabled) {
			this.disabled = disabled;
			invalidate();
		}
	}

	public void setNeedAnimate(boolean needAnimate) {
		this.needAnimate = needAnimate;
	}

	@Override
	public void setOnClickListener(OnClickListener paramOnClickListener) {
		super.setOnClickListener(paramOnClickListener);
		// Kept so handleTouchUp can tell whether a listener is set before playing the sound and
		// calling it.
		this.clickListener = paramOnClickListener;
	}

	public void setTextOff(CharSequence textOff) {
		this.textOff = textOff;
		updateTextBounds(textOff);
	}

	public void setTextOn(CharSequence textOn) {
		this.textOn = textOn;
		// Decodes the icon resource on every call, replacing any earlier bitmap.
		iconBitmap = BitmapFactory.decodeResource(appContext.getResources(),
				ResourceIds.DrawableRes2.tmps_switch_checkbox_ic);
		updateTextBounds(textOn);
	}

	// Widens the track to fit the longest label seen so far.
	private void updateTextBounds(CharSequence text) {
		// A null label, or one no longer than the longest seen, leaves the geometry unchanged.
		if(text == null){
			return;
		}
		if(textLength >= text.length()){
			return;
		}
			textLength = text.length();
		// Switches to larger sizes; at density 1 a two-character label gives thumbRadius 12,
		// trackWidth 15 + 20 + 12 = 47, totalWidth 67, thumbTravel 67 - 24 - 4 = 39 and
		// trackHeight 18, while totalHeight stays 40.
		this.thumbRadius = DensityUtils.dpToPx(appContext, 12.0F);
		this.trackWidth = (DensityUtils.dpToPx(appContext, 15.0F) + DensityUtils.dpToPx(
				appContext, 10 * textLength) + thumbRadius);
		this.totalWidth = (this.trackWidth + this.trackMargin * 2 );
		this.thumbTravel = (this.totalWidth - 2 * this.thumbRadius - DensityUtils
				.dpToPx(this.appContext, 4.0F));
		this.trackHeight = DensityUtils.dpToPx(appContext, 18.0F);
		// This uses the current height, which is 0 before the first layout; after requestLayout,
		// onLayout recomputes the track from the new size.
		this.trackRect.set(this.trackMargin, (getHeight() - this.trackHeight)
				/ 2.0F, this.totalWidth - this.trackMargin, (getHeight()
				+ this.trackHeight) / 2.0F);
		requestLayout();
		invalidate();
	}

}
