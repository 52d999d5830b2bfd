/*
 * Single-thread task loop. Any thread posts into the urgent or incoming queue under lock, which
 * starts the loop thread on demand and wakes the driver. On that thread the driver calls
 * drainWorkQueue, which swaps a filled queue into workQueue and either runs each task or files it
 * by executeTime into delayQueue. pollDelayed runs due delayed tasks, and runOneIdleTask runs
 * idle-priority tasks parked in idleQueue. runTask times each task, unregisters it from the
 * optional TaskTracker and reports its TaskInfo to the optional PerformanceListener.
 */
package app.task.loop;

import android.os.Debug;

import com.tencent.ep.commonbase.api.Log;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicLong;

public class MessageLoop implements MessageLooper {

  public static final String TAG = "MessageLoop";

  public static final boolean DEBUG = false;
  public static final String PERFORMANCE_TAG = "messageLoop_performance";
  public boolean threadStarted;
  public Thread thread;
  public String name;
  public LoopDriver driver;
  public int threadPriority = 0;
  public TaskTracker taskTracker;
  /**
   * urgentQueue and incomingQueue are written by posting threads under lock. workQueue, delayQueue
   * and idleQueue are changed by the loop thread through the driver's calls.
   */
  public LinkedList<Task2> urgentQueue = new LinkedList();
  public LinkedList<Task2> incomingQueue = new LinkedList();
  public LinkedList<Task2> workQueue = new LinkedList();
  public LinkedList<Task2> delayQueue = new LinkedList();
  public LinkedList<Task2> idleQueue = new LinkedList();
  /**
   * Default 60 s. A post that finds the current task running longer than this logs the loop
   * thread's stack and interrupts it.
   */
  public int slowTaskThresholdMs = 60000;
  /**
   * Wall-clock start of the running task, or 0 between tasks. Posting threads read it for the
   * slow-task check.
   */
  public long taskStartTime;
  public final Object lock = new Object();
  public PerformanceListener performanceListener;

  public MessageLoop(String loopName, LoopDriver driver) {
    name = loopName;
    if (loopName == null) {
      name = "unknown_message_loop";
    }
    this.driver = driver;
  }

  public static LoopDriver getDriver(MessageLoop paramMessageLoop) {
    return paramMessageLoop.driver;
  }

  public static boolean setThreadStarted(MessageLoop paramMessageLoop, boolean paramBoolean) {
    paramMessageLoop.threadStarted = paramBoolean;
    return paramBoolean;
  }

  /**
   * Returns the tracker's sequence id, or -1 without a tracker. After queueing, it starts the
   * thread if needed, restarts it if the driver is quitting, and wakes the driver so a sleeping
   * loop sees the task.
   */
  private int enqueue(Task2 task) {
    int id = -1;
    synchronized (lock) {
      if (task.getPriority() == Task2.PRIORITY_URGENT) {
        urgentQueue.add(task);
      } else {
        incomingQueue.add(task);
      }
      if (taskTracker != null) {
        id = taskTracker.register(task);
      }
    }
    if (!threadStarted) {
      run();
    } else if (taskStartTime > 0L) {
      long now = System.currentTimeMillis();
      // now > taskStartTime skips the check if the clock moved backwards.
      if (now > taskStartTime && now - taskStartTime > slowTaskThresholdMs) {
        StackTraceElement[] elements = thread.getStackTrace();
        StringBuilder builder = new StringBuilder();
        if (elements != null) {
          for (StackTraceElement element : elements) {
            builder.append(element.toString());
            builder.append("\n");
          }
        }
        Log.e(TAG, "eventloop timeout" + builder.toString());
        thread.interrupt();
      }
    }
    if (driver.isQuitting()) {
      threadStarted = false;
      run();
    }
    driver.wakeUp();
    return id;
  }

