/*
 * Gives each posted task a sequence id and holds it by weak reference, so the id from post can
 * cancel the task without keeping it alive. MessageLoop unregisters a task after it runs.
 */
package app.task.loop;

import android.util.SparseArray;

import java.lang.ref.WeakReference;

public class TaskTracker {

  public final Object lock = new Object();
  public int sequenceCounter = 0;
  public SparseArray<WeakReference<Task2>> runningTasks = new SparseArray(10);

  public int register(Task2 task) {
    synchronized (lock) {
      // Ids run from 1 to 1000001, then wrap to 1.
      if (this.sequenceCounter > 1000000) {
        this.sequenceCounter = 1;
      } else {
        this.sequenceCounter += 1;
      }
      task.setSequenceNumber(this.sequenceCounter);
      this.runningTasks.append(sequenceCounter, new WeakReference(task));
      return this.sequenceCounter;
    }
  }

  public void unregister(Task2 task) {
    synchronized (lock) {
      this.runningTasks.remove(task.getSequenceNumber());
    }
  }

  public void cancelTask(int seqId) {
    synchronized (lock) {
      WeakReference<Task2> task = this.runningTasks.get(seqId);
      if (task != null) {
        Task2 taskService = task.get();
        if (taskService != null) {
          taskService.cancel();
        }
      }
    }
  }

}
