/*
 * Wraps the pull-to-refresh frame with a fixed header and fixed timings, and forwards the frame's
 * refresh trigger to one optional listener. The constructor installs the header as both the header
 * view and a UI handler. Callers then add content with setContainerView and register a listener
 * with setRefreshListener.
 */
package com.tencent.ep.feeds.ui.refresh.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.ep.feeds.ui.view.widget.pulltorefresh.PtrDefaultHandler;
import com.tencent.ep.feeds.ui.view.widget.pulltorefresh.PtrFrameLayout;

/**
 * 封装了下拉刷新
 */
public class QPullToRefreshLayout extends PtrFrameLayout {

    public interface RefreshListener {
        /**
         * 下拉刷新触发
         */
        void onRefreshBegin();
    }

    /**
     * Read each time a refresh triggers; while it is null, triggers are dropped.
     */
    public RefreshListener mRefreshListener;

    public QPullToRefreshLayout(Context context) {
        this(context, null);
    }

    public QPullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QPullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews( context );

    }

    private void initViews(Context context) {

        QPullToRefreshHeader qPullToRefreshHeader = new QPullToRefreshHeader(context);
        // The header must be both the header view and a UI handler, or its spinner and title would
        // never react to the frame's state.
        setHeaderView(qPullToRefreshHeader.container());
        addPtrUIHandler(qPullToRefreshHeader);

        setPullToRefresh(false);
        // The header takes 600 ms to close after a refresh.
        setDurationToCloseHeader(600);
        // Refresh triggers once the pull reaches 0.8 of the header height; for example, a 100 px
        // header must be pulled 80 px.
        setRatioOfHeaderHeightToRefresh(0.8f);

        // PtrDefaultHandler keeps its default check for whether a pull may start; only the begin
        // callback is replaced.
        setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if(mRefreshListener != null) {
                    mRefreshListener.onRefreshBegin();
                }
            }
        });

    }

    /**
     * 设置下拉刷新的内容 View
     * @param contentView 内容 View
     */
    public void setContainerView(View contentView){
        // -1 is MATCH_PARENT, so the content fills the frame in both directions.
        addView(contentView, -1, -1);
        // Set after the view is added, so the frame treats this child as the content it moves
        // during a pull.
        mContent = contentView;
    }

    /**
     * 设置下拉刷新触发时的 Listener
     * @param listener Listener
     */
    public void setRefreshListener(RefreshListener listener){
        mRefreshListener = listener;
    }
}
