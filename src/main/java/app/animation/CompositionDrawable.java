/*
 * An Android Drawable that renders a Composition. setComposition builds one BaseLayer per layer
 * model and links each to its parent. setProgress picks the point in time. draw maps progress to a
 * frame and asks every layer to draw itself through one shared matrix and alpha. Each setter calls
 * invalidateSelf so the host redraws. When the composition's tracker is enabled, each layer's draw
 * time is recorded under its name.
 */
package app.animation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.animation.model.layer.BaseLayer;
import app.animation.model.layer.LayerModel;

/**
 * Draws a composition at a progress from 0 (its first frame) to 1 (its last), scaled to the
 * drawable's bounds. The first layer of the file is drawn on top.
 */
public class CompositionDrawable extends Drawable {
    private Composition composition;
    /**
     * Kept in the same order as composition.getLayers(); draw walks it backwards.
     */
    private final List<BaseLayer> layers = new ArrayList<>();
    private final Matrix matrix = new Matrix();
    private float progress;
    private int alpha = 255;

    public void setComposition(Composition composition) {
        this.composition = composition;
        // Old layers are dropped before rebuilding, so a null composition leaves the drawable
        // empty.
        layers.clear();
        if (composition != null) {
            // Maps layer ids to their BaseLayer so parents can be resolved once all layers exist,
            // since a parent may come later in the list.
            Map<Long, BaseLayer> byId = new HashMap<>();
            for (LayerModel model : composition.getLayers()) {
                BaseLayer layer = new BaseLayer(this, model);
                layers.add(layer);
                byId.put(model.getId(), layer);
            }
            for (BaseLayer layer : layers) {
                long parentId = layer.getLayerModel().getParentId();
                // -1 marks a layer without a parent; an id missing from the map passes null to
                // setParent.
                if (parentId != -1) {
                    layer.setParent(byId.get(parentId));
                }
            }
        }
        invalidateSelf();
    }

    public Composition getComposition() {
        return composition;
    }

    public void setProgress(float progress) {
        // Clamped to the 0 to 1 range, e.g. 1.4 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidateSelf();
    }

    public float getProgress() {
        return progress;
    }

    /** The composition frame shown at the current progress. */
    public float getFrame() {
        if (composition == null) {
            return 0;
        }
        // A linear map, e.g. start 10, end 70 and progress 0.5 give frame 40.
        return composition.getStartFrame() + progress * (composition.getEndFrame() - composition.getStartFrame());
    }

    @Override
    public void draw(Canvas canvas) {
        if (composition == null || composition.getBounds() == null) {
            return;
        }
        Rect compositionBounds = composition.getBounds();
        Rect bounds = getBounds();
        matrix.reset();
        // A zero-sized composition keeps an identity scale, so there is never a division by zero;
        // the layers are then only translated.
        if (compositionBounds.width() > 0 && compositionBounds.height() > 0) {
            // Separate x and y factors stretch the composition to fill the bounds, e.g. 100x50
            // drawn into 200x200 is scaled by 2 and 4.
            matrix.setScale(bounds.width() / (float) compositionBounds.width(),
                    bounds.height() / (float) compositionBounds.height());
        }
        // postTranslate applies after the scale, so the offset is in pixels of the bounds, not in
        // composition units.
        matrix.postTranslate(bounds.left, bounds.top);
        float frame = getFrame();
        PerformanceTracker tracker = composition.getPerformanceTracker();
        for (int i = layers.size() - 1; i >= 0; i--) {
            BaseLayer layer = layers.get(i);
            // Each layer is timed in nanoseconds and converted to milliseconds for the tracker.
            long start = SystemClock.elapsedRealtimeNanos();
            layer.draw(canvas, matrix, alpha, frame);
            if (tracker.isEnabled()) {
                tracker.recordRenderTime(layer.getLayerModel().getName(),
                        (SystemClock.elapsedRealtimeNanos() - start) / 1e6f);
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells the framework the drawable has no intrinsic size.
        return composition == null || composition.getBounds() == null ? -1 : composition.getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null || composition.getBounds() == null ? -1 : composition.getBounds().height();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
