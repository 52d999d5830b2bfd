/*
 * Runs Runnables on one shared daemon Timer and records, per Runnable, the TimerTask last
 * scheduled for it, so a caller can cancel using the same Runnable. Scheduling a Runnable again
 * first cancels its earlier task, so this class keeps at most one active task per Runnable.
 */
package halley.util;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 封装Timer类，可以直接取消Runnable，不需要保留timer实例。
 */
public class TaskTimer {
    public static TaskTimer instance = new TaskTimer();

    public Map<Runnable, TimerTask> tasks = new ConcurrentHashMap<Runnable, TimerTask>();

    public Timer timer;

    public TaskTimer() {
        timer = new Timer(HandlerThreads.threadName("ConnectionTimer"), true);
    }

    public static TaskTimer getInstance() {
        return instance;
    }

    public void runDelayed(Runnable runnable, long delay) {
        schedule(runnable, false, delay);
    }

    public void runPeriodically(Runnable runnable, long delay) {
        schedule(runnable, true, delay);
    }

    private void schedule(Runnable runnable, boolean periodic, long delay) {
        // Locking on the Runnable makes cancel-then-reschedule of that Runnable atomic, while
        // different Runnables do not block each other.
        synchronized (runnable) {
            cancel(runnable);

            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    runnable.run();
                }
            };

            if (periodic) {
                // Periodic runs use delay both as the first delay and as the period.
                timer.schedule(timerTask, delay, delay);
            } else {
                timer.schedule(timerTask, delay);
            }

            tasks.put(runnable, timerTask);
        }
    }

    public boolean cancel(Runnable runnable) {
        synchronized (runnable) {
            TimerTask task = tasks.get(runnable);
            if (task != null) {
                tasks.remove(runnable);
                // Returns TimerTask.cancel's result, which is false for a one-time task that
                // already ran; a Runnable with no recorded task returns true.
                return task.cancel();
            }
            return true;
        }
    }
}
