/*
 * Adapts one IThreadPool backend to three thread-pool interfaces, so the Wi-Fi core and Shark
 * layers share the same pool. Every task-submission overload ends in mTps.addTask with priority 0,
 * whatever arguments the caller gave. Handler-thread requests that carry no priority are passed on
 * with priority 5.
 */
package com.tencent.wifisdk.proxy;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.tencent.qqpimsecure.wificore.api.proxy.service.IThreadPoolService;
import com.tencent.shark.api.ISharkThreadPool;
import com.tencent.wifisdk.services.common.api.IThreadPool;
import com.tencent.wifisdk.services.threadpool.ThreadPoolService;

public class ThreadPoolProxy implements IThreadPool, IThreadPoolService, ISharkThreadPool {

    /**
     * The backend that every method delegates to; the constructor sets it from a
     * ThreadPoolService.
     */
    public IThreadPool mTps;

    public ThreadPoolProxy(@NonNull ThreadPoolService tps) {
        mTps = tps;
    }

    @Override
    public void addTask(int volume, Runnable r, String name) {
        // volume is not passed on; the task is queued exactly as in the two-argument overload.
        mTps.addTask(r, name, 0);
    }

    @Override
    public void addTask(Runnable r, String name) {
        mTps.addTask(r, name, 0);
    }

    @Override
    public void addTask(Runnable r, String name, int threadPriority) {
        // The caller's threadPriority is not forwarded; the task still goes in with 0.
        mTps.addTask(r, name, 0);
    }

    @Override
    public void addUrgentTask(Runnable r, String name) {
        // Urgent tasks take the same path as ordinary ones; nothing here moves them ahead in the
        // queue.
        mTps.addTask(r, name, 0);
    }

    @Override
    public Looper getHandlerThreadLooper(String name) {
        // Each call creates and starts a new handler thread at priority 5. HandlerThread.getLooper
        // waits until that started thread has prepared its looper, so the looper is ready when
        // returned.
        HandlerThread hr = mTps.newFreeHandlerThread(name, 5);
        hr.start();
        return hr.getLooper();
    }

    @Override
    public Handler getSubThreadHandler() {
        return mTps.getSubThreadHandler();
    }

    @Override
    public Looper getSubThreadLooper() {
        return mTps.getSubThreadLooper();
    }

    @Override
    public HandlerThread newFreeHandlerThread(String name, int threadPriority) {
        return mTps.newFreeHandlerThread(name, threadPriority);
    }

    @Override
    public HandlerThread newFreeHandlerThread(String name) {
        return mTps.newFreeHandlerThread(name, 5);
    }

    @Override
    public Thread newFreeThread(Runnable runnable, String name) {
        return mTps.newFreeThread(runnable, name);
    }
}
