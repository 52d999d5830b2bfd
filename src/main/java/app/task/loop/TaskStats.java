/*
 * Plain holder for one task's loop name, sequence and timings.
 */
package app.task.loop;

public class TaskStats {

  public String loopName;
  public int sequence;
  public long cpuTime;
  public long wallTime;
  public long timestamp;

}
