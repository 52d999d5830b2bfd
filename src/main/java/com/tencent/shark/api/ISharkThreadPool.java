/*
 * Queues named tasks, either normal or urgent, and supplies named HandlerThreads at a given
 * priority.
 */
package com.tencent.shark.api;

import android.os.HandlerThread;

public interface ISharkThreadPool {
    void addTask(Runnable task, String name);

    void addUrgentTask(Runnable task, String name);

    HandlerThread newFreeHandlerThread(String name, int priority);
}
