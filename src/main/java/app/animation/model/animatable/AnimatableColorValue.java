/*
 * Turns the interpolated colour numbers at a frame into an Android ARGB int.
 */
package app.animation.model.animatable;

import android.graphics.Color;

import org.json.JSONObject;

/** A colour [r, g, b, a] with parts from 0 to 1, or from 0 to 255 when any part is above 1. */
public class AnimatableColorValue extends BaseAnimatableValue<Integer> {

    public AnimatableColorValue(JSONObject json) {
        // Defaults to opaque black (0,0,0,1) when "c" or its "k" is missing.
        super(json, 1f, 0, 0, 0, 1);
    }

    @Override
    public Integer getValue(float frame) {
        float[] c = valuesAt(frame);
        float max = 1f;
        for (float part : c) {
            if (part > 1f) {
                max = 255f;
            }
        }
        // Without an alpha part the colour is opaque, e.g. [1, 0.5, 0] gives argb(255, 255, 128,
        // 0).
        float alpha = c.length > 3 ? c[3] : max;
        return Color.argb(Math.round(alpha / max * 255), Math.round(c[0] / max * 255),
                Math.round(c[1] / max * 255), Math.round(c[2] / max * 255));
    }
}
