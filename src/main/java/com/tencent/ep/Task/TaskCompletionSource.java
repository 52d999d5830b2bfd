/*
 * Owns one Task, created with the source, and hands it out through getTask, so consumers watch the
 * task while the producer completes it here. The try methods return the task's own answer and
 * never throw. The set methods call the matching try method and turn a false answer into
 * IllegalStateException.
 */
package com.tencent.ep.Task;

/**
 * Completes its task from a callback: with a result, an error, or as cancelled. Only the first
 * completion counts; setting a finished task again throws.
 */
public class TaskCompletionSource<TResult> {
    /**
     * Created once per source, so every getTask call returns this same object.
     */
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public boolean trySetError(Exception error) {
        return task.trySetError(error);
    }

    public boolean trySetCancelled() {
        return task.trySetCancelled();
    }

    public void setResult(TResult result) {
        // False means the task already finished, whether with a result, an error or a cancel.
        if (!trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public void setError(Exception error) {
        if (!trySetError(error)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public void setCancelled() {
        if (!trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }
}
