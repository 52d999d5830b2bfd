/*
 * Hosts a tabbed feed: a ViewPager inside a FeedPagerViewWrapper holds one FeedListView per tab
 * model, and the class is the callback target for the presenter, the pager and the wrapper. The
 * first resume starts a one-time load through FeedPagerPresenter. Each result, whether cache,
 * prefetch, update or first load, goes through showData, which rebuilds every list view and the
 * adapter. Refresh state from the child lists is passed on to registered IRefreshCallback objects,
 * and page changes to IFeedPagerChangedListener objects. mCurrentTabIndex, mLoadTabListFinish and
 * the list of list views are the shared state that refresh, touch and reload requests check.
 */
package com.tencent.ep.feeds;

import Protocol.MNewsInfo.SCGetPortalNewsInfo;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.ep.feeds.api.pager.IFeedPagerChanged;
import com.tencent.ep.feeds.api.pager.IFeedPagerChangedListener;
import com.tencent.ep.feeds.api.pager.IFeedsUiConfig;
import com.tencent.ep.feeds.api.pager.ILifeCycle;
import com.tencent.ep.feeds.api.pager.IParentTouchEvent;
import com.tencent.ep.feeds.api.pager.IRefreshCallback;
import com.tencent.ep.feeds.api.pager.IRefreshHandler;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.delegate.FeedToastManager;
import com.tencent.ep.feeds.exposure.FeedActiveSlideManager;
import com.tencent.ep.feeds.exposure.FeedSlideExposureManager;
import com.tencent.ep.feeds.feature.check.StayTimeChecker;
import com.tencent.ep.feeds.feed.ui.FeedPagerViewWrapper;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.IFeedPagerParent;
import com.tencent.ep.feeds.ui.adapter.FeedPagerAdapter;
import com.tencent.ep.feeds.ui.data.model.FeedTabModel;
import com.tencent.ep.feeds.ui.empty.FeedStateViewHolder;
import com.tencent.ep.feeds.ui.presenter.FeedPagerPresenter;
import com.tencent.ep.feeds.ui.view.widget.ScrollControlViewPager;

import java.util.ArrayList;
import java.util.List;

public class FeedPagerView implements ILifeCycle, IFeedPagerParent, IFeedsUiConfig, IFeedPagerChanged, IRefreshHandler, IParentTouchEvent, FeedPagerPresenter.Callback, ViewPager.OnPageChangeListener {
    public List<IFeedPagerChangedListener> mFeedPagerChangedListener;
    /**
     * One list view per tab, in pager page order, so a pager position indexes straight into it; it
     * is refilled on each data change and emptied in onDestroy.
     */
    public List<FeedListView> mFeedListViewList;
    public List<IRefreshCallback> mRefreshCallback;
    public Context mContext;
    public int mFeedPid;
    public FeedPagerViewWrapper mFeedPagerViewWrapper;
    public ScrollControlViewPager mViewPager;
    public FeedPagerAdapter mPagerAdapter;
    public FeedStateViewHolder mFeedStateViewHolder;
    public FeedPagerPresenter mFeedPagerPresenter;
    public static final String TAG = "FeedPagerView";
    /**
     * Position of the visible page, set in onPageSelected; other methods check it against the list
     * size before use, because the list can be shorter or empty before tabs load.
     */
    public int mCurrentTabIndex;
    /**
     * Set by loadFirstTime, so onResume starts the first load and its feature reports only if no
     * load was triggered before.
     */
    public boolean mCallLoadFirstTime = false;
    /**
     * True once any tab list has been shown; set false again after a failed first load, which
     * makes startRefresh and startReload fall back to loadFirstTime.
     */
    public boolean mLoadTabListFinish = false;
    /**
     * Gate read by child lists through allowChildPullToRefresh and toggled by onParentScroll.
     */
    public boolean mAllowChildPullToRefresh = true;
    /**
     * Index of the tab marked default in the last data set (0 if none); startReload returns to
     * this page.
     */
    public int mDefaultTabIndex;
    public StayTimeChecker mStayTimeChecker;

