/*
 * Receives notice when a refresh starts and stops. The stop call carries a State for how the load
 * ended and the feed count, and the callback can be given a refresh handler.
 */
package com.tencent.ep.feeds.api.pager;

public interface IRefreshCallback {
    public enum State {
        PREFETCH,
        CACHE,
        FIRST_TIME,
        LOAD_MORE,
        SUCCESS,
        EMPTY,
        FAILED
    }

    void onStartRefresh();

    void onStopRefresh(State state, int feedCount);

    void setRefreshHandler(IRefreshHandler refreshHandler);
}
