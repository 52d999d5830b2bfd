/*
 * Holds a fill's name, animated colour and opacity parsed from JSON, and gives its layer a
 * FillContent that reads them at each frame.
 */
package app.animation.model.content;

import org.json.JSONObject;

import app.animation.CompositionDrawable;
import app.animation.drawing.content.Content;
import app.animation.drawing.content.FillContent;
import app.animation.model.animatable.AnimatableColorValue;
import app.animation.model.animatable.AnimatableFloatValue;
import app.animation.model.layer.BaseLayer;

/** A fill ("ty":"fl"): colour "c" and opacity "o" in percent for the shapes of its layer. */
public class ShapeFill implements ContentModel {
    private final String name;
    private final AnimatableColorValue color;
    private final AnimatableFloatValue opacity;

    public ShapeFill(String name, AnimatableColorValue color, AnimatableFloatValue opacity) {
        this.name = name;
        this.color = color;
        this.opacity = opacity;
    }

    public String getName() {
        return name;
    }

    public AnimatableColorValue getColor() {
        return color;
    }

    public AnimatableFloatValue getOpacity() {
        return opacity;
    }

    @Override
    public Content toContent(CompositionDrawable drawable, BaseLayer layer) {
        // The drawable and layer are not needed here, since FillContent receives the matrix, alpha
        // and shapes when it draws.
        return new FillContent(this);
    }

    public static class Factory {
        public static ShapeFill newInstance(JSONObject json) {
            // json must not be null; opacity defaults to 100 percent and the colour to opaque
            // black when their entries are missing.
            return new ShapeFill(json.optString("nm"), new AnimatableColorValue(json.optJSONObject("c")),
                    new AnimatableFloatValue(json.optJSONObject("o"), 1f, 100));
        }
    }
}
