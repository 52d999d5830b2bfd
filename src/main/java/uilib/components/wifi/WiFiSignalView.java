/*
 * Draws a signal indicator as a filled dot plus three quarter-circle arcs over it. The level or
 * the animation step decides how many of them take the lit colour. setSignalLevel sets a fixed
 * level. startSignalAnimation instead posts a self-repeating step that cycles the lit count from 1
 * to 4 and overrides the level until stopSignalAnimation is called. The free flag only swaps the
 * lit colour.
 */
package uilib.components.wifi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * WiFi signal fan: a dot and three arcs, lit up to the signal level (1 to 4). While connecting,
 * the signal animation lights them one after another; a free network is drawn in its own colour.
 */
public class WiFiSignalView extends View {

    public static final int MAX_LEVEL = 4;
    private static final long ANIM_STEP_MS = 300;
    private static final int COLOR_ON = 0xFF1A1A1A;
    private static final int COLOR_OFF = 0xFFD9D9D9;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    /**
     * Draws at full level until a level is set.
     */
    private int signalLevel = MAX_LEVEL;
    private int freeColor = Color.GREEN;
    private boolean free;
    private boolean animating;
    private int animLevel;

    private final Runnable animStep = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            // Cycles 1, 2, 3, 4, then back to 1. For example, 4 % 4 + 1 = 1.
            animLevel = animLevel % MAX_LEVEL + 1;
            invalidate();
            // Re-posts itself every 300 ms. The loop ends when animating is cleared, which the
            // check above catches, or when the callback is removed.
            postDelayed(this, ANIM_STEP_MS);
        }
    };

    public WiFiSignalView(Context context) {
        super(context);
    }

    public WiFiSignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSignalLevel(int level) {
        // Clamps the level to 1 to 4, so 0 becomes 1 and 7 becomes 4. Outside animation the dot is
        // therefore always lit.
        signalLevel = Math.max(1, Math.min(MAX_LEVEL, level));
        invalidate();
    }

    public void setFreeColor(int color) {
        freeColor = color;
        invalidate();
    }

    /** Marks the network as a free one: the lit part takes the free colour. */
    public void setFree() {
        free = true;
        invalidate();
    }

    public void startSignalAnimation() {
        if (animating) {
            return;
        }
        animating = true;
        // Starting from 0 makes the first step light only the dot.
        animLevel = 0;
        post(animStep);
    }

    public void stopSignalAnimation() {
        animating = false;
        removeCallbacks(animStep);
        invalidate();
    }

    public boolean isAnimating() {
        return animating;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending step so no redraws are posted while the view is off the window.
        removeCallbacks(animStep);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24 dp on each side, and resolveSize honours the parent's exact or at-most
        // limits.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h * 0.9f;
        // The dot sits at 90% of the height. step is a quarter of the smaller of half the width
        // and 90% of the height. For example, in 48x48 px, step = min(24, 43.2) / 4 = 6.
        float step = Math.min(w / 2f, h * 0.9f) / MAX_LEVEL;
        int lit = animating ? animLevel : signalLevel;
        int onColor = free ? freeColor : COLOR_ON;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(lit >= 1 ? onColor : COLOR_OFF);
        canvas.drawCircle(cx, cy - step * 0.4f, step * 0.4f, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(step * 0.5f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int level = 2; level <= MAX_LEVEL; level++) {
            // With step 6, the arcs for levels 2, 3 and 4 get radii 9, 15 and 21.
            float r = step * (level - 0.5f);
            arcBounds.set(cx - r, cy - r, cx + r, cy + r);
            paint.setColor(lit >= level ? onColor : COLOR_OFF);
            // Sweeps 90 degrees from 225, the quarter centred straight up.
            canvas.drawArc(arcBounds, 225, 90, false, paint);
        }
    }
}
