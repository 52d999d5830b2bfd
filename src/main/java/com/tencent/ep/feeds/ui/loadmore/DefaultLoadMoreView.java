/*
 * Footer view that shows the load-more state of a feed list. It starts invisible. onLoading shows
 * a spinning indicator. The error, empty and wait states show a refresh icon and make the whole
 * footer tappable. A tap switches the footer to loading, calls the listener's onLoadMore and then
 * removes the click listener, so one tap sends one request. onLoadMoreSuccess hides the footer
 * again.
 */
package com.tencent.ep.feeds.ui.loadmore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.ui.FeedsLoadingView;
import com.tencent.ep.feeds.inner.FeedsContext;

public class DefaultLoadMoreView implements LoadMoreView {

    public View mContainer;
    public TextView mLoadMoreTitle;
    public FeedsLoadingView mLoadingView;
    public ImageView mLoadMoreRefresh;

    public DefaultLoadMoreView(Context context) {
        // Inflated through the feeds resource context from FeedsContext, not the passed context.
        // With a null parent, the root layout params are not applied; the ListView supplies them
        // when the view is added as a footer.
        View container = LayoutInflater.from(FeedsContext.getInstance()
                        .resourceContext())
                .inflate(R.layout.tmps_feed_layout_feeds_load_more, null, false);
        mLoadingView = container.findViewById(R.id.load_more_loading);
        mLoadingView.setLoadingViewByType(2);
        mLoadMoreTitle = container.findViewById(R.id.load_more_title);
        mLoadMoreRefresh = container.findViewById(R.id.load_more_refresh);
        mContainer = container;
        // INVISIBLE rather than GONE keeps the footer's height in the list while nothing is shown.
        mContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public View container() {
        return mContainer;
    }

    @Override
    public void onLoadError(final LoadMoreListener moreHandler, String error) {
        mLoadMoreTitle.setText("点击加载更多");
        mLoadMoreRefresh.setVisibility(View.VISIBLE);
        mContainer.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mLoadingView.stopRotationAnimation();
        // moreHandler is only used on a tap, so it must be non-null by then. Calling onLoading
        // first updates the footer before the request goes out.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoading();
                moreHandler.onLoadMore();
                mContainer.setOnClickListener(null);
            }
        });
    }

    @Override
    public void onLoadMoreEmpty(final LoadMoreListener moreHandler) {
        mLoadMoreTitle.setText("暂时没有更多内容，请稍后重试");
        mContainer.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mLoadingView.stopRotationAnimation();
        mLoadMoreRefresh.setVisibility(View.VISIBLE);
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoading();
                moreHandler.onLoadMore();
                mContainer.setOnClickListener(null);
            }
        });
    }

    @Override
    public void onLoadMoreSuccess() {
        // Hides the footer and removes tapping. The title and icons keep their last state until
        // the next call sets them.
        mContainer.setOnClickListener(null);
        mContainer.setVisibility(View.INVISIBLE);
        mLoadingView.stopRotationAnimation();
    }

    @Override
    public void onLoading() {
        // Clears any retry click so taps while loading do not send a second request.
        mContainer.setOnClickListener(null);
        mContainer.setVisibility(View.VISIBLE);
        mLoadMoreTitle.setText("拼命加载中…");
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadMoreRefresh.setVisibility(View.GONE);
        mLoadingView.startRotationAnimation();
    }

    @Override
    public void onWaitToLoadMore(final LoadMoreListener moreHandler) {
        // Same tap-to-load behaviour as the error state; ListViewLoadMoreHelper shows it when
        // automatic loading is off.
        mContainer.setVisibility(View.VISIBLE);
        mLoadMoreTitle.setText("点击加载更多");
        mLoadMoreRefresh.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mLoadingView.stopRotationAnimation();
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoading();
                moreHandler.onLoadMore();
                mContainer.setOnClickListener(null);
            }
        });
    }
}
