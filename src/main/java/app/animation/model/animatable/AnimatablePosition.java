/*
 * Lets a layer position come from one two-number property or from two separately animated numbers.
 * Either way it returns a PointF through the same AnimatableValue interface.
 */
package app.animation.model.animatable;

import android.graphics.PointF;

import org.json.JSONObject;

import app.animation.Composition;

/** A position given as one point ("k") or as separate "x" and "y" values. */
public class AnimatablePosition implements AnimatableValue<PointF> {
    private final AnimatableFloatValue x;
    private final AnimatableFloatValue y;

    public AnimatablePosition(AnimatableFloatValue x, AnimatableFloatValue y) {
        this.x = x;
        this.y = y;
    }

    public static AnimatableValue<PointF> create(JSONObject json, Composition composition) {
        // Both keys must be present; otherwise the whole object, even a null one, is parsed as a
        // point value with default (0, 0).
        if (json != null && json.has("x") && json.has("y")) {
            float scale = composition.getDpScale();
            return new AnimatablePosition(new AnimatableFloatValue(json.optJSONObject("x"), scale, 0),
                    new AnimatableFloatValue(json.optJSONObject("y"), scale, 0));
        }
        return AnimatablePointValue.Factory.newInstance(json, composition);
    }

    @Override
    public PointF getValue(float frame) {
        return new PointF(x.getValue(frame), y.getValue(frame));
    }

    @Override
    public boolean hasAnimation() {
        // Animated when either axis has more than one keyframe.
        return x.hasAnimation() || y.hasAnimation();
    }
}
