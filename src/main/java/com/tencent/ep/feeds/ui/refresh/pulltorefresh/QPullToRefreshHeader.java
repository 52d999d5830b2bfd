/*
 * Supplies the visual header for a pull-to-refresh frame: it inflates a layout that holds a
 * loading spinner and a title, and then follows the frame's lifecycle callbacks. A pull being
 * prepared starts the spinner, a reset stops it and restores the pull hint, and the start of a
 * refresh shows the loading text again. The frame reaches these callbacks only if it is given both
 * the view from container() and this object as a UI handler.
 */
package com.tencent.ep.feeds.ui.refresh.pulltorefresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.ui.FeedsLoadingView;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.view.widget.pulltorefresh.PtrFrameLayout;
import com.tencent.ep.feeds.ui.view.widget.pulltorefresh.PtrIndicator;
import com.tencent.ep.feeds.ui.view.widget.pulltorefresh.PtrUIHandler;

/**
 * 下拉刷新的头部
 */
public class QPullToRefreshHeader implements PtrUIHandler {

    public FeedsLoadingView mLoadingView;
    public View mContainer;
    public TextView mTextTitle;

    public QPullToRefreshHeader(Context context) {
        // Inflates with the feeds resource context rather than the context passed in, and with no
        // parent, so the frame supplies the layout params when it adds the view as its header.
        mContainer = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_pull_to_refresh_layout, null, false);
        mLoadingView = mContainer.findViewById(R.id.refresh_loading);
        mLoadingView.setLoadingViewByType(2);

        mTextTitle = mContainer.findViewById(R.id.refresh_title);
        // The title starts out showing the loading text, not the pull hint; the hint appears only
        // after the first reset.
        mTextTitle.setText("正在为你加载新内容");
    }


    public View container(){
        return mContainer;
    }


    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Stopping the spinner here pairs with the start in onUIRefreshPrepare, so each new pull
        // begins from a still spinner.
        mLoadingView.stopRotationAnimation();
        mTextTitle.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mLoadingView.startRotationAnimation();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mTextTitle.setText("正在为你加载新内容");
    }

    /**
     * Completion and position changes leave the header as it is; only reset, prepare and begin
     * change it.
     */
    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {

    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

    }

}
