package com.tencent.ep.Task;

/**
 * Runs a task's step; the param names the step and says whether it is urgent.
 */
public interface ITaskExecutor {
    void execute(Runnable command, TaskParam param);
}
