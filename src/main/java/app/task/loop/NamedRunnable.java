/*
 * Runnable that also reports a name for identification.
 */
package app.task.loop;

public interface NamedRunnable extends Runnable {

  String getName();

}
