/*
 * Step indicator that stacks a loading icon and a finish icon in one frame. startLoading waits 50
 * ms, then shows the loading icon, hides the finish icon and rotates the loading icon endlessly.
 * stopLoading fades the loading icon out over 165 ms and cancels the rotation when the fade ends.
 * finishLoading starts that stop and, at the same time, fades the finish icon in over 165 ms, then
 * calls the listener when its fade ends.
 */
package com.raltara.ui.connectshow.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tmps.wifi.res.R2;

public class WiFiShowLoadingView extends FrameLayout {
    public static final String TAG = "WiFiShowLoadingView";

    public ImageView loadingImage;
    public ImageView finishImage;
    /**
     * Created on the first delayed run of startLoading and reused after that; stopLoading treats
     * null as nothing to stop.
     */
    public RotateAnimation rotateAnimation;
    public FinishLoadListener finishListener;

    public WiFiShowLoadingView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public WiFiShowLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        loadingImage = new ImageView(getContext());
        finishImage = new ImageView(getContext());
        loadingImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        finishImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        finishImage.setImageResource(R2.drawable.tmps_linkshow_finish_ic);
        loadingImage.setImageResource(R2.drawable.tmps_linkshow_loading);
        addView(loadingImage);
        // Added last, so the finish icon draws on top of the loading icon.
        addView(finishImage);
    }

    public void finishLoading() {
        stopLoading();
        // Starts together with stopLoading's fade-out and lasts the same time, so the two icons
        // cross-fade.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(finishImage, "alpha", 0.0f, 1.0f)
                .setDuration(165);
        alphaAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is only called if the fade reaches its end, not if it is cancelled.
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        alphaAnim.start();
    }

    public void setIconDrawable(@DrawableRes int res) {
        if (finishImage != null) {
            finishImage.setImageResource(res);
        }
    }

    public void setOnFinishLoadListen(FinishLoadListener listener) {
        // Holds one listener; a new call replaces the previous one, and null turns the callback
        // off.
        this.finishListener = listener;
    }

    public void startLoading() {
        // The pivot comes from getWidth and getHeight when this delayed task runs. Because the
        // animation is built only once, that first pivot is kept for later runs.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rotateAnimation == null) {
                    rotateAnimation = new RotateAnimation(0, 360, getWidth() / 2,getHeight() / 2);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    // One full turn every 660 ms at a steady speed, repeated until cancelled.
                    rotateAnimation.setDuration(660);
                }
                loadingImage.setAlpha(1.0f);
                finishImage.setAlpha(0.0f);
                loadingImage.startAnimation(rotateAnimation);
            }
        }, 50);
    }

    public void stopLoading() {
        if (rotateAnimation == null) {
            // If startLoading's delayed task has not run yet, there is no rotation, so nothing
            // fades out here.
            return;
        }
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(loadingImage, "alpha", 1.0f, 0.0f)
                .setDuration(165);
        alphaAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The rotation is cancelled only after the loading icon is fully transparent, so
                // it does not stop in view.
                rotateAnimation.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                rotateAnimation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        alphaAnim.start();
    }

    public interface FinishLoadListener {
        void onFinish();
    }
}
