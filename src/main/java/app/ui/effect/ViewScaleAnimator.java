/*
 * Resizes a view by scaling fixed base dimensions between two factors on the main looper. start()
 * records the time and posts a message. Each handled message runs update(), which computes the
 * scale from elapsed time and the optional interpolator and writes width and height into the
 * layout params. For an ImageView it also sets the alpha. The loop reposts every 20 ms until the
 * duration passes, then calls the listener.
 */
package app.ui.effect;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;

public class ViewScaleAnimator {
    public static final int FRAME_DELAY_MS = 20;
    public static final int MSG_UPDATE = 1;
    public int baseHeight;
    public int baseWidth;
    public long duration;
    public float currentScale;
    public boolean finished;
    /**
     * Each message advances one step. A finished step fires onAnimationEnd; otherwise the next
     * step is queued 20 ms later.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (ViewScaleAnimator.isAnimationDone(ViewScaleAnimator.this)) {
                if (ViewScaleAnimator.getListener(ViewScaleAnimator.this) != null) {
                    ViewScaleAnimator.getListener(ViewScaleAnimator.this).onAnimationEnd(ViewScaleAnimator.this);
                    return;
                }
                return;
            }
            ViewScaleAnimator.getHandler(ViewScaleAnimator.this).sendEmptyMessageDelayed(1, 20);
        }
    };
    public Interpolator interpolator;
    public AnimationEndListener listener;
    public float scaleDelta;
    public boolean started;
    public long startTime;
    public float startScale;
    public float endScale;
    public float timeScale;
    public View view;

    public static interface AnimationEndListener {
        void onAnimationEnd(ViewScaleAnimator viewScaleAnimator);
    }

    public ViewScaleAnimator(View view, float startScale, float endScale, int baseWidth, int baseHeight, long duration) {
        this.view = view;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.startScale = startScale;
        this.endScale = endScale;
        this.duration = duration;
    }

    /**
     * Sizes are truncated; for example, scale 0.5 of a 101-pixel base gives 50. ImageViews also
     * get alpha = scale × 255, so scale 0.5 gives 127.
     */
    private void applyScale() {
        ViewGroup.LayoutParams lp = this.view.getLayoutParams();
        lp.width = (int) (((float) this.baseWidth) * this.currentScale);
        lp.height = (int) (this.currentScale * ((float) this.baseHeight));
        this.view.setLayoutParams(lp);
        if (this.view instanceof ImageView) {
            ((ImageView) this.view).setAlpha((int) (this.currentScale * 255.0f));
        }
    }

    /**
     * Progress is elapsed × (1/duration). For example, 300 ms of 600 gives 0.5, so scaling 0.8→1.2
     * without an interpolator yields 1.0. Past the duration it snaps to endScale. It returns true
     * once finished.
     */
    private boolean update() {
        boolean z = true;
        if (this.finished) {
            return true;
        }
        long elapsedTime = AnimationUtils.currentAnimationTimeMillis() - this.startTime;
        if (elapsedTime > this.duration) {
            this.currentScale = this.endScale;
            this.finished = true;
        } else {
            float normalizedTime = ((float) elapsedTime) * this.timeScale;
            if (this.interpolator != null) {
                normalizedTime = this.interpolator.getInterpolation(normalizedTime);
            }
            this.currentScale = this.startScale + (normalizedTime * this.scaleDelta);
            this.finished = false;
        }
        applyScale();
        if (!this.finished) {
            z = false;
        }
        return z;
    }

    /**
     * Sets the timeScale and scaleDelta that update() needs. Nothing is applied here, so the view
     * keeps its current size until the first message is handled.
     */
    public void start() {
        this.finished = false;
        this.started = true;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.timeScale = 1.0f / ((float) this.duration);
        this.currentScale = this.startScale;
        this.scaleDelta = this.endScale - this.startScale;
        this.handler.sendEmptyMessage(1);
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

    public void setListener(AnimationEndListener listener) {
        this.listener = listener;
    }

    public boolean isFinished() {
        return this.finished;
    }

    /**
     * Clears pending ticks and marks the animation finished even if it had already finished.
     * applyEnd jumps to endScale. The listener is not called.
     */
    public void cancel(boolean applyEnd) {
        this.handler.removeCallbacksAndMessages(null);
        this.finished = true;
        if (applyEnd) {
            this.currentScale = this.endScale;
            applyScale();
        }
    }

    /**
     * Advances the animation by one step as a side effect of the check.
     */
    public static boolean isAnimationDone(ViewScaleAnimator animator) {
        return animator.update();
    }

    public static Handler getHandler(ViewScaleAnimator animator) {
        return animator.handler;
    }

    public static AnimationEndListener getListener(ViewScaleAnimator animator) {
        return animator.listener;
    }
}
