/*
 * Shows a loading, empty or error state page over a container by toggling which of the three child
 * views of a single state layout is visible. The first show call inflates that layout and adds it
 * to the container, and later calls reuse it. hideEmptyLayout removes it and drops all four view
 * references, so the next show call inflates a fresh one. Tapping the empty or error view switches
 * to loading and then notifies the Callback.
 */
package com.tencent.ep.feeds.ui.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.inner.FeedsContext;

public class FeedStateViewHolder {

    /**
     * Invoked from the empty and error views' click handlers, after the page has already switched
     * to loading.
     */
    public interface Callback {

        void onStateViewClicked();
    }

    /**
     * 提供给外部，用于自定义事件逻辑
     */
    public Callback mCallback;

    /**
     * 新增的State状态
     */
    public View mStateLayout;

    /**
     * 错误状态
     */
    public View mErrorStateView;

    /**
     * 空数据状态
     */
    public View mEmptyStateView;

    /**
     * loading状态
     */
    public View mLoadingStateView;

    public FeedStateViewHolder(Callback callback) {
        mCallback = callback;
    }

    /**
     * 隐藏空页面
     */
    public void hideEmptyLayout() {
        if (null == mStateLayout) {
            return;
        }
        // Without a ViewGroup parent the method returns early and keeps the references, so later
        // show calls reuse that detached layout rather than inflating again.
        ViewParent viewParent = mStateLayout.getParent();
        if (!(viewParent instanceof ViewGroup)) {
            return;
        }
        ViewGroup rootViewGroup = (ViewGroup) viewParent;
        rootViewGroup.removeView(mStateLayout);
        mStateLayout = null;
        mErrorStateView = null;
        mEmptyStateView = null;
        mLoadingStateView = null;
    }

    /**
     * 展示空页面
     */
    public void showEmptyLayout(Context context, ViewGroup container) {
        if (context == null) {
            return;
        }
        if (container == null) {
            return;
        }
        addStateLayoutIfNeed(context, container);
        mLoadingStateView.setVisibility(View.GONE);
        mErrorStateView.setVisibility(View.GONE);
        mEmptyStateView.setVisibility(View.VISIBLE);

        // Each call installs a new listener that replaces the previous one, so a tap uses the
        // context and container from the most recent call.
        mEmptyStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView(context, container);
                if (mCallback != null) {
                    mCallback.onStateViewClicked();
                }
            }
        });
    }

    /**
     * 展示加载错误页面
     */
    public void showErrorLayout(Context context, ViewGroup container) {
        if (context == null) {
            return;
        }
        if (container == null) {
            return;
        }
        addStateLayoutIfNeed(context, container);
        mLoadingStateView.setVisibility(View.GONE);
        mEmptyStateView.setVisibility(View.GONE);
        mErrorStateView.setVisibility(View.VISIBLE);

        mErrorStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView(context, container);
                if (mCallback != null) {
                    mCallback.onStateViewClicked();
                }
            }
        });
    }

    /**
     * 展示loading 页面
     */
    public void showLoadingView(Context context, ViewGroup container) {
        // When called from the click handlers the layout already exists, so addStateLayoutIfNeed
        // returns at once and container is not touched.
        addStateLayoutIfNeed(context, container);

        if (null == mErrorStateView || null == mLoadingStateView) {
            return;
        }

        mErrorStateView.setVisibility(View.GONE);
        mEmptyStateView.setVisibility(View.GONE);
        mLoadingStateView.setVisibility(View.VISIBLE);
    }

    /**
     * 添加状态页面
     */
    private void addStateLayoutIfNeed(Context context, ViewGroup container) {
        if (null != mStateLayout) {
            return;
        }

        // Inflates with the FeedsContext resource context; the context argument is not used here.
        // The null root means the layout's own root layout params are dropped, and addView gives
        // it the container's defaults.
        View rootContainer = LayoutInflater.from(FeedsContext.getInstance().resourceContext())
                .inflate(R.layout.tmps_feed_layout_first_load_empty, null);

        mErrorStateView = rootContainer.findViewById(R.id.layout_error_state);
        mEmptyStateView = rootContainer.findViewById(R.id.layout_empty_state);
        mLoadingStateView = rootContainer.findViewById(R.id.layout_loading_state);

        mStateLayout = rootContainer;
        container.addView(mStateLayout);
    }

}
