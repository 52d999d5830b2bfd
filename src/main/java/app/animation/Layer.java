/*
 * Describes a layer by a name, an animated position and an animated size, read from JSON by the
 * nested Factory. As a ContentModel, it becomes drawable content through toContent, which wraps
 * this model in a ShapeContent for the given drawable and layer.
 */
package app.animation;

import android.graphics.PointF;

import org.json.JSONObject;

import app.animation.drawing.content.Content;
import app.animation.drawing.content.ShapeContent;
import app.animation.model.animatable.AnimatablePointValue;
import app.animation.model.animatable.AnimatablePosition;
import app.animation.model.animatable.AnimatableValue;
import app.animation.model.content.ContentModel;
import app.animation.model.layer.BaseLayer;

/**
 * Data class for a layer
 */
public class Layer implements ContentModel  {

    private final String name;
    private final AnimatableValue<PointF> position;
    private final AnimatablePointValue size;

    public Layer(String name, AnimatableValue<PointF> position, AnimatablePointValue size) {
        this.name = name;
        this.position = position;
        this.size = size;
    }

    @Override
    public Content toContent(CompositionDrawable drawable, BaseLayer layer) {
        return new ShapeContent(drawable, layer, this);
    }

    public AnimatableValue<PointF> getPosition() {
        return position;
    }

    public AnimatablePointValue getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public static class Factory {
        /**
         * Reads "nm" for the name, "p" for the position and "s" for the size. A missing key
         * reaches its animatable factory as a null object.
         */
        public static Layer newInstance(JSONObject json, Composition composition) {
            String name = json.optString("nm");
            AnimatableValue<PointF> position = AnimatablePosition.create(json.optJSONObject("p"), composition);
            AnimatablePointValue size = AnimatablePointValue.Factory.newInstance(json.optJSONObject("s"), composition);
            return new Layer(name, position, size);
        }
    }
}
