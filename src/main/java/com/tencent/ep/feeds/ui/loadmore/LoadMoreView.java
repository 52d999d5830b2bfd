package com.tencent.ep.feeds.ui.loadmore;

import android.view.View;

/**
 * Footer view told each load-more state; the error, empty and wait states get the listener back.
 */
public interface LoadMoreView {
    View container();

    void onLoading();

    void onLoadMoreSuccess();

    void onLoadError(LoadMoreListener moreHandler, String error);

    void onLoadMoreEmpty(LoadMoreListener moreHandler);

    void onWaitToLoadMore(LoadMoreListener moreHandler);
}
