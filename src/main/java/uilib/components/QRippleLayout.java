/*
 * A clickable RelativeLayout that gives touch feedback behind whatever background is set on it. On
 * API 21 and above, backgrounds are wrapped in a platform RippleDrawable with a faint translucent
 * black ripple. Below that, plain drawables go into a StateListDrawable with the same tint for
 * pressed and focused. A main-looper handler drives rippleHelper through posted start and finish
 * messages. When the helper reports that its animation has ended, OnRippleAnimFinished performs
 * the click and drops any queued messages.
 */
package uilib.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.effect.RippleDrawable2;

import perf.timing.Tracer;

import java.lang.reflect.Method;

/**
 * 相当于一个Helper类，为子类提供ripple效果，子类只需要调用方法或者直接设background即可 特色：做了兼容
 */
public class QRippleLayout extends RelativeLayout implements RippleDrawable2.RippleFinishListener{

	/**
	 * message: start the ripple animation
	 */
	public static final int MSG_START_RIPPLE = 0;
	
	/**
	 * message: finish the ripple animation, arg1 &gt; 0 means pressed
	 */
	public static final int MSG_SET_RIPPLE_STATE = 1;
	
	public Context mContext = null;
	public boolean rippleEnabled = false;
	public boolean hasRippleDrawable = false;
	public RippleDrawable2 rippleHelper = null;//ripple动画中有个回调会执行onclick
	public Drawable rippleDrawable = null;
	public boolean pendingClick;
	public float rippleX = 0;
	public float rippleY = 0;
	public int rippleWidth = 0;
	public int rippleHeight = 0;
	public boolean animFinished = false;
	// drives the ripple helper from posted messages
	public Handler animHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_START_RIPPLE: {
					// Uses the rippleX/rippleY origin and rippleWidth/rippleHeight size stored on
					// the view before the message was sent.
					rippleHelper.start(rippleX, rippleY, rippleWidth, rippleHeight);
				}
				break;
				case MSG_SET_RIPPLE_STATE: {
					// Any positive arg1 means pressed; zero or negative means released.
					boolean pressed = msg.arg1 > 0;
					rippleHelper.finish(pressed);
					break;
				}
			}
		}
	};

	public QRippleLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initRipple();
	}

	public QRippleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initRipple();
	}

	public QRippleLayout(Context context) {
		super(context);
		mContext = context;
		initRipple();
	}

	private void initRipple() {
		setClickable(true);
		// Built with no content only to learn whether ripples are available here;
		// hasRippleDrawable records the result.
		rippleDrawable = createRippleDrawable(null);
		if (rippleDrawable != null) {
			hasRippleDrawable = true;
		} else {
			hasRippleDrawable = false;
		}
	}

	private Drawable createRippleDrawable(Drawable content) {
		Drawable result = null;
		try {
			if (Build.VERSION.SDK_INT >= 21) {
				// The color is a mostly transparent black, used as the ripple tint. The wrapped
				// content stays visible underneath, and a null mask lets the ripple spread over
				// the content's bounds.
				result = new RippleDrawable(ColorStateList.valueOf(Color.parseColor("#0C000000")), content, null);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * Returning false routes every background through the ripple or fallback logic; an override
	 * returning true makes setBackgroundDrawable pass backgrounds through unchanged.
	 */
	public boolean useOriginalBackgroundDrawable() {
		return false;
	}

	/**
	 * @see RelativeLayout#setBackgroundDrawable(Drawable)
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setBackgroundDrawable(Drawable d) {
		if (useOriginalBackgroundDrawable()) {
			super.setBackgroundDrawable(d);
		} else {
			rippleDrawable = createRippleDrawable(d);
			if (rippleDrawable != null) {
				hasRippleDrawable = true;
				super.setBackgroundDrawable(rippleDrawable);
			} else {
				// A background that is already a StateListDrawable is kept as is, since it
				// supplies its own pressed look.
				if (d instanceof StateListDrawable) {
					super.setBackgroundDrawable(d);
				} else {
					// no ripple available: pressed and focused states get a translucent overlay

					ColorDrawable cdPressed = new ColorDrawable(Color.parseColor("#0C000000"));
					ColorDrawable colorDrawableFocused = cdPressed;

					StateListDrawable stL = new StateListDrawable();
					stL.addState(new int[] { android.R.attr.state_pressed }, cdPressed);
					stL.addState(new int[] { android.R.attr.state_focused }, colorDrawableFocused);
					// States match in the order they were added, so the empty default state must
					// come last; placed first, it would match every state and hide the overlay.
					stL.addState(new int[] {}, d);
					super.setBackgroundDrawable(stL);
				}
			}
		}
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	public void disableHardwareAcceleration() {
		@SuppressWarnings("rawtypes")
		Class[] paramsClazzes = new Class[] { int.class, Paint.class };
		// The value 1 is View.LAYER_TYPE_SOFTWARE, and a null Paint uses default layer settings.
		// The method is looked up and called by reflection; if the call fails, the error is
		// printed and the layer type is left as it was.
		Object[] params = new Object[] { 1, null };
		try {
			Method methodSetLayerType = View.class.getMethod("setLayerType",
					paramsClazzes);
			methodSetLayerType.invoke(this, params);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public boolean post(Runnable action){
		return super.post(Tracer.wrapWithTiming(action, this));
	}

	@Override
	public boolean performClick() {
		if (!isEnabled()) {
			// Reports the click as handled without running any click listener.
			return true; // disabled: swallow the click
		}
		return super.performClick();
	}

	@Override
	public void OnRippleAnimFinished() {
		animFinished = true;
		// The click is delivered from here once the ripple animation ends, not when the touch is
		// released.
		this.performClick();
		// A null token clears every message and runnable queued on animHandler, so no stale start
		// or finish runs after the click.
		animHandler.removeCallbacksAndMessages(null);
	}


}
