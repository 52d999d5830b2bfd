/*
 * Describes one glyph's size and width read from JSON. hashCode is built from the character,
 * family and style only; size and width do not take part.
 */
package app.animation.model;

import org.json.JSONObject;

import app.animation.Composition;

/** One glyph of the composition's "chars", identified by character, font family and style. */
public class FontCharacter {
    private final char character;
    private final double size;
    private final double width;
    private final String style;
    private final String fontFamily;

    public FontCharacter(char character, double size, double width, String style, String fontFamily) {
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    public double getSize() {
        return size;
    }

    public double getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Starts from the char's code and folds in family and style with the usual 31 multiplier;
        // both strings must be non-null, which optString in the factory ensures.
        int result = character;
        result = 31 * result + fontFamily.hashCode();
        result = 31 * result + style.hashCode();
        return result;
    }

    public static class Factory {
        public static FontCharacter newInstance(JSONObject json, Composition composition) {
            String ch = json.optString("ch");
            // Only the first char of "ch" is kept; an empty or absent "ch" becomes a space.
            return new FontCharacter(ch.isEmpty() ? ' ' : ch.charAt(0), json.optDouble("size"),
                    json.optDouble("w"), json.optString("style"), json.optString("fFamily"));
        }
    }
}
