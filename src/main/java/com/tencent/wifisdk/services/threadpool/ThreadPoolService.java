/*
 * Provides one process-wide set of background execution helpers: a lazily built executor for short
 * tasks, a single shared looper thread with a handler bound to it, and factories for standalone
 * threads. Tasks given to addTask are wrapped so they can sit in the priority queue backing the
 * executor. The executor, looper and handler are each created on first request with double-checked
 * locking. getSubThreadHandler starts the looper thread if it is not running yet.
 */
package com.tencent.wifisdk.services.threadpool;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.wifisdk.services.common.api.IThreadPool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolService implements IThreadPool {

    public static final String TAG = "ThreadPoolService";

    public static ThreadPoolService sInstance = new ThreadPoolService();

    /**
     * PriorityBlockingQueue is unbounded and 5 is only its initial capacity, so the executor never
     * sees a full queue and never grows past its four core threads; extra tasks wait here.
     */
    public PriorityBlockingQueue<Runnable> sThreadWorkQueue = new PriorityBlockingQueue<Runnable>(5);

    public ExecutorService sExecutorService;

    public static Handler mSubThreadedHandler;

    public Looper mSubThreadLooper;

    public static ThreadPoolService getInstance() {
        return sInstance;
    }

    @Override
    public void addTask(Runnable runnable, String taskName, int priority) {
        ExecutorService executorService = getExecutorService();
        try {
            // The raw runnable cannot go into this queue directly; see the wrapper's compareTo.
            executorService.execute(new PrioritizedRunnable(runnable));
        } catch (Throwable e) {
            Log.e(TAG, "taskName=" + taskName, e);
            // A rejection or other failure is logged with the task name and then rethrown to the
            // caller.
            throw e;
        }
    }

    public ExecutorService getExecutorService() {
        if (sExecutorService == null) {
            synchronized (ThreadPoolService.class) {
                if (sExecutorService == null) {
                    // Core size 4, maximum 6, idle timeout 3 seconds; the timeout applies only to
                    // threads above the core count.
                    sExecutorService = new ThreadPoolExecutor(4, 6, 3,
                            TimeUnit.SECONDS, sThreadWorkQueue);
                }
            }
        }
        return sExecutorService;
    }

    @Override
    public Handler getSubThreadHandler() {
        if (mSubThreadedHandler == null) {
            synchronized (this) {
                if (mSubThreadedHandler == null) {
                    mSubThreadedHandler = new Handler(getSubThreadLooper());
                }
            }
        }
        return mSubThreadedHandler;
    }

    @Override
    public Looper getSubThreadLooper() {
        if (mSubThreadLooper == null) {
            synchronized (this) {
                if (mSubThreadLooper == null) {
                    HandlerThread thread = new HandlerThread("sub-thread");
                    // The thread must be started before getLooper, which blocks until the new
                    // thread has prepared its looper.
                    thread.start();
                    mSubThreadLooper = thread.getLooper();
                }
            }
        }
        return mSubThreadLooper;
    }

    @Override
    public Thread newFreeThread(Runnable target, String name) {
        return new Thread(target, name);
    }

    @Override
    public HandlerThread newFreeHandlerThread(String name, int priority) {
        return new HandlerThread(name, priority);
    }

    // All tasks compare equal, so the priority queue does not reorder them
    public static class PrioritizedRunnable implements Runnable, Comparable<PrioritizedRunnable> {

        public Runnable wrappedRunnable;

        public PrioritizedRunnable(Runnable runnable) {
            wrappedRunnable = runnable;
        }

        @Override
        public void run() {
            // A null runnable is accepted at construction and simply does nothing when run.
            if (wrappedRunnable != null) {
                wrappedRunnable.run();
            }
        }

        @Override
        public int compareTo(@NonNull PrioritizedRunnable prioritizedRunnable) {
            // Returning 0 still matters: the queue casts its elements to Comparable, so a plain
            // Runnable would fail on insertion.
            return 0;
        }
    }
}
