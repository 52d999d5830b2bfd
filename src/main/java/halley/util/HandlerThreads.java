package halley.util;

import android.os.Handler;
import android.os.HandlerThread;

import halley.AppConfig;

/**
 * 创建并启动Android Handler线程
 */
public class HandlerThreads {
    public static Handler createHandler(String name, int priority) {
        HandlerThread thread = new HandlerThread(threadName(name), priority);
        // The thread must be started first. getLooper waits for the looper of a running thread and
        // returns null for one never started.
        thread.start();

        return new Handler(thread.getLooper());
    }

    /**
     * Create and return a standardized handler thread name.
     *
     * @param name Last part of thread name
     * @return full thread name
     */
    public static String threadName(String name) {
        // Example: versionCode 123 and "ConnectionTimer" give "halley_123_ConnectionTimer".
        return "halley_" + AppConfig.getVersionCode() + "_" + name;
    }
}
