package app.animation;

/**
 * An object whose work can be canceled.
 */
public interface Cancelable {
  /**
   * Cancels the work of this object.
   */
  void cancel();
}
