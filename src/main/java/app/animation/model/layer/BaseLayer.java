/*
 * Renders one parsed layer onto a Canvas at a given composition frame. The constructor turns the
 * model's shape entries into drawing contents. draw then skips the layer outside its frame range
 * and composes its matrix from the root parent down the setParent links. It scales the incoming
 * alpha by the layer opacity and paints what the layer type calls for. setParent must run before
 * draw for a parent's transform to count. The matrices, paint and rectangle are fields reused on
 * every call.
 */
package app.animation.model.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import app.animation.CompositionDrawable;
import app.animation.drawing.content.Content;
import app.animation.drawing.content.FillContent;
import app.animation.drawing.content.ShapeContent;
import app.animation.model.content.ContentModel;

/**
 * Draws one layer of a composition: its transform and opacity after those of its parents, a
 * solid's rectangle, or a shape layer's outlines painted by its fills. Other layer types draw
 * nothing of their own.
 */
public class BaseLayer {
    private final LayerModel layerModel;
    private final List<ShapeContent> shapes = new ArrayList<>();
    private final List<FillContent> fills = new ArrayList<>();
    /**
     * Rebuilt on every draw; it ends up mapping layer space to canvas space.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Scratch space for this layer's own transform. Each layer in the chain writes only its own
     * field, so the recursion in buildMatrix never overwrites a parent's partial result.
     */
    private final Matrix parentMatrix = new Matrix();
    private final Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private BaseLayer parent;

    public BaseLayer(CompositionDrawable drawable, LayerModel layerModel) {
        this.layerModel = layerModel;
        // Contents that are neither outlines nor fills are dropped here, so they never draw.
        for (ContentModel model : layerModel.getShapes()) {
            Content content = model.toContent(drawable, this);
            if (content instanceof ShapeContent) {
                shapes.add((ShapeContent) content);
            } else if (content instanceof FillContent) {
                fills.add((FillContent) content);
            }
        }
    }

    public LayerModel getLayerModel() {
        return layerModel;
    }

    public void setParent(BaseLayer parent) {
        this.parent = parent;
    }

    /** Sets out to this layer's transform, parents first, at a composition frame. */
    private void buildMatrix(float frame, Matrix out) {
        if (parent != null) {
            parent.buildMatrix(frame, out);
        } else {
            out.reset();
        }
        // Each layer turns the composition frame into its own time, so a parent with another start
        // or stretch animates on its own clock. preConcat makes this layer's transform act on
        // points before its parent's.
        layerModel.getTransform().getMatrix(layerModel.toLayerFrame(frame), parentMatrix);
        out.preConcat(parentMatrix);
    }

    /** parentAlpha is 0 to 255; nothing is drawn outside the layer's "ip" to "op" frames. */
    public void draw(Canvas canvas, Matrix compositionMatrix, int parentAlpha, float frame) {
        // inFrame is inclusive and outFrame exclusive.
        if (frame < layerModel.getInFrame() || frame >= layerModel.getOutFrame()) {
            return;
        }
        float layerFrame = layerModel.toLayerFrame(frame);
        buildMatrix(frame, matrix);
        matrix.postConcat(compositionMatrix);
        // Opacity runs 0 to 100. For example, parentAlpha 255 at opacity 50 gives round(127.5) =
        // 128.
        int alpha = Math.round(parentAlpha * layerModel.getTransform().getOpacity(layerFrame) / 100f);
        if (layerModel.getLayerType() == LayerModel.LayerType.Solid) {
            solidPaint.setColor(layerModel.getSolidColor());
            // setColor also took the colour's own alpha, so this replaces it with the product.
            // Alpha 128 with colour alpha 255 gives 128; with colour alpha 0 the rectangle is
            // invisible.
            solidPaint.setAlpha(Math.round(alpha / 255f * (layerModel.getSolidColor() >>> 24)));
            rect.set(0, 0, layerModel.getSolidWidth(), layerModel.getSolidHeight());
            // save and restore keep this layer's matrix off the canvas for the layers drawn after
            // it.
            canvas.save();
            canvas.concat(matrix);
            canvas.drawRect(rect, solidPaint);
            canvas.restore();
        } else if (layerModel.getLayerType() == LayerModel.LayerType.Shape) {
            for (FillContent fill : fills) {
                fill.draw(canvas, matrix, alpha, shapes, layerFrame);
            }
        }
    }
}
