/*
 * Animates a view's layout width or height between two integers on the main looper. start()
 * records the start time and posts a message. Each handled message calls update(), which derives
 * the current value from elapsed time and the optional interpolator and writes it into the layout
 * params. The handler reposts every 20 ms until the duration has passed, then calls the listener.
 * cancel() drops pending messages and can jump straight to the end value.
 */
package app.ui.effect;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class IntAnimator {
    public static final int FRAME_DELAY_MS = 20;
    public static final int MSG_UPDATE = 1;
    public int currentValue;
    public int delta;
    public long duration;
    public int endValue;
    public boolean finished;
    public boolean horizontal;
    /**
     * Each message advances the animation by one step. A finished step stops the loop and fires
     * onAnimationEnd; otherwise the next step is queued 20 ms later.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (IntAnimator.isAnimationDone(IntAnimator.this)) {
                if (IntAnimator.getListener(IntAnimator.this) != null) {
                    IntAnimator.getListener(IntAnimator.this).onAnimationEnd(IntAnimator.this);
                    return;
                }
                return;
            }
            IntAnimator.getHandler(IntAnimator.this).sendEmptyMessageDelayed(1, 20);
        }
    };
    public Interpolator interpolator;
    public AnimatorListener listener;
    public int startValue;
    public boolean started;
    public long startTime;
    public float timeScale;
    public View view;

    public static interface AnimatorListener {
        void onAnimationEnd(IntAnimator intAnimator);
    }

    /**
     * Besides the end callback, this listener receives every value written to the view.
     */
    public static interface ValueUpdateListener extends AnimatorListener {
        void onValueChanged(IntAnimator intAnimator, int i);
    }

    public IntAnimator(View view, int startValue, int endValue, long duration, boolean horizontal) {
        this.view = view;
        this.startValue = startValue;
        this.endValue = endValue;
        this.duration = duration;
        this.horizontal = horizontal;
    }

    /**
     * Writes currentValue to the width when horizontal, otherwise to the height, and sets the
     * params again so layout runs. It then reports the value to the listener if that listener is a
     * ValueUpdateListener.
     */
    private void applyValue() {
        ViewGroup.LayoutParams lp = this.view.getLayoutParams();
        if (this.horizontal) {
            lp.width = this.currentValue;
        } else {
            lp.height = this.currentValue;
        }
        this.view.setLayoutParams(lp);
        if (!(this.listener == null || !(this.listener instanceof ValueUpdateListener))) {
            ((ValueUpdateListener) this.listener).onValueChanged(this, this.currentValue);
        }
    }

    /**
     * Once elapsed time exceeds the duration, it snaps to startValue+delta and marks the animation
     * finished. Before that, progress is elapsed × (1/duration). For example, 100 ms of 400 gives
     * 0.25, so animating 0→200 without an interpolator yields 50. It returns true once finished.
     */
    private boolean update() {
        boolean z = true;
        if (this.finished) {
            return true;
        }
        long elapsedTime = AnimationUtils.currentAnimationTimeMillis() - this.startTime;
        if (elapsedTime > this.duration) {
            this.currentValue = this.startValue + this.delta;
            this.finished = true;
        } else {
            float normalizedTime = ((float) elapsedTime) * this.timeScale;
            if (this.interpolator != null) {
                normalizedTime = this.interpolator.getInterpolation(normalizedTime);
            }
            this.currentValue = this.startValue + Math.round(normalizedTime * ((float) this.delta));
            this.finished = false;
        }
        applyValue();
        if (!this.finished) {
            z = false;
        }
        return z;
    }

    /**
     * Sets the timeScale and delta that update() depends on, so it must run before any tick. The
     * first message is handled later on the main looper, so applyValue here shows the start value
     * right away.
     */
    public void start() {
        this.finished = false;
        this.started = true;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.timeScale = 1.0f / ((float) this.duration);
        this.currentValue = this.startValue;
        this.delta = this.endValue - this.startValue;
        this.handler.sendEmptyMessage(1);
        applyValue();
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public boolean isRunning() {
        return this.started && !this.finished;
    }

    public boolean hasStarted() {
        return this.started;
    }

    public void setListener(AnimatorListener listener) {
        this.listener = listener;
    }

    public boolean isFinished() {
        return this.finished;
    }

    /**
     * Acts only while not yet finished. applyEnd true jumps to endValue and applies it; false
     * leaves the view at its current value. In both cases onAnimationEnd is not called.
     */
    public void cancel(boolean applyEnd) {
        if (!this.finished) {
            this.handler.removeCallbacksAndMessages(null);
            this.finished = true;
            if (applyEnd) {
                this.currentValue = this.endValue;
                applyValue();
            }
        }
    }

    /**
     * Advances the animation by one step as a side effect of the check.
     */
    public static boolean isAnimationDone(IntAnimator animator) {
        return animator.update();
    }

    public static Handler getHandler(IntAnimator animator) {
        return animator.handler;
    }

    public static AnimatorListener getListener(IntAnimator animator) {
        return animator.listener;
    }
}
