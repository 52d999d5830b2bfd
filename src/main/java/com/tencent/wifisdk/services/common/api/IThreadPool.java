package com.tencent.wifisdk.services.common.api;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The SDK's thread pool and its one shared worker thread.
 */
public interface IThreadPool {
    void addTask(Runnable runnable, String taskName, int priority);

    Handler getSubThreadHandler();

    Looper getSubThreadLooper();

    Thread newFreeThread(Runnable target, String name);

    HandlerThread newFreeHandlerThread(String name, int priority);
}
