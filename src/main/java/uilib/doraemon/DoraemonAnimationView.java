/*
 * Plays a composition drawable in an ImageView by driving the drawable's progress from a 16 ms
 * callback on the main thread. Progress is worked out from elapsed uptime against the play
 * duration, which is the composition's duration scaled by maxProgress. A play either stops at
 * maxProgress or wraps around when looping is on. A detach while playing records the elapsed time
 * and pauses. The next attach shifts the start time back by that amount, so playback continues
 * where it stopped.
 */
package uilib.doraemon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.animation.Composition;
import app.animation.CompositionDrawable;

/**
 * Plays a parsed animation: setComposition, then playAnimation runs the progress from 0 to 1 (or
 * to the frame given to setMaxFrame) over the composition's duration, once or in a loop.
 */
public class DoraemonAnimationView extends ImageView {
    /** Milliseconds between two frames. */
    private static final long FRAME_DELAY = 16;

    private final CompositionDrawable drawable = new CompositionDrawable();
    /**
     * Bound to the main looper, so frames always run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Composition composition;
    private float maxProgress = 1f;
    private boolean loop;
    private boolean running;
    private long startTime;
    private long pausedElapsed;
    /** A play that a detach from the window paused, to go on when the view is attached again. */
    private boolean resumeOnAttach;

    /** Moves the progress on with the clock while playing; a single play ends at maxProgress. */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long duration = getDuration();
            // With no duration, the fraction is 1 at once. For example, composition 2000 ms with
            // maxProgress 0.5 gives a duration of 1000 ms. At 250 ms elapsed the fraction is 0.25
            // and the progress is 0.125.
            float fraction = duration <= 0 ? 1f : (SystemClock.uptimeMillis() - startTime) / (float) duration;
            if (fraction >= 1f && !loop) {
                drawable.setProgress(maxProgress);
                running = false;
                return;
            }
            // When looping, the fraction wraps, so 1250 ms elapsed gives 0.25 again.
            drawable.setProgress((fraction % 1f) * maxProgress);
            handler.postDelayed(this, FRAME_DELAY);
        }
    };

    public DoraemonAnimationView(Context context) {
        this(context, null);
    }

    public DoraemonAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoraemonAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the composition's first frame; a running animation stops. */
    public void setComposition(Composition composition) {
        // Cancels first so that frames of the old play don't run against the new composition.
        cancelAnimation();
        this.composition = composition;
        // Resets the limit because it was derived from the old composition's frames. setMaxFrame
        // must therefore come after this call.
        maxProgress = 1f;
        drawable.setComposition(composition);
        drawable.setProgress(0f);
        // Clearing first makes the ImageView take the same drawable afresh instead of treating the
        // call as no change.
        setImageDrawable(null);
        setImageDrawable(drawable);
        requestLayout();
    }

    public Composition getComposition() {
        return composition;
    }

    public void loop(boolean loop) {
        this.loop = loop;
    }

    /** Playback stops at this frame of the composition. */
    public void setMaxFrame(int frame) {
        if (composition == null) {
            return;
        }
        float frames = composition.getEndFrame() - composition.getStartFrame();
        // A frame is mapped into 0 to 1 of the frame range. For example, start 0, end 60 and frame
        // 30 give 0.5, while frame 90 is clamped to 1. An empty or reversed range gives 1.
        maxProgress = frames <= 0 ? 1f : Math.max(0f, Math.min(1f, (frame - composition.getStartFrame()) / frames));
    }

    /** Plays from the first frame. */
    public void playAnimation() {
        if (composition == null) {
            return;
        }
        // Removes any pending frame so a restart never runs two loops at once.
        handler.removeCallbacks(frame);
        running = true;
        startTime = SystemClock.uptimeMillis();
        drawable.setProgress(0f);
        handler.postDelayed(frame, FRAME_DELAY);
    }

    public void cancelAnimation() {
        running = false;
        // Also clears resumeOnAttach, so an explicit cancel is not undone by a later attach.
        resumeOnAttach = false;
        handler.removeCallbacks(frame);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            // Shifts the start back by the time already played. A play paused at 400 ms resumes at
            // 400 ms.
            startTime = SystemClock.uptimeMillis() - pausedElapsed;
            running = true;
            handler.postDelayed(frame, FRAME_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (running) {
            cancelAnimation();
            // Computed after cancelAnimation, which leaves startTime untouched. The resume flag is
            // set last because cancelAnimation clears it.
            pausedElapsed = SystemClock.uptimeMillis() - startTime;
            resumeOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    public boolean isAnimating() {
        return running;
    }

    /** Milliseconds of one play, up to the max frame. */
    public long getDuration() {
        // For example, 2000 ms at maxProgress 0.5 gives 1000 ms.
        return composition == null ? 0 : (long) (composition.getDurationMillis() * maxProgress);
    }

    public float getProgress() {
        return drawable.getProgress();
    }

    public void setProgress(float progress) {
        // While playing, the next frame overwrites this value.
        drawable.setProgress(progress);
    }
}
