/*
 * Text view that swaps its text with a slide-and-fade. updateWording stores the new text and
 * starts the hide animation, which moves the view down by its measured height while fading it out.
 * When that ends, the pending text is applied and the show animation slides the view in from one
 * height above while fading it in, both taking ANIM_DURATION. The animators need the measured
 * height, so they are built on the first onMeasure, and initialized makes sure that happens only
 * once.
 */
package com.raltara.ui.connectshow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import uilib.components.QTextView;

public class TrinkleWordingView extends QTextView {

	public static final String TAG = "TrinkleWordingView";
	public AnimatorSet hideAnimator, showAnimator;
	/**
	 * Text to show once the hide animation ends; each call to updateWording overwrites it, so
	 * after rapid calls only the latest text is applied.
	 */
	public String pendingText;
	public boolean initialized;

    /**
     * 闪动效果动画时间
     */
    public static final long ANIM_DURATION = 300;

    public void init() {
		// The height read here is fixed into both animators, so later size changes do not change
		// the slide distance.
		int h = getMeasuredHeight();
		Log.i(TAG, "init getHeight:" + h);
		ObjectAnimator anim11 = ObjectAnimator.ofFloat(this, "translationY", 0.0f, getMeasuredHeight());
		ObjectAnimator anim12 = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
		this.hideAnimator.playTogether(anim11, anim12);
		this.hideAnimator.setDuration(ANIM_DURATION);
		this.hideAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {

				// A null or empty pending text keeps the current text, but the show animation
				// still runs.
				if (!TextUtils.isEmpty(TrinkleWordingView.this.pendingText)) {
					TrinkleWordingView.this.setText(TrinkleWordingView.this.pendingText);
				}
				TrinkleWordingView.this.showAnimator.start();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
		ObjectAnimator anim21 = ObjectAnimator.ofFloat(this, "translationY", -getMeasuredHeight(), 0.0f);
		ObjectAnimator anim22 = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f);
		this.showAnimator.playTogether(anim21, anim22);
		this.showAnimator.setDuration(ANIM_DURATION);
		this.initialized = true;
	}

	public TrinkleWordingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.hideAnimator = new AnimatorSet();
		this.showAnimator = new AnimatorSet();
		this.initialized = false;
	}

	public TrinkleWordingView(Context context, String text) {
		super(context, text);
		this.hideAnimator = new AnimatorSet();
		this.showAnimator = new AnimatorSet();
		this.initialized = false;
	}

	public TrinkleWordingView(Context context) {
		super(context);
		this.hideAnimator = new AnimatorSet();
		this.showAnimator = new AnimatorSet();
		this.initialized = false;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Guards against adding the same animations again on every measure pass.
		if (!this.initialized) {
			init();
		}
	}

	public void updateWording(String text) {
		Log.i(TAG, "updateWording :" + text);
		this.pendingText = text;
		// The animators only hold their animations once the view has been measured.
		this.hideAnimator.start();
	}
}
