/*
 * Bundles five separately supplied collaborators into one RelativeLayout that a host can treat as
 * a single IFeedPagerView. Each interface method forwards to exactly one of them. Lifecycle calls
 * go to the ILifeCycle, and the list view and refresh callbacks come from the UI config.
 * Pager-scroll permission and page listeners go to the page-changed object, refresh and reload go
 * to the refresh handler, and parent scroll and touch go to the touch-event handler. The wrapper
 * keeps no state beyond these references, and getContainer hands back the wrapper itself.
 */
package com.tencent.ep.feeds.feed.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.tencent.ep.feeds.api.pager.IFeedPagerChanged;
import com.tencent.ep.feeds.api.pager.IFeedPagerChangedListener;
import com.tencent.ep.feeds.api.pager.IFeedPagerView;
import com.tencent.ep.feeds.api.pager.IFeedsUiConfig;
import com.tencent.ep.feeds.api.pager.ILifeCycle;
import com.tencent.ep.feeds.api.pager.IParentTouchEvent;
import com.tencent.ep.feeds.api.pager.IRefreshCallback;
import com.tencent.ep.feeds.api.pager.IRefreshHandler;

/**
 * The only constructor takes the collaborators in addition to the Context, so there is no
 * (Context, AttributeSet) form and the view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class FeedPagerViewWrapper extends RelativeLayout implements IFeedPagerView {

    /**
     * These references are assigned once in the constructor and never null-checked, so a null
     * argument makes every call forwarded to it throw NullPointerException.
     */
    public ILifeCycle mLifeCycle;
    public IFeedsUiConfig mIFeedsUiConfig;
    public IFeedPagerChanged mIFeedPageChangedConfig;
    public IRefreshHandler mRefreshHandler;
    public IParentTouchEvent mParentTouchEvent;

    public FeedPagerViewWrapper(Context context, ILifeCycle ILifeCycle,
            IFeedsUiConfig IFeedsUiConfig, IFeedPagerChanged IFeedPageChangedConfig,
            IRefreshHandler refreshHandler, IParentTouchEvent parentTouchEvent) {
        super(context);
        mLifeCycle = ILifeCycle;
        mIFeedsUiConfig = IFeedsUiConfig;
        mIFeedPageChangedConfig = IFeedPageChangedConfig;
        mRefreshHandler = refreshHandler;
        mParentTouchEvent = parentTouchEvent;
    }

    @Override
    public void onResume() {
        mLifeCycle.onResume();
    }

    @Override
    public void onPause() {
        mLifeCycle.onPause();
    }

    @Override
    public void onDestroy() {
        mLifeCycle.onDestroy();
    }

    @Override
    public void onCreate() {
        mLifeCycle.onCreate();
    }

    @Override
    public ListView getListView() {
        return mIFeedsUiConfig.getListView();
    }

    @Override
    public void allowPagerScrollChange(boolean allowPagerScrollChange) {
        mIFeedPageChangedConfig.allowPagerScrollChange(allowPagerScrollChange);
    }

    @Override
    public void addRefreshCallback(IRefreshCallback refreshCallback) {
        mIFeedsUiConfig.addRefreshCallback(refreshCallback);
    }

    @Override
    public void addOnPageChangedListener(IFeedPagerChangedListener listener) {
        mIFeedPageChangedConfig.addOnPageChangedListener(listener);
    }

    @Override
    public void startRefresh() {
        mRefreshHandler.startRefresh();
    }

    @Override
    public void startReload() {
        mRefreshHandler.startReload();
    }

    @Override
    public void onParentScroll(int x, int y) {
        mParentTouchEvent.onParentScroll(x, y);
    }

    @Override
    public void onParentTouch(int action) {
        mParentTouchEvent.onParentTouch(action);
    }

    @Override
    public View getContainer() {
        // The host attaches the wrapper itself to its hierarchy, so any views the collaborators
        // add to it appear there.
        return this;
    }
}
