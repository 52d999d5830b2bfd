/*
 * Lazily creates one shared MessageLoop named "logic_thread" with a SemaphoreLoopDriver, using
 * double-checked locking on a volatile field.
 */
package app.task.loop;

public class MessageLoopProvider {

  public static volatile MessageLooper instance;

  public static MessageLooper getInstance() {
    if (instance == null) {
      synchronized (MessageLoopProvider.class) {
        if (instance == null) {
          instance = new MessageLoop("logic_thread", new SemaphoreLoopDriver());
        }
      }
    }
    return instance;
  }

}
