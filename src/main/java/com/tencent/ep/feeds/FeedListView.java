/*
 * Builds a pull-to-refresh ListView of feed items and connects it to a FeedListPresenter. User
 * gestures and page lifecycle events become presenter calls (refresh, loadMore, loadFirstTime,
 * removeItem), and the presenter's callbacks push new item lists into the FeedListAdapter. Each
 * start or end of a load is broadcast to the registered IRefreshCallback list, which begins with
 * the RefreshAction made alongside the layout. Touch and scroll events fan out through one
 * ListViewListenerWrapper to slide-up checking, load-more paging and gold-ball idle and scroll
 * notifications.
 */
package com.tencent.ep.feeds;

import Protocol.MNewsInfo.SCGetPortalNewsInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.tencent.ep.feeds.api.goldball.GoldBallEventCallback;
import com.tencent.ep.feeds.api.pager.IFeedsUiConfig;
import com.tencent.ep.feeds.api.pager.ILifeCycle;
import com.tencent.ep.feeds.api.pager.IRefreshCallback;
import com.tencent.ep.feeds.api.pager.IRefreshHandler;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.delegate.FeedToastManager;
import com.tencent.ep.feeds.feature.check.SlideUpChecker;
import com.tencent.ep.feeds.feed.ui.pulltorefresh.IPullToRefreshHandler;
import com.tencent.ep.feeds.goldball.GoldBallEventManager;
import com.tencent.ep.feeds.ui.IFeedListView;
import com.tencent.ep.feeds.ui.IFeedPagerParent;
import com.tencent.ep.feeds.ui.adapter.FeedListAdapter;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.lifecycle.ListItemLifeCycle;
import com.tencent.ep.feeds.ui.listener.ListViewListenerWrapper;
import com.tencent.ep.feeds.ui.listener.ListViewScrollStateChangeDetector;
import com.tencent.ep.feeds.ui.loadmore.DefaultLoadMoreView;
import com.tencent.ep.feeds.ui.loadmore.ListViewLoadMoreHelper;
import com.tencent.ep.feeds.ui.loadmore.LoadMoreListener;
import com.tencent.ep.feeds.ui.presenter.FeedListPresenter;
import com.tencent.ep.feeds.ui.refresh.RefreshAction;
import com.tencent.ep.feeds.ui.refresh.pulltorefresh.QPullToRefreshLayout;
import com.tencent.ep.feeds.ui.util.ViewUtil;
import com.tencent.ep.feeds.ui.view.FeedBaseItemView;
import com.tencent.ep.feeds.ui.view.widget.pulltorefresh.PtrDefaultHandler;
import com.tencent.ep.feeds.ui.view.widget.pulltorefresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedListView implements ILifeCycle,
        IFeedListView,
        IFeedsUiConfig,
        IRefreshHandler,
        IPullToRefreshHandler,
        LoadMoreListener,
        FeedBaseItemView.RemoveItemCallback,
        FeedBaseItemView.ClickLastReadRefreshCallback,
        FeedListPresenter.Callback {

    public static final String TAG = "FeedListView";

    public ListView mListView;

    public Context mContext;

    public FeedListPresenter mFeedListPresenter;

    public FeedListAdapter mFeedListAdapter;

    public ListItemLifeCycle mListItemLifeCycle;

    /**
     * True until the first onPageSelected, which uses it to run loadFirstTime exactly once.
     */
    public boolean mFirstTime = true;

    public IFeedPagerParent mFeedPagerView;

    /**
     * Outer RelativeLayout holding the pull-to-refresh layout and list; this, not mListView, is
     * the view to add to a parent.
     */
    public View mContainer;

    public RefreshAction mRefreshAction;

    /**
     * Receivers of every refresh start and stop; each entry got this object as its refresh handler
     * when added.
     */
    public List<IRefreshCallback> mRefreshCallback;

    public ListViewListenerWrapper mListViewListenerWrapper;

    public ListViewLoadMoreHelper mLoadMoreHelper;

    public int mFeedPid;

    /**
     * Set after handleParentTouch has run its height check once with a non-empty list.
     */
    public boolean mHasCheckListViewCover = false;

    /**
     * Set once checkPreListViewHeightAfterSetData finds the children fill the visible area, which
     * stops further checks.
     */
    public boolean mHasCheckListviewVisibleCover = false;

    /**
     * Set when either height check has already requested a preload, so neither check requests
     * another one.
     */
    public boolean mHasInitiativeLoad = false;

    @SuppressLint("ClickableViewAccessibility")
    public FeedListView(Context context,
                        final int feedPid,
                        long lastRefreshTime,
                        boolean isSupportCache,
                        IFeedPagerParent parent) {
        mContext = context;
        mFeedPid = feedPid;
        mFeedPagerView = parent;
        // Must exist before initListView runs, because initListView registers the RefreshAction
        // through addRefreshCallback.
        mRefreshCallback = new ArrayList<>();
        mListView = initListView(mContext);
        mListViewListenerWrapper = new ListViewListenerWrapper(mListView);
        mListViewListenerWrapper.addOnTouchListener(new SlideUpChecker(mFeedPid, mContext));
        mFeedListAdapter = initAdapter(mContext);
        // The presenter gets this view as its callback, so its results come back through
        // onRefreshSuccess, onLoadMoreSuccess and the other result methods.
        mFeedListPresenter = new FeedListPresenter(feedPid,
                        lastRefreshTime,
                        isSupportCache,
                        FeedListView.this);
        mListItemLifeCycle = new ListItemLifeCycle(mListView);
        // The helper calls back onLoadMore on this view; it is also what the height checks use to
        // preload.
        mLoadMoreHelper = new ListViewLoadMoreHelper(
                mListView, new DefaultLoadMoreView(mContext), FeedListView.this, 1);

        mListView.setAdapter(mFeedListAdapter);
        // Registered through the wrapper rather than directly, so it shares scroll events with the
        // detector added below.
        mListViewListenerWrapper.addOnScrollListener(mLoadMoreHelper);

        ListViewScrollStateChangeDetector detector = new ListViewScrollStateChangeDetector(
                context,
                mListView,
                new ListViewScrollStateChangeDetector.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(View view, int scrollState) {
                        // State 0 is reported as idle and state 1 as touch scrolling; any other
                        // state is ignored.
                        if (scrollState == 0) {
                            GoldBallEventManager.getInstance().onIdleDetected(feedPid, GoldBallEventCallback.Source.FEED_LIST);
                        } else if (scrollState == 1) {
                            GoldBallEventManager.getInstance().onTouchScrollDetected(feedPid, GoldBallEventCallback.Source.FEED_LIST);
                        }
                    }
                });
        // The detector is registered for both touch and scroll events, matching the two inputs its
        // constructor takes.
        mListViewListenerWrapper.addOnTouchListener(detector);
        mListViewListenerWrapper.addOnScrollListener(detector);
    }

    private FeedListAdapter initAdapter(Context context) {
        // The adapter gets this view as its presenter-side owner and as the handler for item
        // removal and last-read refresh clicks.
        FeedListAdapter adapter = new FeedListAdapter(context, this);
        adapter.setRemoveItemCallback(this);
        adapter.setClickLastReadRefreshCallback(this);
        return adapter;
    }

    private ListView initListView(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        QPullToRefreshLayout pullToRefreshLayout = new QPullToRefreshLayout(context);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);

        ListView listView = new ListView(context);
        // Transparent divider and selector plus a zero cache color hint keep row backgrounds and
        // separators from being drawn by the list itself.
        listView.setCacheColorHint(0);
        listView.setDivider(colorDrawable);
        listView.setSelector(colorDrawable);
        listView.setVerticalScrollBarEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Nesting is RelativeLayout, then QPullToRefreshLayout, then ListView; only the list is
        // returned, while the container and RefreshAction are stored as side effects.
        pullToRefreshLayout.setContainerView(listView);
        pullToRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // A pull starts only if the default check passes and a parent exists and allows
                // its child to pull to refresh.
                return super.checkCanDoRefresh(frame, content, header)
                        && mFeedPagerView != null
                        && mFeedPagerView.allowChildPullToRefresh();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                startPullToRefresh();
            }
        });
        // -1 for width and height is MATCH_PARENT, so the pull layout fills the container.
        relativeLayout.addView(pullToRefreshLayout, -1, -1);

        RefreshAction refreshAction =
                new RefreshAction(context, relativeLayout, pullToRefreshLayout);
        addRefreshCallback(refreshAction);
        mRefreshAction = refreshAction;
        mContainer = relativeLayout;
        return listView;
    }

    @Override
    public void addRefreshCallback(IRefreshCallback refreshCallback) {
        // Null is ignored; duplicates are not checked, so adding one callback twice makes it get
        // every start and stop twice.
        if (refreshCallback != null) {
            refreshCallback.setRefreshHandler(this);
            mRefreshCallback.add(refreshCallback);
        }
    }

    public void checkPreListViewHeightAfterSetData() {
        // Runs until the list is found to fill its visible area or a preload has been triggered,
        // whichever comes first.
        if (mHasCheckListviewVisibleCover || mHasInitiativeLoad) {
            return;
        }
        ListAdapter adapter = mListView.getAdapter();
        int listItemCount = 0;
        if (adapter != null) {
            listItemCount = adapter.getCount();
        }
        // An empty list returns without setting either flag, so the check is retried after the
        // next data set.
        if (listItemCount <= 0) {
            return;
        }
        Rect rect = new Rect();
        mListView.getLocalVisibleRect(rect);
        // For example a visible rect from 0 to 1200 gives listHeight 1200; children totalling 900
        // are shorter, so one load-more is requested and mHasInitiativeLoad stops all later
        // checks.
        int listHeight = rect.bottom - rect.top;
        Log.i(TAG, "listView rect" + rect.top + "_" + rect.bottom);

        int childHeight = ViewUtil.getListViewHeightBasedOnChildren(mListView);
        Log.i(TAG, "childHeight " + childHeight);

        if (childHeight < listHeight) {
            Log.i(TAG, "listview has uncover space");

            if (mLoadMoreHelper != null) {
                mLoadMoreHelper.loadMoreForPreLoadListTouch();
            }
            mHasInitiativeLoad = true;
            Log.i(TAG, "loadMoreForPreLoadCoverCheck");
        } else {
            mHasCheckListviewVisibleCover = true;
        }
    }

    public View getContainer() {
        return mContainer;
    }

    @Override
    public ListView getListView() {
        return mListView;
    }

    /**
     * Height check run on a parent touch; unlike the data-set check it compares measured height,
     * not the visible rect.
     */
    public void handleParentTouch() {
        Log.i(TAG, "handleParentTouch");
        if (mHasCheckListViewCover || mHasInitiativeLoad) {
            return;
        }

        // Skipped while loading so a touch does not request a load on top of one already running.
        if (mFeedListPresenter.isLoading()) {
            return;
        }

        ListAdapter adapter = mListView.getAdapter();
        int listItemCount = 0;
        if (adapter != null) {
            listItemCount = adapter.getCount();
        }
        if (listItemCount <= 0) {
            return;
        }

        int listHeight = mListView.getMeasuredHeight();
        Log.i(TAG, "listView onTouch width " + mListView.getMeasuredWidth()
                + " height " + listHeight);
        int childHeight = ViewUtil.getListViewHeightBasedOnChildren(mListView);
        Log.i(TAG, "childHeight " + childHeight);

        // With listHeight 1500 and childHeight 1000 the list has empty space below its rows, so a
        // preload is requested.
        if (listHeight > childHeight) {
            mLoadMoreHelper.loadMoreForPreLoadListTouch();
            Log.i(TAG, "loadMoreForPreLoadListTouch");
            mHasInitiativeLoad = true;
        }

        // Set even when no preload was needed, so this check runs at most once per view after it
        // gets past the early returns.
        mHasCheckListViewCover = true;
    }

    @Override
    public boolean isRefreshing() {
        return mFeedListPresenter.isRefreshing();
    }

    @Override
    public void notifyParentTabUpdate(SCGetPortalNewsInfo scGetPortalNewsInfo) {
        mFeedPagerView.refreshTabFromChild(scGetPortalNewsInfo);
    }

    @Override
    public void onClickLastReadRefresh() {
        // Jumps to the top before refreshing so new items appear where the user is looking.
        mListView.setSelection(0);
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStartRefresh();
        }
        mFeedListPresenter.refresh();
        // Each entry point passes its own operation code: 0 from startRefresh, 1 from onLoadMore,
        // 2 here and 3 from startPullToRefresh.
        FeatureReportManager.get(mFeedPid).feedRefreshOperation(2);
    }

    @Override
    public void onConfigurationChanged(List<FeedViewItemData> list) {
        mFeedListAdapter.setData(list);
    }

    @Override
    public void onCreate() {
        mListItemLifeCycle.onCreate();
    }

    @Override
    public void onDestroy() {
        // After clearing, later presenter results still update the adapter but no longer reach any
        // refresh callback.
        mRefreshCallback.clear();
        mFeedListPresenter.onDestroy();
        mListItemLifeCycle.onDestroy();
    }

    @Override
    public void onLoadMore() {
        mFeedListPresenter.loadMore();
        FeatureReportManager.get(mFeedPid).feedRefreshOperation(1);
    }

    @Override
    public void onLoadMoreEmpty() {
        // The load-more footer is told the result first, then every callback gets EMPTY with a
        // count of 0, then a toast is shown.
        mLoadMoreHelper.loadMoreEmpty();
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStopRefresh(IRefreshCallback.State.EMPTY, 0);
        }
        FeedToastManager.get(mFeedPid).show(mContext,"暂时没有更多内容，请稍后重试");
    }

    @Override
    public void onLoadMoreFailed(int errorCode) {
        // The footer enters its error state with an empty message; the error code is not passed
        // on.
        mLoadMoreHelper.loadMoreError("");
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStopRefresh(IRefreshCallback.State.FAILED, 0);
        }
        FeedToastManager.get(mFeedPid).show(mContext,"内容加载失败，请稍后重试");
    }

    @Override
    public void onLoadMoreSuccess(List<FeedViewItemData> list, int newInsertNum) {
        mLoadMoreHelper.loadMoreSuccess();
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStopRefresh(IRefreshCallback.State.LOAD_MORE, newInsertNum);
        }
        mFeedListAdapter.setData(list);
    }

    @Override
    public void onPageSelected() {
        // Only the first selection starts the initial load; later selections just forward the
        // lifecycle event.
        if (mFirstTime) {
            mFirstTime = false;
            mFeedListPresenter.loadFirstTime();
        }
        mListItemLifeCycle.onPageSelected();
    }

    @Override
    public void onPageUnSelected() {
        mListItemLifeCycle.onPageUnSelected();
    }

    @Override
    public void onPause() {
        mListItemLifeCycle.onPause();
    }

    @Override
    public void onRefreshEmpty() {
        // An empty or failed refresh also moves the load-more footer into its empty or error
        // state, exactly as the load-more results do.
        mLoadMoreHelper.loadMoreEmpty();
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStopRefresh(IRefreshCallback.State.EMPTY, 0);
        }
        FeedToastManager.get(mFeedPid).show(mContext,"暂时没有更多内容，请稍后重试");
    }

    @Override
    public void onRefreshFailed(int errorCode) {
        mLoadMoreHelper.loadMoreError("");
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStopRefresh(IRefreshCallback.State.FAILED, 0);
        }
        FeedToastManager.get(mFeedPid).show(mContext,"内容加载失败，请稍后重试");
    }

    @Override
    public void onRefreshSuccess(List<FeedViewItemData> list, int newInsertNum) {
        // Callbacks hear SUCCESS with the number of inserted items before the adapter gets the new
        // list.
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStopRefresh(IRefreshCallback.State.SUCCESS, newInsertNum);
        }
        mLoadMoreHelper.loadMoreSuccess();
        mFeedListAdapter.setData(list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            // A zero-distance smooth scroll stops any running fling so the following
            // setSelection(0) leaves the list at the top.
            mListView.smoothScrollBy(0, 0);
            mListView.setSelection(0);
        }
    }

    @Override
    public void onRemoveItem(FeedViewItemData itemData, int position, View itemView) {
        // The presenter decides the removal; the row only animates away when it calls back
        // onRemoveItemSuccess.
        mFeedListPresenter.removeItem(itemData, position, itemView);
    }

    @Override
    public void onRemoveItemSuccess(final List<FeedViewItemData> feedViewItemDataList,
                                    int position,
                                    final View itemContainer) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Slides the row left by its own width over 350 ms; for a 1080-pixel row translationX
            // goes from 0 to -1080.
            final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                    itemContainer, "translationX",
                    0, -itemContainer.getWidth());
            objectAnimator.setDuration(350);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onAnimationEnd(Animator animation) {
                    //删除
                    ObjectAnimator.ofFloat(itemContainer, "translationX",
                            -itemContainer.getWidth(), 0)
                            .setDuration(0).start();
                    // The translation is reset to 0 just before new data is set, so the recycled
                    // row view is not left shifted off screen.
                    mFeedListAdapter.setData(feedViewItemDataList);
                }
            });
            objectAnimator.start();
        } else {
            // Below API 11 there is no ObjectAnimator, so the new list is applied at once.
            mFeedListAdapter.setData(feedViewItemDataList);
        }
    }

    @Override
    public void onResume() {
        mListItemLifeCycle.onResume();
    }

    @Override
    public void onShowCache(List<FeedViewItemData> list) {
        for (IRefreshCallback cb : mRefreshCallback) {
            // The count passed is the whole list size, not a number of new items; a null list
            // would throw here.
            cb.onStopRefresh(IRefreshCallback.State.CACHE, list.size());
        }
        mLoadMoreHelper.loadMoreSuccess();
        mFeedListAdapter.setData(list);
    }

    @Override
    public void onShowFirstRefresh(List<FeedViewItemData> list) {
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStopRefresh(IRefreshCallback.State.FIRST_TIME, list.size());
        }
        mLoadMoreHelper.loadMoreSuccess();
        mFeedListAdapter.setData(list);
    }

    @Override
    public void onShowPrefetch(List<FeedViewItemData> list) {
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStopRefresh(IRefreshCallback.State.PREFETCH, list.size());
        }
        mLoadMoreHelper.loadMoreSuccess();
        mFeedListAdapter.setData(list);
    }

    @Override
    public void onStartFirstRefresh() {
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStartRefresh();
        }
    }

    @Override
    public void startPullToRefresh() {
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStartRefresh();
        }
        // No scroll to the top here, unlike startRefresh, because a pull is already taking place
        // at the list's top edge.
        mFeedListPresenter.refresh();
        FeatureReportManager.get(mFeedPid).feedRefreshOperation(3);
    }

    @Override
    public void startRefresh() {
        // Stops any fling and jumps to the top before notifying callbacks and refreshing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            mListView.smoothScrollBy(0, 0);
            mListView.setSelection(0);
        }
        for (IRefreshCallback cb : mRefreshCallback) {
            cb.onStartRefresh();
        }
        mFeedListPresenter.refresh();
        FeatureReportManager.get(mFeedPid).feedRefreshOperation(0);
    }

    @Override
    public void startReload() {
        // Reloads through loadFirstTime without notifying refresh callbacks or reporting a refresh
        // operation.
        mListView.setSelection(0);
        mFeedListPresenter.loadFirstTime();
    }
}
