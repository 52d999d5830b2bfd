/*
 * Declares a single callback that starts a pull-to-refresh.
 */
package com.tencent.ep.feeds.feed.ui.pulltorefresh;

public interface IPullToRefreshHandler {

    void startPullToRefresh();
}
