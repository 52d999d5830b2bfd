package com.tencent.ep.Task;

/**
 * Read side of a CancellationTokenSource: steps given this token are skipped once it is
 * cancelled.
 */
public class CancellationToken {
    private final CancellationTokenSource source;

    CancellationToken(CancellationTokenSource source) {
        this.source = source;
    }

    public boolean isCancellationRequested() {
        return source.isCancellationRequested();
    }
}
