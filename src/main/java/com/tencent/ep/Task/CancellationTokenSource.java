package com.tencent.ep.Task;

/**
 * Cancels every step that was given its token and has not started yet.
 */
public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken(this);
    private volatile boolean cancelled;

    public CancellationToken getToken() {
        return token;
    }

    public boolean isCancellationRequested() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }
}
