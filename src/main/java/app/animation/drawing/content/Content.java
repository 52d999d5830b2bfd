/*
 * Common type for what a layer draws; a name is all the kinds share.
 */
package app.animation.drawing.content;

/** Drawing content of a layer, made from one of its shape entries. */
public interface Content {
    String getName();
}
