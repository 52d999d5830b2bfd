/*
 * Reads a two-number property and returns a fresh PointF at each frame; the factories choose the
 * scale and the default.
 */
package app.animation.model.animatable;

import android.graphics.PointF;

import org.json.JSONObject;

import app.animation.Composition;

/** A pair of numbers, such as a position, a size or a scale in percent. */
public class AnimatablePointValue extends BaseAnimatableValue<PointF> {

    public AnimatablePointValue(JSONObject json, float scale, float defaultX, float defaultY) {
        super(json, scale, defaultX, defaultY);
    }

    @Override
    public PointF getValue(float frame) {
        float[] values = valuesAt(frame);
        // A single number is used for both axes, e.g. 50 gives (50, 50).
        return new PointF(values[0], values.length > 1 ? values[1] : values[0]);
    }

    public static class Factory {
        /** A position or size in composition units, scaled to pixels. */
        public static AnimatablePointValue newInstance(JSONObject json, Composition composition) {
            // The scale is applied once, at parse time, so the values stay tied to the dp scale
            // the composition had then.
            return new AnimatablePointValue(json, composition.getDpScale(), 0, 0);
        }

        /** A scale in percent, 100 when absent. */
        public static AnimatablePointValue newScale(JSONObject json) {
            return new AnimatablePointValue(json, 1f, 100, 100);
        }
    }
}
