/*
 * Draws a touch ripple: a circle that grows from the touch point while its center drifts to the
 * middle of the given area. start() sets the geometry and begins a main-looper loop that
 * invalidates every 10 ms. Each draw advances the radius and offset, slowly while held and three
 * times faster once finish() marks it released. When the circle reaches its maximum size and its
 * center has reached the middle on both axes, reset() returns it to idle and notifies the listener
 * if the ripple was released and not cancelled.
 */
package app.ui.effect;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RippleDrawable2 extends Drawable {
    public static final int ACTION_NONE = 0;
    public static final int PHASE_IDLE = 2;
    public static final int PHASE_RELEASED = 1;
    public static final int PHASE_START = 0;
    public static final int STEP_FAST = 30;
    public static final int STEP_SLOW = 10;
    public static final int STEP_SLOW_ALT = 10;
    public boolean active;
    public float centerX;
    public float centerY;
    public RippleFinishListener listener;
    public Paint paint;
    public float slowStepX;
    public float slowStepY;
    public float stepX;
    public float stepY;
    public int color;
    /**
     * 0 means held, 1 means released and finishing fast, and 2 means idle.
     */
    public int phase = 2;
    public boolean cancelled = false;
    public boolean reachedX = false;
    public boolean reachedY = false;
    public float touchX;
    public float touchY;
    public int width;
    public int height;
    public float deltaX;
    public float deltaY;
    public float offsetX;
    public float offsetY;
    public int radius;
    public float maxRadius;
    public boolean maxed = false;
    /**
     * The loop keeps itself alive only while active is set, so clearing active in reset() or
     * finish() stops further invalidation.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && RippleDrawable2.this.active) {
                RippleDrawable2.this.invalidateSelf();
                RippleDrawable2.this.handler.sendEmptyMessageDelayed(0, 10);
            }
        }
    };

    public RippleDrawable2(int color) {
        this.color = color;
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.active) {
            drawRipple(canvas);
        }
    }

    public void setListener(RippleFinishListener listener) {
        this.listener = listener;
    }

    public void start(float x, float y, int w, int h) {
        this.touchX = x;
        this.touchY = y;
        this.width = w;
        this.height = h;
        // maxRadius is the half-diagonal truncated to an int; for example, 200x100 gives
        // sqrt(10000+2500)=111. The steps are divided by that value, so the center covers deltaX
        // in the same number of frames the radius needs to reach it. The 10 added afterwards lets
        // the final circle extend 10 pixels past the half-diagonal.
        this.maxRadius = (float) ((int) Math.sqrt((double) (((w / 2) * (w / 2)) + ((h / 2) * (h / 2)))));
        this.centerX = (float) (this.width / 2);
        this.centerY = (float) (this.height / 2);
        this.deltaX = this.touchX - this.centerX;
        this.deltaY = this.touchY - this.centerY;
        this.stepX = (this.deltaX * 30.0f) / this.maxRadius;
        this.stepY = (this.deltaY * 30.0f) / this.maxRadius;
        this.slowStepX = (this.deltaX * 10.0f) / this.maxRadius;
        this.slowStepY = (this.deltaY * 10.0f) / this.maxRadius;
        this.maxRadius += 10.0f;
        // Calling start() while already active updates the geometry but leaves the phase and the
        // running loop as they are.
        if (!this.active) {
            this.active = true;
            this.phase = 0;
            this.handler.sendEmptyMessage(0);
        }
    }

    /**
     * While held, this only switches to the fast phase, and reset() sends the callback later.
     * While idle, it clears the drawing and notifies at once unless cancelled. While already
     * released, it does nothing. The listener is called without a null check, so it must be set
     * whenever cancel is false.
     */
    public void finish(boolean cancel) {
        this.cancelled = cancel;
        switch (this.phase) {
            case 0:
                this.phase = 1;
                return;
            case 2:
                this.active = false;
                invalidateSelf();
                if (!this.cancelled) {
                    this.listener.OnRippleAnimFinished();
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void drawRipple(Canvas canvas) {
        // Negative touch coordinates skip drawing, and the ripple never advances in that case.
        if (canvas != null && this.touchX >= 0.0f && this.touchY >= 0.0f) {
            if (this.phase == 1) {
                this.radius += 30;
                this.offsetX += this.stepX;
                this.offsetY += this.stepY;
            } else {
                this.radius += 10;
                this.offsetX += this.slowStepX;
                this.offsetY += this.slowStepY;
            }
            // Once an axis reaches the middle, its center stays pinned there. The checks below
            // detect a step that crosses the middle from either side and clamp the overshoot.
            float centerX = this.reachedX ? this.centerX : this.touchX - this.offsetX;
            float centerY = this.reachedY ? this.centerY : this.touchY - this.offsetY;
            if (!this.reachedX && ((this.touchX >= this.centerX && centerX <= this.centerX) || (this.touchX <= this.centerX && centerX >= this.centerX))) {
                this.reachedX = true;
                centerX = this.centerX;
            }
            if (!this.reachedY && ((this.touchY >= this.centerY && centerY <= this.centerY) || (this.touchY <= this.centerY && centerY >= this.centerY))) {
                this.reachedY = true;
                centerY = this.centerY;
            }
            // A radius past maxRadius is drawn capped at maxRadius and marks the circle as maxed,
            // which is one of the three conditions for reset.
            if (((float) this.radius) <= this.maxRadius) {
                canvas.drawCircle(centerX, centerY, (float) this.radius, this.paint);
            } else {
                canvas.drawCircle(centerX, centerY, this.maxRadius, this.paint);
                this.maxed = true;
            }
            if (this.maxed && this.reachedX && this.reachedY) {
                reset();
            }
        }
    }

    /**
     * The callback fires here only for the released phase. A ripple that completes while still
     * held goes idle silently, and a later finish() then takes the idle branch.
     */
    private void reset() {
        if (this.phase == 1) {
            invalidateSelf();
            if (!this.cancelled) {
                this.listener.OnRippleAnimFinished();
            }
        }
        this.phase = 2;
        this.active = false;
        this.radius = 0;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.maxed = false;
        this.reachedX = false;
        this.reachedY = false;
    }

    public static boolean isActive(RippleDrawable2 drawable) {
        return drawable.active;
    }

    public static Handler getHandler(RippleDrawable2 drawable) {
        return drawable.handler;
    }

    public interface RippleFinishListener {
        void OnRippleAnimFinished();
    }
}
