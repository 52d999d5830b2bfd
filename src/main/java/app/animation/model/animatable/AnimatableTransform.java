/*
 * Parses a layer's transform properties and turns them, at a given frame, into a Matrix and an
 * opacity. Scale and opacity are read in percent; anchor and position are scaled by the dp scale.
 */
package app.animation.model.animatable;

import android.graphics.Matrix;
import android.graphics.PointF;

import org.json.JSONObject;

import app.animation.Composition;

/** A layer's "ks": anchor "a", position "p", scale "s", rotation "r" and opacity "o". */
public class AnimatableTransform {
    private final AnimatablePointValue anchor;
    private final AnimatableValue<PointF> position;
    private final AnimatablePointValue scale;
    private final AnimatableFloatValue rotation;
    private final AnimatableFloatValue opacity;

    public AnimatableTransform(AnimatablePointValue anchor, AnimatableValue<PointF> position,
                               AnimatablePointValue scale, AnimatableFloatValue rotation,
                               AnimatableFloatValue opacity) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
    }

    /** Sets matrix to the transform at the frame: translate, rotate, scale about the anchor. */
    public void getMatrix(float frame, Matrix matrix) {
        // Each pre call applies before the ones already set, so a point is first moved by the
        // negative anchor, then scaled, then rotated, and finally translated to the position.
        matrix.reset();
        PointF p = position.getValue(frame);
        matrix.preTranslate(p.x, p.y);
        matrix.preRotate(rotation.getValue(frame));
        PointF s = scale.getValue(frame);
        // Converts percent to a factor, e.g. 150 becomes 1.5.
        matrix.preScale(s.x / 100f, s.y / 100f);
        PointF a = anchor.getValue(frame);
        matrix.preTranslate(-a.x, -a.y);
    }

    /** Opacity in percent. */
    public float getOpacity(float frame) {
        return opacity.getValue(frame);
    }

    public static class Factory {
        public static AnimatableTransform newInstance(JSONObject json, Composition composition) {
            // A null ks is replaced by an empty object, so every property falls back to its
            // default: anchor and position 0, scale 100, rotation 0 and opacity 100.
            JSONObject ks = json == null ? new JSONObject() : json;
            return new AnimatableTransform(
                    AnimatablePointValue.Factory.newInstance(ks.optJSONObject("a"), composition),
                    AnimatablePosition.create(ks.optJSONObject("p"), composition),
                    AnimatablePointValue.Factory.newScale(ks.optJSONObject("s")),
                    new AnimatableFloatValue(ks.optJSONObject("r"), 1f, 0),
                    new AnimatableFloatValue(ks.optJSONObject("o"), 1f, 100));
        }
    }
}
