/*
 * Callback for idle and touch-scroll detection per pid, tagged with a list or detail source.
 */
package com.tencent.ep.feeds.api.goldball;

public interface GoldBallEventCallback {
    public enum Source {
        FEED_LIST,
        FEED_DETAIL
    }

    void onIdleDetected(int pid, Source source);

    void onTouchScrollDetected(int pid, Source source);
}
