package com.tencent.qqpimsecure.wificore.api.proxy.service;

import android.os.HandlerThread;

/**
 * Background work for wificore.
 */
public interface IThreadPoolService {
    void addTask(Runnable r, String name);

    void addUrgentTask(Runnable r, String name);

    HandlerThread newFreeHandlerThread(String name);
}
