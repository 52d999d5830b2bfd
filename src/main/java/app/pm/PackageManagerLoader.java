/*
 * Module that runs PackageManager queries on its own message loop. init must be called first: it
 * stores the application's PackageManager in a static field and creates the loop and its task
 * tracker. Callers subclass PackageManagerTask and submit it with flags. They receive onResult on
 * the main thread or on a pool thread, and can use the returned id to cancel the task through the
 * tracker.
 */
package app.pm;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.commonbase.api.AppContext;

import app.module.ManagedModule;
import app.task.loop.BaseTask;
import app.task.loop.MessageLoop;
import app.task.loop.SemaphoreLoopDriver;
import app.task.loop.TaskTracker;

public class PackageManagerLoader extends ManagedModule {
    /**
     * Static so that tasks can reach it without a loader reference; it stays null until init runs.
     */
    public static PackageManager packageManager;
    public MessageLoop taskLoop;

    public static abstract class PackageManagerTask extends BaseTask {
        public int flags;

        public abstract Object loadInBackground(PackageManager p);

        public abstract void onResult(Object result);

        /**
         * Runs on the loop thread. The result is handed off, so onResult never runs on the loop
         * itself and the loop is free for the next query.
         */
        @Override
        public final void run() {
            final Object result = loadInBackground(getPackageManager());
            // 标志位 1：在主线程回调结果
            if ((flags & 1) != 0) {
                new Handler(AppContext.getAppContext().getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        onResult(result);
                    }

                });
            } else {
                Runnable ta = new Runnable() {
                    @Override
                    public void run() {
                        onResult(result);
                    }
                };

                ServiceCenter.get(IThreadPoolService.class).addTask(ta, "PMTask");
            }
        }
    }

    public static PackageManager getPackageManager() {
        return packageManager;
    }

    @Override
    public void init(Context context) {
        packageManager = context.getPackageManager();
        taskLoop = new MessageLoop("packageManager_loop", new SemaphoreLoopDriver());
        taskLoop.setTaskTracker(new TaskTracker());
    }

    /**
     * Overwrites the task's flags before posting. Returns -1 for a null task, otherwise the value
     * returned by taskLoop.post.
     */
    public int submitTask(int flags, PackageManagerTask task) {
        if (task == null || !(task instanceof PackageManagerTask)) {
            return -1;
        }
        task.flags = flags;
        return taskLoop.post(task);
    }

    public void cancelTask(int taskId) {
        taskLoop.getTaskTracker().cancelTask(taskId);
    }
}
