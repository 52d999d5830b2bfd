/*
 * Fills the outlines that a layer's ShapeContent objects produce. Each draw reads colour and
 * opacity at the frame, then transforms and paints every path with one reused Paint and Path.
 */
package app.animation.drawing.content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

import app.animation.model.content.ShapeFill;

/** Paints the outlines of its layer's shapes with the fill's colour and opacity. */
public class FillContent implements Content {
    private final ShapeFill fill;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public FillContent(ShapeFill fill) {
        this.fill = fill;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public String getName() {
        return fill.getName();
    }

    /** parentAlpha is 0 to 255; the fill's own opacity and colour alpha multiply it. */
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha, List<ShapeContent> shapes, float frame) {
        int color = fill.getColor().getValue(frame);
        paint.setColor(color);
        float opacity = fill.getOpacity().getValue(frame) / 100f;
        // E.g. parent 255, opacity 50 and colour alpha 200 give round(1 × 0.5 × 200) = 100; the
        // clamp below covers opacities above 100.
        int alpha = Math.round(parentAlpha / 255f * opacity * (color >>> 24));
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        for (ShapeContent shape : shapes) {
            // The path is copied into this object's own Path before transforming, so the shape's
            // path stays in layer coordinates.
            path.set(shape.getPath(frame));
            path.transform(matrix);
            canvas.drawPath(path, paint);
        }
    }
}
