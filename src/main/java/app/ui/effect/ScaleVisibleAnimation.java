/*
 * Expands or collapses a view by animating its layout height over one second with a quadratic
 * ease. expand() and collapse() set the view to wrap-content, start this animation and set the
 * direction. Each frame scales the height captured on the first frame. The last frame restores
 * wrap-content and, for a collapse, hides the view.
 */
package app.ui.effect;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ScaleVisibleAnimation extends Animation {
    public static final String TAG = "ScaleVisibleAnimation";
    public int baseHeight = 0;
    /**
     * A direction of 1 grows the view and -1 shrinks it; any other value sets the height to 0 on
     * each frame.
     */
    public float direction = 1.0f;
    public View view;

    public ScaleVisibleAnimation(View view) {
        this.view = view;
        setDuration(1000);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        Log.i(TAG, "applyTransformation, interpolatedTime = " + interpolatedTime + " duration = " + getDuration());
        int measureHeight = this.view.getMeasuredHeight();
        Log.i(TAG, "applyTransformation, get View's measureHeight = " + measureHeight);
        // The base height is captured once per run from the wrap-content measurement. If that
        // measurement is 0, the base stays 0 and no frame resizes the view.
        if (this.baseHeight == 0) {
            Log.i(TAG, "Init base height = " + measureHeight);
            this.baseHeight = measureHeight;
        }
        if (this.baseHeight != 0) {
            int newVisibleHeight = 0;
            if (this.direction == 1.0f) {
                // For example, with a base of 200 at time 0.5, expanding gives 200*0.25=50 and
                // collapsing gives 200*0.75=150.
                newVisibleHeight = (int) (((float) this.baseHeight) * (interpolatedTime * interpolatedTime));
            } else if (this.direction == -1.0f) {
                newVisibleHeight = (int) (((float) this.baseHeight) * (1.0f - (interpolatedTime * interpolatedTime)));
            }
            this.view.getLayoutParams().height = newVisibleHeight;
            this.view.requestLayout();
            Log.i(TAG, "Change View's height = " + newVisibleHeight);
            if (interpolatedTime == 1.0f) {
                Log.i(TAG, "Check interpolatedTime for Visible mScale = " + this.direction);
                // -2 is WRAP_CONTENT, so the view returns to its natural size after either
                // direction, and a collapsed view is then set to GONE.
                this.view.getLayoutParams().height = -2;
                this.view.requestLayout();
                if (this.direction == -1.0f) {
                    Log.i(TAG, "mScale = -1f, set gone.");
                    this.view.setVisibility(View.GONE);
                }
            }
        }
    }

    public void expand() {
        this.view.clearAnimation();
        this.baseHeight = 0;
        if (this.view.getVisibility() != View.VISIBLE) {
            this.view.setVisibility(View.VISIBLE);
        }
        this.view.getLayoutParams().height = -2;
        this.view.requestLayout();
        // The direction is set after startAnimation. Frames are applied on the UI thread after
        // this method returns, so the first frame already sees the new direction.
        this.view.startAnimation(this);
        this.direction = 1.0f;
    }

    public void collapse() {
        this.view.clearAnimation();
        this.baseHeight = 0;
        if (this.view.getVisibility() != View.VISIBLE) {
            this.view.setVisibility(View.VISIBLE);
        }
        this.view.getLayoutParams().height = -2;
        this.view.requestLayout();
        this.view.startAnimation(this);
        this.direction = -1.0f;
    }
}
