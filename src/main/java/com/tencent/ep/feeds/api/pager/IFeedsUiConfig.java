/*
 * Gives the feeds ListView and registers a callback for refresh events.
 */
package com.tencent.ep.feeds.api.pager;

import android.widget.ListView;

public interface IFeedsUiConfig {
    ListView getListView();

    void addRefreshCallback(IRefreshCallback refreshCallback);
}
