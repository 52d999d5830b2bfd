/*
 * Every method takes a name. In DefThreadPoolServiceImpl, a queued task runs under that name as
 * its thread name, and free threads are created with it.
 */
package com.tencent.ep.common.adapt.iservice;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The shared thread pool: queued tasks, urgent tasks that go ahead of them, and free threads and
 * handler threads that the caller starts itself.
 */
public interface IThreadPoolService {
    /**
     * Queued behind running tasks when the pool is busy.
     */
    void addTask(Runnable task, String name);

    void addUrgentTask(Runnable task, String name);

    HandlerThread newFreeHandlerThread(String name);

    /**
     * Takes the task to run, unlike newFreeHandlerThread.
     */
    Thread newFreeThread(Runnable task, String name);

    /** A started handler thread's looper; the caller quits it. */
    Looper getHandlerThreadLooper(String name);
}
