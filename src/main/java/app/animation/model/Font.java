/*
 * Holds one font description that Factory reads from JSON. Each field is taken with an opt getter,
 * so missing keys do not throw. Only the name and style have getters.
 */
package app.animation.model;

import org.json.JSONObject;

/** A font of the composition's "fonts" list, used by text layers. */
public class Font {
    private final String family;
    private final String name;
    private final String style;
    private final float ascent;

    public Font(String family, String name, String style, float ascent) {
        this.family = family;
        this.name = name;
        this.style = style;
        this.ascent = ascent;
    }

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }

    public static class Factory {
        public static Font newInstance(JSONObject json) {
            // A missing "ascent" makes optDouble return NaN, which is stored as is.
            return new Font(json.optString("fFamily"), json.optString("fName"), json.optString("fStyle"),
                    (float) json.optDouble("ascent"));
        }
    }
}
