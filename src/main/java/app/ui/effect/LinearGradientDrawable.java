/*
 * Fills its bounds with a vertical linear gradient from top to bottom. The color stops are kept in
 * fields and turned into a shader only when setBounds runs. Stops changed through setColorStops
 * therefore take effect on the next setBounds call.
 */
package app.ui.effect;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class LinearGradientDrawable extends Drawable {
    public int[] colors;
    public float[] positions;
    public Paint paint = null;

    public void setColorStops(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
    }

    public LinearGradientDrawable(int[] colors, float[] positions) {
        this.paint = new Paint(1);
        setColorStops(colors, positions);
    }

    /**
     * Spaces the stops backwards from 1 by 1/length, with the first pinned at 0. For example, 4
     * colors give a step of 0.25 and positions 0, 0.5, 0.75, 1, so the first gap is twice as wide
     * as the others.
     */
    public LinearGradientDrawable(int[] colors) {
        this.paint = new Paint(1);
        float step = 1.0f / ((float) colors.length);
        float[] positions = new float[colors.length];
        positions[positions.length - 1] = 1.0f;
        positions[0] = 0.0f;
        for (int i = positions.length - 2; i > 0; i--) {
            positions[i] = positions[i + 1] - step;
        }
        setColorStops(colors, positions);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), this.paint);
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
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The gradient runs from top to bottom along the left edge, and CLAMP extends the end
        // colors past either end.
        this.paint.setShader(new LinearGradient((float) left, (float) top, (float) left, (float) bottom, this.colors, this.positions, Shader.TileMode.CLAMP));
    }

    @Override
    public void setBounds(Rect bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
