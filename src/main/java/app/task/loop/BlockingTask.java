/*
 * Lets a poster block until the task has run. run stores compute()'s result and releases
 * doneSignal, and the execute methods post to a looper and wait on that semaphore. An interrupted
 * wait stores getFallback() instead. Callers must not wait on the looper's own thread, since the
 * task could never run while that thread blocks.
 */
package app.task.loop;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public abstract class BlockingTask<T> extends BaseTask {

  public T result;
  public final Semaphore doneSignal = new Semaphore(0);

  public abstract T compute();

  public abstract T getFallback();

  public final T getResult() {
    return result;
  }

  public final void executeAndWait(MessageLooper looper) {
    executeAndWaitTimeout(looper, 0L);
  }

  public final void executeAndWaitTimeout(MessageLooper looper, long ms) {
    looper.post(this);
    try {
      if (ms > 0L) {
        boolean success = doneSignal.tryAcquire(ms, TimeUnit.MILLISECONDS);
        if (!success) {
          doneSignal.acquire();
        }
      } else {
        doneSignal.acquire();
      }
    } catch (InterruptedException e) {
      result = getFallback();
    }
  }

  public final void executeDelayedAndWait(MessageLooper looper, long delayMs) {
    executeDelayedAndWaitTimeout(looper, delayMs, 0L);
  }

  public final void executeDelayedAndWaitTimeout(MessageLooper looper, long delayMs, long timeoutMs) {
    looper.postDelayed(this, delayMs);
    try {
      if (timeoutMs > 0L) {
        boolean success = doneSignal.tryAcquire(timeoutMs, TimeUnit.MILLISECONDS);
        if (!success) {
          doneSignal.acquire();
        }
      } else {
        doneSignal.acquire();
      }
    } catch (InterruptedException e) {
      result = getFallback();
    }
  }

  /**
   * Releases the waiter even when super.cancel refuses, so a cancelled task that the loop skips
   * never leaves its poster blocked.
   */
  @Override
  public boolean cancel() {
    boolean cancel = super.cancel();
    doneSignal.release();
    return cancel;
  }

  @Override
  public final void run() {
    try {
      result = compute();
    } finally {
      doneSignal.release();
    }
  }
}
