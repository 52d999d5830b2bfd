/*
 * Links parsed shape entries to drawing: each model builds its Content for the drawable and layer
 * that own it.
 */
package app.animation.model.content;

import app.animation.CompositionDrawable;
import app.animation.drawing.content.Content;
import app.animation.model.layer.BaseLayer;

/** A parsed entry of a shape layer's "shapes" that becomes drawing content of its layer. */
public interface ContentModel {
    Content toContent(CompositionDrawable drawable, BaseLayer layer);
}