  /**
   * Scans from the tail past later execute times, so equal times keep posting order: with 100,
   * 200, 300, a new 200 lands between the existing 200 and 300.
   */
  private void enqueueDelayed(Task2 task) {
    int index = delayQueue.size();
    while (index > 0 && delayQueue.get(index - 1).getExecuteTime() > task.getExecuteTime()) {
      index--;
    }
    delayQueue.add(index, task);
  }

  /**
   * Refills only when workQueue is empty, and urgent tasks win. Swapping references hands the
   * emptied list back as the new urgent or incoming queue without copying.
   */
  private void swapQueues() {
    if (!workQueue.isEmpty()) {
      return;
    }
    synchronized (lock) {
      if (!urgentQueue.isEmpty()) {
        LinkedList tmp = urgentQueue;
        urgentQueue = workQueue;
        workQueue = tmp;
      } else if (!incomingQueue.isEmpty()) {
        LinkedList tmp = incomingQueue;
        incomingQueue = workQueue;
        workQueue = tmp;
      }
    }
  }

  public void setTaskTracker(TaskTracker tracker) {
    taskTracker = tracker;
  }

  public TaskTracker getTaskTracker() {
    return taskTracker;
  }

  /**
   * At most one idle task per call, so the driver rechecks regular work between idle tasks.
   */
  public boolean runOneIdleTask() {
    Task2 task = idleQueue.poll();
    if (task == null) {
      return false;
    }
    runTask(task);
    return true;
  }

  /**
   * True only when the task ran. Cancelled tasks are dropped and idle-priority ones are parked in
   * idleQueue.
   */
  private boolean runPendingTask(Task2 task) {
    if (task.isCancelled()) {
      Log.d(TAG, "runPendingTask|Task Cancel|name=" + task.getName());
      return false;
    }
    if (task.getPriority() == Task2.PRIORITY_IDLE) {
      Log.i(TAG, "runPendingTask|addToIdleTask|name=" + task.getName());
      idleQueue.add(task);
      return false;
    }
    runTask(task);
    return true;
  }

  /**
   * Repeats swap and drain until both posting queues are empty, returning whether any task was
   * taken, including ones only moved to delayQueue.
   */
  public boolean drainWorkQueue() {
    boolean hadTasks = false;
    while (true) {
      swapQueues();
      if (workQueue.isEmpty()) {
        return hadTasks;
      }
      hadTasks = true;
      while (true) {
        Task2 task = workQueue.poll();
        if (task == null) {
          break;
        }
        // delayQueue is kept in execute-time order, and pollDelayed checks only its head; the
        // driver's wakeup is set to the head's time.
        if (task.getExecuteTime() > 0L) {
          enqueueDelayed(task);
          driver.setWakeupTime(delayQueue.peek().getExecuteTime());
        } else {
          runPendingTask(task);
        }
      }
    }
  }

  public String getName() {
    return name;
  }

  /**
   * Counts only the posting queues, so delayed and idle tasks alone let the driver sleep.
   */
  public boolean hasPendingTasks() {
    synchronized (lock) {
      return !(incomingQueue.isEmpty() && urgentQueue.isEmpty());
    }
  }

  public void dumpQueues() {
    Log.i(
        "WorkQueue",
        getName()
            + " --  Work: "
            + workQueue.size()
            + " Urgent: "
            + urgentQueue.size()
            + " Incoming: "
            + incomingQueue.size()
            + " Delay: "
            + delayQueue.size());
  }

  /**
   * Double-checked start under the MessageLoop class monitor, which every loop instance shares.
   * The thread clears threadStarted after runLoop returns.
   */
  public void run() {
    if (threadStarted) {
      return;
    }
    synchronized (MessageLoop.class) {
      if (threadStarted) {
        return;
      }
      thread =
          new Thread(name) {
            @Override
            public void run() {
              if (MessageLoop.getDriver(MessageLoop.this) != null) {
                MessageLoop.getDriver(MessageLoop.this).runLoop(MessageLoop.this);
              }
              MessageLoop.setThreadStarted(MessageLoop.this, false);
            }
          };
      thread.start();
      threadStarted = true;
    }
  }

