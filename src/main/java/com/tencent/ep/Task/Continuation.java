package com.tencent.ep.Task;

/**
 * The step that runs once a task has finished; it gets the finished task.
 */
public interface Continuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
