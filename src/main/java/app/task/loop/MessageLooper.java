/*
 * Posting interface of a task loop; post returns a tracker id or -1. MessageLoop implements it.
 */
package app.task.loop;

public interface MessageLooper {

  public abstract int post(Task2 task2);

  public abstract int postDelayed(Task2 task2, long delayedMillis);

  public abstract void quit();

  public abstract void setTaskTracker(TaskTracker taskTracker);

  public abstract TaskTracker getTaskTracker();

  public abstract int getPendingCount();

  public abstract void run();
}
