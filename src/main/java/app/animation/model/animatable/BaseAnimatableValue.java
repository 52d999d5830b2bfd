/*
 * Parses an animated property into parallel arrays of keyframe times, start values, end values and
 * hold flags, and interpolates them for subclasses through valuesAt. A static value becomes a
 * single held keyframe at time 0. Subclasses only turn the float array into their own type.
 */
package app.animation.model.animatable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A bodymovin property {"a":0,"k":value} or {"a":1,"k":[keyframes]}, a value being a number or an
 * array of numbers. A keyframe {"t":frame,"s":start,"e":end,"h":1 for hold} runs to the next
 * keyframe's time; without "e" it ends at the next keyframe's "s". Values between keyframes are
 * linear; before the first and after the last they stay at the nearest one. Every number is
 * multiplied by scale (the composition's dp scale for sizes and positions, 1 otherwise).
 */
public abstract class BaseAnimatableValue<V> implements AnimatableValue<V> {
    private final float[] times;
    private final float[][] starts;
    private final float[][] ends;
    private final boolean[] holds;

    /**
     * defaultValue fills in any missing value, so it needs as many parts as the subclass reads.
     */
    protected BaseAnimatableValue(JSONObject json, float scale, float... defaultValue) {
        Object k = json == null ? null : json.opt("k");
        JSONArray keyframes = keyframesOf(k);
        // "k" is not a keyframe array, so it is read as one number or a number array; sharing
        // starts as ends makes the value constant.
        if (keyframes == null) {
            float[] value = toFloats(k, scale);
            times = new float[]{0};
            starts = new float[][]{value == null ? defaultValue : value};
            ends = starts;
            holds = new boolean[]{true};
            return;
        }
        int count = keyframes.length();
        times = new float[count];
        starts = new float[count][];
        ends = new float[count][];
        holds = new boolean[count];
        for (int i = 0; i < count; i++) {
            JSONObject keyframe = keyframes.optJSONObject(i);
            // A keyframe without "t" is placed at frame 0; times are used in file order and are
            // never sorted.
            times[i] = (float) keyframe.optDouble("t", 0);
            starts[i] = toFloats(keyframe.opt("s"), scale);
            ends[i] = toFloats(keyframe.opt("e"), scale);
            holds[i] = keyframe.optInt("h", 0) == 1;
        }
        for (int i = 0; i < count; i++) {
            if (starts[i] == null) {
                // This pass runs before the end pass, so a missing end can borrow a start that was
                // just filled from the previous end.
                starts[i] = i > 0 && ends[i - 1] != null ? ends[i - 1] : defaultValue;
            }
        }
        for (int i = 0; i < count; i++) {
            if (ends[i] == null) {
                // The last keyframe's end is its own start, so it has nothing to move toward.
                ends[i] = i + 1 < count ? starts[i + 1] : starts[i];
            }
        }
    }

    private static JSONArray keyframesOf(Object k) {
        if (k instanceof JSONArray) {
            JSONArray array = (JSONArray) k;
            // An array of plain numbers is a static vector value; only an object in the first slot
            // marks keyframes.
            if (array.length() > 0 && array.opt(0) instanceof JSONObject) {
                return array;
            }
        }
        return null;
    }

    private static float[] toFloats(Object value, float scale) {
        if (value instanceof Number) {
            return new float[]{((Number) value).floatValue() * scale};
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            float[] result = new float[array.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = (float) array.optDouble(i, 0) * scale;
            }
            return result;
        }
        return null;
    }

    @Override
    public boolean hasAnimation() {
        return times.length > 1;
    }

    /** The interpolated numbers at the frame. */
    protected float[] valuesAt(float frame) {
        int last = times.length - 1;
        if (frame <= times[0]) {
            return starts[0];
        }
        if (frame >= times[last]) {
            return starts[last];
        }
        int i = 0;
        // A linear search for the segment whose time span holds the frame.
        while (i < last && frame >= times[i + 1]) {
            i++;
        }
        // Hold keyframes and zero-length segments return the start directly, which also avoids
        // dividing by zero.
        if (holds[i] || times[i + 1] == times[i]) {
            return starts[i];
        }
        // E.g. times 0 and 10, start 20, end 40 and frame 5 give fraction 0.5 and the value 30.
        float fraction = (frame - times[i]) / (times[i + 1] - times[i]);
        float[] from = starts[i];
        float[] to = ends[i];
        float[] result = new float[from.length];
        for (int j = 0; j < result.length; j++) {
            // When the end array is shorter, the missing parts stay at their start value.
            float end = j < to.length ? to[j] : from[j];
            result[j] = from[j] + (end - from[j]) * fraction;
        }
        return result;
    }
}
