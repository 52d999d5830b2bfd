/*
 * Common read side of animated properties; callers only need a value at a frame.
 */
package app.animation.model.animatable;

/** A property value that may change over the frames of an animation. */
public interface AnimatableValue<V> {
    /** The value at a frame of the layer's time. */
    V getValue(float frame);

    boolean hasAnimation();
}
