/*
 * Reads a single-number property and returns the first interpolated value at a frame.
 */
package app.animation.model.animatable;

import org.json.JSONObject;

/** One number, such as an opacity in percent or a rotation in degrees. */
public class AnimatableFloatValue extends BaseAnimatableValue<Float> {

    public AnimatableFloatValue(JSONObject json, float scale, float defaultValue) {
        super(json, scale, defaultValue);
    }

    @Override
    public Float getValue(float frame) {
        // An array value keeps only its first element.
        return valuesAt(frame)[0];
    }
}