  public void setThreadPriority(int priority) {
    threadPriority = priority;
  }

  public void quit() {
    if (driver != null) {
      driver.quit();
    }
  }

  public int post(Task2 task) {
    if (task == null) {
      return -1;
    }
    return enqueue(task);
  }

  /**
   * A delay of 0 or less leaves executeTime as is, so the task runs at once only while executeTime
   * is still 0. Delay 500 posted at time T gives T + 500.
   */
  public int postDelayed(Task2 task, long delayMs) {
    if (task == null) {
      return -1;
    }
    if (delayMs > 0L) {
      task.setExecuteTime(System.currentTimeMillis() + delayMs);
    }
    return enqueue(task);
  }

  /**
   * Sums the urgent, incoming, delay and work queues but not idleQueue, and logs the sizes as a
   * side effect.
   */
  public int getPendingCount() {
    int count = 0;
    synchronized (lock) {
      count += urgentQueue.size();
      count += incomingQueue.size();
    }
    count += delayQueue.size();
    count += workQueue.size();
    dumpQueues();
    return count;
  }

  public void setSlowTaskThreshold(int ms) {
    if (ms > 0) {
      slowTaskThresholdMs = ms;
    }
  }

  public void setPerformanceListener(PerformanceListener listener) {
    performanceListener = listener;
  }

  /**
   * Runs at most one due task. An empty queue sets wakeupTime to 0, so the driver waits for a
   * wake-up. A future head sets wakeupTime to its time and returns false. True means a task was
   * taken, even if it was then dropped or parked as idle.
   */
  public boolean pollDelayed(AtomicLong wakeupTime) {
    if (delayQueue.isEmpty()) {
      wakeupTime.set(0L);
      return false;
    }
    Task2 task = delayQueue.peek();
    long now = System.currentTimeMillis();
    if (task != null) {
      if (task.getExecuteTime() > now) {
        wakeupTime.set(task.getExecuteTime());
        return false;
      }
      delayQueue.poll();
      if (!delayQueue.isEmpty()) {
        wakeupTime.set(delayQueue.peek().getExecuteTime());
      }
      runPendingTask(task);
    }
    return true;
  }

  /**
   * taskStartTime brackets run() so posting threads can spot a slow task. Exceptions from run() or
   * onFinish() are not caught here.
   */
  private boolean runTask(Task2 task) {
    if (task.isCancelled()) {
      Log.d(TAG, name + "|runTask|Task Cancel|name=" + task.getName());
      return false;
    }
    taskStartTime = System.currentTimeMillis();
    long startCpuNanos = Debug.threadCpuTimeNanos();
    task.setRunning(true);
    task.run();
    task.onFinish();
    if (taskTracker != null) {
      taskTracker.unregister(task);
    }
    task.setRunning(false);
    long cost = System.currentTimeMillis() - taskStartTime;
    // CPU time is this thread's, in nanoseconds; cost is wall time in milliseconds.
    long cpuNanos = Debug.threadCpuTimeNanos() - startCpuNanos;
    taskStartTime = 0L;
    if (cost > 3000L) {
      Log.d(PERFORMANCE_TAG, name + "runTask|taskName=" + task.getName() + "cost=" + cost);
    } else {
      Log.i(PERFORMANCE_TAG, name + "runTask|taskName=" + task.getName() + "cost=" + cost);
    }

    Task2.TaskInfo taskInfo = task.getTaskInfo();
    if (taskInfo != null) {
      taskInfo.loopName = name;
      taskInfo.costTime = cost;
      taskInfo.cpuTime = cpuNanos;
      if (performanceListener != null) {
        performanceListener.onTaskFinished(taskInfo);
      }
    }
    return true;
  }

  public interface PerformanceListener {
    void onTaskFinished(Task2.TaskInfo info);
  }

}
