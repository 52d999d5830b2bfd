package app.core2;

import android.content.Context;

/**
 * 针对Activity来统一化制定相关功能接口
 */
public interface PageHost {

    /**
     * 在任务队列中添加一个任务
     *
     * @param task the Runnable task
     * @param name the task in the task group name
     */
    void runThreadTask(Runnable task, String name);

    /**
     * 通知这个页面创建完成
     *
     * @param pageName
     * @param elapsedMillis
     */
    void notifyPageCreate(String pageName, long elapsedMillis);

    /**
     * 获取UILib 上下文
     *
     * @return
     */
    Context getUILibContext();
}
