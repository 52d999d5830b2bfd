/*
 * Reacts to refresh start and stop events by driving the pull-to-refresh header, a toast with a
 * count of new items, and an empty or error layout inside the feed container. mShowedDataOnce
 * remembers whether any refresh has ever returned items. That choice controls the toast wording
 * and whether the state layout stays visible. Tapping the state layout asks the handler set
 * through setRefreshHandler to reload.
 */
package com.tencent.ep.feeds.ui.refresh;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.ep.feeds.api.pager.IRefreshCallback;
import com.tencent.ep.feeds.api.pager.IRefreshHandler;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.ui.empty.FeedStateViewHolder;
import com.tencent.ep.feeds.ui.refresh.pulltorefresh.QPullToRefreshLayout;

/**
 * 刷新逻辑类
 */
public class RefreshAction implements IRefreshCallback {

    public Context mContext;

    public QPullToRefreshLayout mPullToRefreshLayout;

    public FeedStateViewHolder mFeedStateViewHolder;

    public ViewGroup mFeedContainer;

    public RefreshSuccessToast mRefreshSuccessToast;

    public IRefreshHandler mRefreshHandler;

    /**
     * Becomes true once any refresh returns a positive count, and is never reset in this class.
     */
    public boolean mShowedDataOnce;

    public RefreshAction(Context context, ViewGroup feedContainer,
            QPullToRefreshLayout refreshLayout) {

        mContext = context;
        mFeedContainer = feedContainer;
        mPullToRefreshLayout = refreshLayout;
        mFeedStateViewHolder = new FeedStateViewHolder(
                new FeedStateViewHolder.Callback() {
                    @Override
                    public void onStateViewClicked() {
                        // Relies on setRefreshHandler having been called before the first tap.
                        mRefreshHandler.startReload();
                    }
                });

        mRefreshSuccessToast = new RefreshSuccessToast();
        mRefreshSuccessToast.attach(context, feedContainer);
    }

    @Override
    public void setRefreshHandler(IRefreshHandler refreshHandler) {
        mRefreshHandler = refreshHandler;
    }

    @Override
    public void onStartRefresh() {
        // Opens the header by 50 dp converted to pixels.
        mPullToRefreshLayout
                .showRefreshWithoutCallback(FeedsTools.dip2px(mPullToRefreshLayout.getContext(),
                        50));
    }

    @Override
    public void onStopRefresh(State state, int loadFeedReturn) {
        // Cache and load-more stops leave the pull header alone. Every other state closes it.
        if (state != State.CACHE && state != State.LOAD_MORE) {
            mPullToRefreshLayout.refreshComplete();
        }
        // The toast also shows for a count of 0 in these states. Its wording is read before the
        // flag update below. So a first success of 5 items gives the first message with 5, and any
        // later success uses the "again" wording.
        if (state == State.SUCCESS || state == State.FIRST_TIME || state == State.PREFETCH) {
            if (mRefreshSuccessToast != null) {
                mRefreshSuccessToast
                        .show((mShowedDataOnce ? "又为您加载" : "为您加载") + loadFeedReturn + "条新内容");
            }
        }

        if (loadFeedReturn > 0) {
            mShowedDataOnce = true;
        }

        // Until some refresh has returned items, EMPTY shows the empty layout and any other state
        // shows the error layout. After that, the layout is hidden whatever the state.
        if (!mShowedDataOnce) {
            if (state == State.EMPTY) {
                mFeedStateViewHolder.showEmptyLayout(mContext, mFeedContainer);
            } else {
                mFeedStateViewHolder.showErrorLayout(mContext, mFeedContainer);
            }
        } else {
            mFeedStateViewHolder.hideEmptyLayout();
        }
    }

}
