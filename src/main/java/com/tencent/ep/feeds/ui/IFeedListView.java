/*
 * A pager child view that also reports whether it is refreshing.
 */
package com.tencent.ep.feeds.ui;

public interface IFeedListView extends IPagerChildView {
    boolean isRefreshing();
}
