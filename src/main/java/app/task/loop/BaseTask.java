/*
 * Default Task2 state for tasks posted to MessageLoop: cancel, running and schedule fields, a
 * TaskInfo the loop fills after each run, and no-op hooks. Subclasses supply only run().
 */
package app.task.loop;

public abstract class BaseTask implements Task2 {

  public boolean cancelled;
  public TaskInfo taskInfo = new TaskInfo();
  public boolean running;
  public long executeTime;
  public int sequenceNumber;

  @Override
  public TaskInfo getTaskInfo() {
    return taskInfo;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onFinish() {
  }

  @Override
  public int getPriority() {
    return PRIORITY_NORMAL;
  }

  @Override
  public void setSequenceNumber(int seqNumber) {
    sequenceNumber = seqNumber;
  }

  @Override
  @Deprecated
  public final void setRunning(boolean running) {
    this.running = running;
  }

  @Override
  public final void setExecuteTime(long executeTime) {
    this.executeTime = executeTime;
  }

  /**
   * Refused while running, since MessageLoop.runTask sets running around run(). Otherwise the task
   * is marked and the loop skips it.
   */
  @Override
  public boolean cancel() {
    if (running) {
      return false;
    }
    cancelled = true;
    return true;
  }

  @Override
  public boolean isCancelled() {
    return cancelled;
  }

  @Override
  public final long getExecuteTime() {
    return executeTime;
  }

  @Override
  public String getName() {
    return getClass().getName();
  }

  @Override
  public int getSequenceNumber() {
    return sequenceNumber;
  }

}
