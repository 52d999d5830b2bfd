/*
 * Contract for tasks run by MessageLoop. Priority selects urgent, normal or idle handling. A
 * positive executeTime marks a delayed task, and cancel stops a task not yet run.
 */
package app.task.loop;

public interface Task2 extends Runnable {

  int PRIORITY_IDLE = -1;
  int PRIORITY_NORMAL = 0;
  int PRIORITY_URGENT = 1;

  TaskInfo getTaskInfo();

  void onStart();

  void onFinish();

  int getPriority();

  void setSequenceNumber(int i);

  int getSequenceNumber();

  /**
   * Set Task Service Running
   */
  @Deprecated
  void setRunning(boolean enable);

  void setExecuteTime(long millities);

  boolean cancel();

  boolean isCancelled();

  long getExecuteTime();

  /**
   * 获取Task的名字
   */
  String getName();

  /**
   * MessageLoop.runTask fills loopName, costTime in ms and cpuTime in ns.
   */
  public static class TaskInfo {

    public String loopName;
    public int state;
    public String description;
    public long costTime;
    public long cpuTime;
    public long startTime;
  }

}
