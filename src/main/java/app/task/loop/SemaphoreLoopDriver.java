/*
 * Runs a MessageLoop on its thread. Each pass drains work and runs one due delayed task. It runs
 * an idle task only if nothing else ran, then sleeps on wakeupSignal until wakeupTime or a wakeUp.
 * Permits accumulate, so a post made before the sleep starts is not missed.
 */
package app.task.loop;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class SemaphoreLoopDriver implements LoopDriver {

  public AtomicLong wakeupTime = new AtomicLong();
  public Semaphore wakeupSignal = new Semaphore(0);

  public boolean quitting;

  @Override
  public void setWakeupTime(long time) {
    wakeupTime.set(time);
  }

  @Override
  public void wakeUp() {
    wakeupSignal.release();
  }

  @Override
  public void quit() {
    quitting = true;
    wakeUp();
  }

  @Override
  public boolean isQuitting() {
    return quitting;
  }

  @Override
  public void runLoop(MessageLoop loop) {
    quitting = false;
    while (true) {
      boolean active = loop.drainWorkQueue();

      if (quitting) {
        break;
      }

      active |= loop.pollDelayed(wakeupTime);

      if (quitting) {
        break;
      }

      if (active || loop.runOneIdleTask() || loop.hasPendingTasks()) {
        continue;
      }

      // sleepFor of 0 or less (wakeupTime 0 or past) waits without limit. A head due in 300 ms
      // waits at most 300 ms.
      long now = System.currentTimeMillis();
      long sleepFor = wakeupTime.get() - now;
      try {
        if (sleepFor > 0) {
          wakeupSignal.tryAcquire(sleepFor, TimeUnit.MILLISECONDS);
        } else {
          wakeupSignal.acquire();
        }
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
    }
    // Left true after exit, so MessageLoop.enqueue sees a quitting driver and starts a new thread.
    quitting = true;
  }
}
