/*
 * Drives a MessageLoop's thread: runLoop is the thread body, and posts use wakeUp, setWakeupTime
 * and isQuitting.
 */
package app.task.loop;

public abstract interface LoopDriver
{
  public abstract void quit();
  
  public abstract void runLoop(MessageLoop paramMessageLoop);
  
  public abstract void setWakeupTime(long paramLong);
  
  public abstract boolean isQuitting();
  
  public abstract void wakeUp();
}
