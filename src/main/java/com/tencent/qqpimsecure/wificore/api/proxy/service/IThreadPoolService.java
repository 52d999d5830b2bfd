/*
 * Host thread pool for plain, volume-tagged or urgent named tasks, a named handler thread's
 * looper, or a fresh handler thread.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service;

import android.os.HandlerThread;

/**
 * Background work for wificore.
 */
public interface IThreadPoolService {
    void addTask(Runnable r, String name);

    void addTask(int volume, Runnable r, String name);

    android.os.Looper getHandlerThreadLooper(String name);

    void addUrgentTask(Runnable r, String name);

    HandlerThread newFreeHandlerThread(String name);
}
