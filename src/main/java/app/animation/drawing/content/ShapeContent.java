/*
 * Builds the ellipse outline of one shape entry at a frame from its position and size values;
 * FillContent then transforms and paints it.
 */
package app.animation.drawing.content;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.animation.CompositionDrawable;
import app.animation.Layer;
import app.animation.model.layer.BaseLayer;

/** The outline of an ellipse shape: its size "s" centred on its position "p". */
public class ShapeContent implements Content {
    private final CompositionDrawable drawable;
    private final BaseLayer layer;
    private final Layer shape;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public ShapeContent(CompositionDrawable drawable, BaseLayer layer, Layer shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }

    @Override
    public String getName() {
        return shape.getName();
    }

    /** The outline at a frame of the layer's time, in layer coordinates. */
    public Path getPath(float frame) {
        // The position is the centre, e.g. centre (50,50) and size (20,10) give the rect from
        // 40,45 to 60,55.
        PointF center = shape.getPosition().getValue(frame);
        PointF size = shape.getSize().getValue(frame);
        rect.set(center.x - size.x / 2, center.y - size.y / 2, center.x + size.x / 2, center.y + size.y / 2);
        // The same Path object is reset and returned on every call, so a caller must copy it
        // before the next getPath.
        path.reset();
        path.addOval(rect, Path.Direction.CW);
        return path;
    }
}