    public FeedPagerView(int feedPid, Context context) {
        mFeedPid = feedPid;
        mContext = context;
        mFeedListViewList = new ArrayList<>();
        mFeedPagerPresenter = new FeedPagerPresenter(feedPid, this);
        mFeedPagerChangedListener = new ArrayList<>();
        mRefreshCallback = new ArrayList<>();
        mStayTimeChecker = new StayTimeChecker(feedPid);
        // Tapping the loading or error state view retries the first load.
        mFeedStateViewHolder = new FeedStateViewHolder(new FeedStateViewHolder.Callback() {
            @Override
            public void onStateViewClicked() {
                loadFirstTime();
            }
        });
        buildView(context);
    }

    private void buildView(Context context) {
        // The same instance fills each of the wrapper's five callback roles, so wrapper events
        // arrive at this class's interface methods.
        FeedPagerViewWrapper viewWrapper = new FeedPagerViewWrapper(context, this, this, this, this, this);
        ScrollControlViewPager viewPager = new ScrollControlViewPager(context);
        viewPager.addOnPageChangeListener(this);
        viewWrapper.addView(viewPager);
        mViewPager = viewPager;
        mFeedPagerViewWrapper = viewWrapper;
    }

    public View getContainer() {
        return mFeedPagerViewWrapper;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {
        // The first resume starts loading and sends the network-state and plugin-shown reports;
        // later resumes only pass resume on to the lists and the stay-time checker.
        if (!mCallLoadFirstTime) {
            loadFirstTime();

            FeatureReportManager.get(mFeedPid).feedNetWorkState();
            FeatureReportManager.get(mFeedPid).feedPluginShown();
        }
        for (FeedListView listView : mFeedListViewList) {
            listView.onResume();
        }
        mStayTimeChecker.resume();
    }

    @Override
    public void onPause() {
        for (FeedListView listView : mFeedListViewList) {
            listView.onPause();
        }
        mStayTimeChecker.pause();

        // Pending feed reports are flushed on every pause.
        FeedReportManager.get(mFeedPid).forceReport();
    }

    @Override
    public void onDestroy() {
        for (FeedListView listView : mFeedListViewList) {
            listView.onDestroy();
        }
        // Listener and callback lists are emptied, so later presenter or list events reach nobody.
        mFeedListViewList.clear();
        mFeedPagerChangedListener.clear();
        mRefreshCallback.clear();

        // 释放presenter
        mFeedPagerPresenter.onDestroy();

        FeedActiveSlideManager.get(mFeedPid).reset();
        FeedSlideExposureManager.get(mFeedPid).reset();
    }

    @Override
    public void onShowUpdate(ArrayList<FeedTabModel> tabModels) {
        showData(tabModels);
    }

    @Override
    public void onShowPrefetch(ArrayList<FeedTabModel> tabModels) {
        showData(tabModels);
    }

    @Override
    public void onShowCache(ArrayList<FeedTabModel> tabModels) {
        showData(tabModels);
    }

    @Override
    public void onFirstLoadStart() {
        mFeedStateViewHolder.showLoadingView(mContext, mFeedPagerViewWrapper);
    }

    @Override
    public void onShowFirstLoadSuccess(ArrayList<FeedTabModel> tabModels) {
        showData(tabModels);
    }

    @Override
    public void onShowFirstLoadFailed() {
        // Clearing the flag makes the next startRefresh or startReload rerun the whole first load
        // instead of refreshing a tab.
        mLoadTabListFinish = false;
        mFeedStateViewHolder.showErrorLayout(mContext, mFeedPagerViewWrapper);
        for (IRefreshCallback refreshCallback : mRefreshCallback) {
            // Outer refresh indicators are stopped with a FAILED state and zero loaded items.
            refreshCallback.onStopRefresh(IRefreshCallback.State.FAILED, 0);
        }

        FeedToastManager.get(mFeedPid).show(mContext, "内容加载失败，请稍后重试");
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTabIndex = position;
        for (int i = 0; i < mFeedListViewList.size(); i++) {
            FeedListView waterfallView = mFeedListViewList.get(i);
            if (i == position) {
                // If the newly shown tab is still refreshing, outer callbacks are told a refresh
                // started, so the indicator matches that tab; every other page is told it is
                // unselected.
                if (waterfallView.isRefreshing()) {
                    callbackStartRefresh();
                }
                waterfallView.onPageSelected();
            } else {
                waterfallView.onPageUnSelected();
            }
        }
        callbackPageChanged(position);
    }

    private void callbackPageChanged(int position) {
        for (IFeedPagerChangedListener listener : mFeedPagerChangedListener) {
            listener.onPageChanged(position);
        }
    }

    @Override
    public void addOnPageChangedListener(IFeedPagerChangedListener listener) {
        if (listener != null) {
            mFeedPagerChangedListener.add(listener);
        }
    }

    @Override
    public boolean allowChildPullToRefresh() {
        return mAllowChildPullToRefresh;
    }

    @Override
    public void allowPagerScrollChange(boolean changeAllowState) {
        if (mViewPager != null) {
            mViewPager.setAllowScroll(changeAllowState);
        }
    }

    @Override
    public ListView getListView() {
        if (mFeedListViewList != null) {
            // Returns null before tabs load or when the index is past the end of the list.
            if (mFeedListViewList.size() > mCurrentTabIndex) {
                return mFeedListViewList.get(mCurrentTabIndex).getListView();
            }
        }
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Works as a latch: reaching the top (scrollY 0) re-enables child pull-to-refresh, reaching
     * maxScrollHeight disables it, and positions in between leave it as it was. With a max of 300,
     * scrolling to 300 sets it false, going back to 150 keeps it false, and only 0 sets it true
     * again.
     */
    @Override
    public void onParentScroll(int scrollY, int maxScrollHeight) {
        // 顶部才能下拉
        if (scrollY == 0 && !mAllowChildPullToRefresh) {
            mAllowChildPullToRefresh = true;
        }
        // 必须先下拉到顶部，再进行更多的上拉
        if (scrollY >= maxScrollHeight && mAllowChildPullToRefresh) {
            // 控制下滑，避免触发下拉刷新
            mAllowChildPullToRefresh = false;
        }
    }

    @Override
    public void refreshTabFromChild(SCGetPortalNewsInfo newsInfo) {
        mFeedPagerPresenter.shouldUpdateTabList(newsInfo);
    }

    @Override
    public void startRefresh() {
        // Before any tab list is shown there is no list to refresh, so the first load runs again.
        if (mLoadTabListFinish) {
            if (mFeedListViewList != null && mFeedListViewList.size() > mCurrentTabIndex) {
                mFeedListViewList.get(mCurrentTabIndex).startRefresh();
            }
        } else {
            loadFirstTime();
        }
    }

    @Override
    public void startReload() {
        // Slide tracking is reset and the network and plugin reports are sent again, as on first
        // show, before the pager jumps to the default tab and reloads it.
        FeedActiveSlideManager.get(mFeedPid).reset();
        FeedSlideExposureManager.get(mFeedPid).reset();

        FeatureReportManager.get(mFeedPid).feedNetWorkState();
        FeatureReportManager.get(mFeedPid).feedPluginShown();

        if (mLoadTabListFinish) {
            if (mFeedListViewList != null && mFeedListViewList.size() > mDefaultTabIndex) {
                mViewPager.setCurrentItem(mDefaultTabIndex);
                mFeedListViewList.get(mDefaultTabIndex).startReload();
            }
        } else {
            loadFirstTime();
        }
    }

    @Override
    public void addRefreshCallback(IRefreshCallback refreshCallback) {
        if (refreshCallback != null) {
            // The callback gets this instance as its handler, so it can call startRefresh or
            // startReload.
            refreshCallback.setRefreshHandler(this);
            mRefreshCallback.add(refreshCallback);
        }
    }

    @Override
    public void onParentTouch(int action) {
        if (action == MotionEvent.ACTION_MOVE) {
            // A move gesture on the parent marks that the user has actively slid the feed.
            FeedActiveSlideManager.get(mFeedPid).alreadyActiveSlide();
        }
        if (mFeedListViewList != null) {
            if (mFeedListViewList.size() > mCurrentTabIndex) {
                mFeedListViewList.get(mCurrentTabIndex).handleParentTouch();
            }
        }
    }

    private void callbackStartRefresh() {
        for (IRefreshCallback refreshCallback : mRefreshCallback) {
            refreshCallback.onStartRefresh();
        }
    }

    private void callbackStopRefresh(IRefreshCallback.State state, int loadItemCount) {
        for (IRefreshCallback refreshCallback : mRefreshCallback) {
            refreshCallback.onStopRefresh(state, loadItemCount);
        }
    }

    private void loadFirstTime() {
        callbackStartRefresh();
        mFeedPagerPresenter.loadFirstTime();
        // The flag is set on every call, not only the first, after the presenter request is made.
        mCallLoadFirstTime = true;
    }

    private void showData(ArrayList<FeedTabModel> tabModels) {
        // Marking the list as loaded and hiding the state view happen before the rebuild;
        // showFeedDataOnce is called for every result, whatever its source.
        mLoadTabListFinish = true;
        mFeedStateViewHolder.hideEmptyLayout();
        dataChanged(tabModels);
        mStayTimeChecker.showFeedDataOnce();
    }

    private void dataChanged(ArrayList<FeedTabModel> tabModels) {
        // Shared by every new list view. Starts are passed on directly, but a stop is passed on
        // only when the current tab is no longer refreshing, so a background tab that finishes
        // does not end the indicator for a tab still loading. Handler assignment is ignored.
        IRefreshCallback listCallback = new IRefreshCallback() {
            @Override
            public void onStartRefresh() {
                callbackStartRefresh();
            }

            @Override
            public void onStopRefresh(IRefreshCallback.State state, int loadItemCount) {
                if (mFeedListViewList.size() > mCurrentTabIndex && !mFeedListViewList.get(mCurrentTabIndex).isRefreshing()) {
                    callbackStopRefresh(state, loadItemCount);
                }
            }

            @Override
            public void setRefreshHandler(IRefreshHandler refreshHandler) {

            }
        };

        // Old list views are paused and destroyed before being dropped, since a fresh set is built
        // for every data change.
        if (!mFeedListViewList.isEmpty()) {
            for (FeedListView listView : mFeedListViewList) {
                listView.onPause();
                listView.onDestroy();
            }
            mFeedListViewList.clear();
        }

        List<FeedListView> result = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        int selectPosition = 0;
        for (int i = 0; i < tabModels.size(); i++) {
            FeedTabModel tabModel = tabModels.get(i);
            // Each view is created and resumed at once. If several tabs are marked default, the
            // last one wins; with none, the first page is selected. Example: default flags false,
            // true, true select position 2.
            FeedListView listView = new FeedListView(mContext, mFeedPid, tabModel.mTabId, tabModel.mDefaultTab, this);
            listView.addRefreshCallback(listCallback);
            listView.onCreate();
            listView.onResume();
            result.add(listView);
            if (tabModel.mDefaultTab) {
                selectPosition = i;
            }
            titleList.add(tabModel.mTabTitle);
        }
        // The adapter is created once and reused; later data changes replace its pages and titles.
        if (mPagerAdapter == null) {
            mPagerAdapter = new FeedPagerAdapter(mContext, result, titleList);
            mViewPager.setAdapter(mPagerAdapter);
        } else {
            mPagerAdapter.setData(result, titleList);
        }
        // Setting the offscreen limit to the tab count makes the pager keep every tab's page
        // instead of destroying unseen ones.
        mViewPager.setOffscreenPageLimit(result.size());
        mViewPager.setCurrentItem(selectPosition);

        mFeedListViewList.addAll(result);
        // The chosen page is told directly that it is selected, and listeners receive the selected
        // position and the pager, whose adapter now holds the new pages.
        mFeedListViewList.get(selectPosition).onPageSelected();
        for (IFeedPagerChangedListener listener : mFeedPagerChangedListener) {
            listener.onPageChanged(selectPosition);
            listener.onPageTabUpdated(mViewPager);
        }
        mDefaultTabIndex = selectPosition;
    }
}
