/*
 * Both executors wrap every task in NamedTask and build their threads with PoolThreadFactory, so
 * pool threads are daemons named by prefix and counter while idle. The fixed executor keeps an
 * unbounded queue in front of its threads. The cached one makes threads on demand and reuses idle
 * ones. Free threads and handler threads are only constructed here, except in
 * getHandlerThreadLooper, which starts its thread.
 */
package com.tencent.ep.adaptimpl;

import android.os.HandlerThread;
import android.os.Looper;

import com.tencent.ep.common.adapt.iservice.IThreadPoolService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's IThreadPoolService. Tasks queue on a fixed pool of worker threads; urgent tasks do
 * not wait in that queue but start at once on a free or new thread. Each task runs under its name
 * as the thread name.
 */
public class DefThreadPoolServiceImpl implements IThreadPoolService {
    public static final String TAG = "DefThreadPoolService";
    public static final int POOL_SIZE = 4;

    /**
     * At most POOL_SIZE tasks run at once; with four running, a fifth waits in the executor's
     * queue.
     */
    public final ExecutorService mExecutor = Executors.newFixedThreadPool(POOL_SIZE, new PoolThreadFactory("ep-pool-"));
    /**
     * No upper bound on threads: each urgent task that finds no idle thread adds one.
     */
    public final ExecutorService mUrgentExecutor = Executors.newCachedThreadPool(new PoolThreadFactory("ep-urgent-"));

    @Override
    public void addTask(Runnable task, String name) {
        mExecutor.execute(new NamedTask(task, name));
    }

    @Override
    public void addUrgentTask(Runnable task, String name) {
        mUrgentExecutor.execute(new NamedTask(task, name));
    }

    @Override
    public HandlerThread newFreeHandlerThread(String name) {
        // Returned unstarted. HandlerThread.getLooper gives null until the caller starts it.
        return new HandlerThread(name);
    }

    @Override
    public Thread newFreeThread(Runnable task, String name) {
        // Unlike pool threads, this thread is not made a daemon here, and it runs only after the
        // caller starts it.
        return new Thread(task, name);
    }

    @Override
    public Looper getHandlerThreadLooper(String name) {
        // Each call makes a new thread, even for a name used before.
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        // Blocks until the started thread has prepared its looper.
        return thread.getLooper();
    }

    public static class NamedTask implements Runnable {
        public final Runnable task;
        public final String name;

        public NamedTask(Runnable task, String name) {
            this.task = task;
            this.name = name;
        }

        @Override
        public void run() {
            Thread current = Thread.currentThread();
            // Saved so that the finally block restores it even when the task throws, and the next
            // task on this thread starts from the pool name.
            String poolName = current.getName();
            // A null name leaves the pool name in place while the task runs.
            if (name != null) {
                current.setName(name);
            }
            try {
                task.run();
            } finally {
                current.setName(poolName);
            }
        }
    }

    public static class PoolThreadFactory implements ThreadFactory {
        public final String prefix;
        /**
         * Atomic because the executor may ask for threads from several threads at once.
         */
        public final AtomicInteger count = new AtomicInteger();

        public PoolThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Numbers count from 1 per factory, for example ep-pool-1 through ep-pool-4 for the
            // fixed pool.
            Thread thread = new Thread(r, prefix + count.incrementAndGet());
            // Daemon threads do not keep the JVM alive once the other threads end.
            thread.setDaemon(true);
            return thread;
        }
    }
}
