/*
 * Fills its bounds with a two-colour diagonal linear gradient, optionally clipped to a top strip.
 * The colours are fixed at construction, either from a byte preset or from two explicit colours.
 * onBoundsChange rebuilds the shader for the current width, and draw paints the bounds with it.
 */
package app.dialog;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class GradientBackgroundDrawable extends Drawable {
    public static final byte STYLE_DEFAULT = 0;
    public static final byte STYLE_ORANGE = 2;
    public static final byte STYLE_YELLOW = 3;
    public static final byte STYLE_BLUE = 1;
    public int alpha = 255;
    /**
     * A negative value draws the full bounds; zero or more limits drawing to that many pixels from
     * the top.
     */
    public int clipHeight = -1;
    public LinearGradient gradient;
    public int startColor = 0xFF00D196;
    public int endColor = 0xFF4DD4BA;
    public Paint paint;

    public GradientBackgroundDrawable() {
        this.paint = new Paint();
    }

    public void setClipHeight(int clipHeight) {
        this.clipHeight = clipHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        if (this.clipHeight >= 0) {
            canvas.clipRect(0, 0, this.getBounds().width(), clipHeight);
        }
        canvas.drawRect(this.getBounds(), this.paint);
        canvas.restore();
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        float rectWidth = (float) rect.width();
        // The gradient runs from (0, width*16/9) to (width, 0). For example, a width of 900 gives
        // (0, 1600) to (900, 0), and the colours are clamped beyond those points.
        this.gradient = new LinearGradient(0.0F, rectWidth * 16.0F / 9.0F, rectWidth, 0.0F, this.startColor, this.endColor, Shader.TileMode.CLAMP);
        this.paint.setShader(this.gradient);
        // The stored alpha is applied again because setAlpha may have run before this Paint had
        // its shader.
        this.paint.setAlpha(this.alpha);
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // The paint may not exist yet when this is called during construction, so the stored alpha
        // is kept for onBoundsChange to apply.
        if (this.paint != null) {
            this.paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }


    public GradientBackgroundDrawable(byte type) {
        switch (type) {
            case STYLE_ORANGE:
                this.startColor = 0xFFFBFF42;
                this.endColor = 0xFFFF8200;
                break;
            case STYLE_YELLOW:
                this.startColor = 0xFFFFBD38;
                this.endColor = 0xFFF40B30;
                break;
            case STYLE_BLUE:
            // STYLE_BLUE and any unknown byte share the default colours.
            default:
                this.startColor = 0xFF00D196;
                this.endColor = 0xFF4DD4BA;
                break;
        }
        this.paint = new Paint();
    }

    public GradientBackgroundDrawable(int color1, int color2) {
        this.startColor = color1;
        this.endColor = color2;
        this.paint = new Paint();
    }
}
