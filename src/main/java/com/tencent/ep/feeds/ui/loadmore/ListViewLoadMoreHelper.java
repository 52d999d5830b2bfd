/*
 * Drives paged loading for a ListView. It adds the load-more footer, watches scroll positions, and
 * when an active scroll comes near the end it asks LoadMoreListener for more data. The flags
 * isLoadMore, isLoadError and mDataEmpty block further requests until the caller reports the
 * outcome through loadMoreSuccess, loadMoreEmpty or loadMoreError. The owner must register it as
 * the list's scroll listener.
 */
package com.tencent.ep.feeds.ui.loadmore;

import android.widget.AbsListView;
import android.widget.ListView;

public class ListViewLoadMoreHelper implements android.widget.AbsListView.OnScrollListener {
    public static final String TAG = "ListViewLoadMoreHelper";
    /**
     * The number of rows from the end at which a load is triggered.
     */
    public int mPrefetchCount;
    public ListView mListView;

    public boolean isLoadMore = false;

    public boolean isAutoLoadMore = true;
    public LoadMoreListener mLoadMoreListener;
    public boolean isLoadError = false;

    public LoadMoreView mLoadMoreView;
    public boolean mDataEmpty = false;
    /**
     * -1 until the first state change, so onScroll calls before any scroll gesture never load.
     */
    public int mScrollState = -1;

    public ListViewLoadMoreHelper(ListView listView, LoadMoreView view, LoadMoreListener loadMoreListener, int index) {
        this.mLoadMoreListener = loadMoreListener;
        this.mLoadMoreView = view;
        this.mPrefetchCount = index;
        this.mListView = listView;
        listView.addFooterView(view.container());
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: 23 items with 1 header and 1 footer leave 21 data rows. With mPrefetchCount 2
        // the threshold is 23 - 3 = 20, and first 15 plus 6 visible gives 21, which is at least
        // 20, so a load fires.
        if (totalItemCount - mListView.getHeaderViewsCount() - mListView.getFooterViewsCount() > 0 &&
                (firstVisibleItem + visibleItemCount >= totalItemCount - (mPrefetchCount + 1))) {
            // Scroll callbacks caused by layout while idle do not trigger loading.
            if (mScrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                    || mScrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                dispatchLoadMore();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        mScrollState = scrollState;
    }

    private void dispatchLoadMore() {
        // After an error, only loadMoreSuccess or loadMoreEmpty clears isLoadError; until then
        // scrolling never loads and the footer's retry tap is the way to try again.
        if (isLoadError) {
            return;
        }

        // With auto load off, every qualifying scroll calls onWaitToLoadMore again to show the tap
        // prompt, and no request is sent.
        if (!isAutoLoadMore) {
            if (mLoadMoreView != null) {
                mLoadMoreView.onWaitToLoadMore(mLoadMoreListener);
            }
            return;
        }
        // isLoadMore stops duplicate requests while one is pending; mDataEmpty stops loading after
        // an empty page until loadMoreSuccess.
        if (!isLoadMore && !mDataEmpty) {
            isLoadMore = true;
            if (mLoadMoreView != null) {
                mLoadMoreView.onLoading();
            }
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        }
    }

    public final void loadMoreEmpty() {
        isLoadMore = false;
        isLoadError = false;
        mDataEmpty = true;
        if (mLoadMoreView != null) {
            mLoadMoreView.onLoadMoreEmpty(mLoadMoreListener);
        }
    }

    public void loadMoreError(String error) {
        isLoadMore = false;
        isLoadError = true;
        if (mLoadMoreView != null) {
            mLoadMoreView.onLoadError(mLoadMoreListener, error);
        }
    }

    /**
     * Same as the scroll path, but it ignores isAutoLoadMore and the scroll position, so the
     * caller can force a load.
     */
    public void loadMoreForPreLoadListTouch() {
        if (isLoadError) {
            return;
        }

        if (!isLoadMore && !mDataEmpty) {
            isLoadMore = true;
            if (mLoadMoreView != null) {
                mLoadMoreView.onLoading();
            }
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        }
    }

    /**
     * Clears all three flags so the next scroll near the end can load again.
     */
    public final void loadMoreSuccess() {
        isLoadMore = false;
        isLoadError = false;
        mDataEmpty = false;
        if (mLoadMoreView != null) {
            mLoadMoreView.onLoadMoreSuccess();
        }
    }
}
