/*
 * Works out which channel tabs to show for one feed page and reports each outcome through
 * Callback. loadFirstTime tries three sources in order: a one-shot prefetched portal response,
 * then the saved portal cache, then a network load through firstLoadEver. The file reads run on a
 * background thread, and each result is handled on the UI thread. Whichever list gets shown is
 * kept in mCacheFeedTabModelList. Later, shouldUpdateTabList compares a fresh response against
 * that list, and onDestroy cancels the token passed to every chained step.
 */
package com.tencent.ep.feeds.ui.presenter;

import Protocol.MNewsInfo.SCGetPortalNewsInfo;
import Protocol.MNewsInfo.TabInfo;

import com.tencent.ep.Task.CancellationTokenSource;
import com.tencent.ep.Task.Capture;
import com.tencent.ep.Task.Continuation;
import com.tencent.ep.Task.Task;
import com.tencent.ep.Task.TaskCompletionSource;
import com.tencent.ep.Task.TaskParam;
import com.tencent.ep.feeds.cache.FeedPortalDataCache;
import com.tencent.ep.feeds.cache.FeedPreFetchDataCache;
import com.tencent.ep.feeds.engine.FeedPortalDataManager;
import com.tencent.ep.feeds.ui.data.model.FeedTabModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class FeedPagerPresenter {

    public static final String TAG = "FeedPagerPresenter";

    /**
     * Its token is handed to both load chains, so one cancel in onDestroy reaches every pending
     * step.
     */
    public CancellationTokenSource mCancelTokenSource = new CancellationTokenSource();

    public Callback mCallback;

    /**
     * 代表tab，是对整个频道的页
     */
    public int mFeedPid;

    /**
     * Holds the tab list currently on screen, so shouldUpdateTabList can tell a changed response
     * from a repeat.
     */
    public ArrayList<FeedTabModel> mCacheFeedTabModelList = new ArrayList<>();

    /**
     * Set to true when a first load starts. It is cleared when the prefetch or cache branch shows
     * data, or when the network step finishes, so a second loadFirstTime call in between returns
     * at once.
     */
    public boolean mLoading = false;

    public FeedPagerPresenter(int feedPid, Callback callback) {
        mFeedPid = feedPid;
        mCallback = callback;
    }

    /**
     * Turns the callback-style loadPortal into a Task. A failure completes the task with null
     * instead of an error, so the next step still runs and takes the failed branch.
     */
    private Task<SCGetPortalNewsInfo> loadPortalTask() {
        final TaskCompletionSource<SCGetPortalNewsInfo> source
                = new TaskCompletionSource<SCGetPortalNewsInfo>();
        FeedPortalDataManager.get(mFeedPid).loadPortal(new FeedPortalDataManager.Callback() {
            @Override
            public void onSuccess(SCGetPortalNewsInfo response) {
                source.setResult(response);
            }

            @Override
            public void onFailed(int errorCode) {
                source.setResult(null);
            }
        });
        return source.getTask();
    }

    /**
     * info must be non-null, because newsListTabId is read before any check. Returns null when
     * tabList is null. Each tab is marked default when its pId equals newsListTabId. For example,
     * with newsListTabId 3 and tabs of pId 1 and 3, only the second model is flagged.
     */
    private ArrayList<FeedTabModel> buildTabModelList(SCGetPortalNewsInfo info) {
        long defaultTabId = info.newsListTabId;
        ArrayList<TabInfo> tabInfoList = info.tabList;
        if (tabInfoList == null) {
            return null;
        }
        ArrayList<FeedTabModel> feedTabModeList = new ArrayList<>();
        for (TabInfo tabInfo : tabInfoList) {
            FeedTabModel feedTabModel = new FeedTabModel(tabInfo.pId,
                    tabInfo.title, defaultTabId == tabInfo.pId);
            feedTabModeList.add(feedTabModel);
        }
        return feedTabModeList;
    }

    public void loadFirstTime() {
        if (mLoading) {
            return;
        }
        mLoading = true;

        // Set on the background thread and read later in the UI continuation, to tell which source
        // produced the list. A null list alone cannot show that.
        final Capture<Boolean> hasPreFetch = new Capture<>(false);
        final Capture<Boolean> hasCache = new Capture<>(false);
        Task.callInBackground(new Callable<ArrayList<FeedTabModel>>() {
            @Override
            public ArrayList<FeedTabModel> call() throws Exception {
                FeedPreFetchDataCache preFetchDataCache = FeedPreFetchDataCache.get(mFeedPid);
                SCGetPortalNewsInfo preFetchPortal = preFetchDataCache.readPortalPrefetch();
                //有预取
                if (preFetchPortal != null && preFetchPortal.tabList != null &&
                        !preFetchPortal.tabList.isEmpty()) {
                    // The prefetch is deleted as soon as it is used, so it can be shown at most
                    // once. A later first load then falls through to the cache or the network.
                    hasPreFetch.set(true);
                    preFetchDataCache.deletePortalPrefetch();
                    return buildTabModelList(preFetchPortal);
                }

                SCGetPortalNewsInfo portalInfo = FeedPortalDataCache.get(mFeedPid).readCache();
                if (portalInfo != null && portalInfo.tabList != null && !portalInfo.tabList
                        .isEmpty()) {
                    hasCache.set(true);
                    return buildTabModelList(portalInfo);
                }

                // Neither source had a non-empty tab list, so the UI step goes on to the network
                // load.
                return null;
            }
        }, TaskParam.urgent("feeds_load_first_time"), mCancelTokenSource.getToken())
                .continueWith(new Continuation<ArrayList<FeedTabModel>, Void>() {
                    @Override
                    public Void then(Task<ArrayList<FeedTabModel>> task) throws Exception {
                        ArrayList<FeedTabModel> feedTabModelList = task.getResult();
                        // The flag and a non-null list are both needed. If either is missing,
                        // control falls to the last branch, which starts the network load and
                        // leaves mLoading true until that load finishes.
                        if (hasPreFetch.get() && feedTabModelList != null) {
                            mLoading = false;
                            mCacheFeedTabModelList = feedTabModelList;
                            mCallback.onShowPrefetch(feedTabModelList);
                        } else if (hasCache.get() && feedTabModelList != null) {
                            mLoading = false;
                            mCacheFeedTabModelList = feedTabModelList;
                            mCallback.onShowCache(feedTabModelList);
                        } else {
                            // The start callback fires before firstLoadEver, so the UI can show a
                            // loading state while the request runs in the background.
                            mCallback.onFirstLoadStart();
                            firstLoadEver();
                        }
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR, mCancelTokenSource.getToken()).continueWith(
                new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) throws Exception {
                        // Reads the UI step's error and returns null, so the chain ends here and
                        // the error goes no further.
                        task.getError();
                        return null;
                    }
                }
        );

    }

    private void firstLoadEver() {
        // A completed task is used only as the head of the chain, so that loadPortalTask runs on
        // BACKGROUND_EXECUTOR under the shared cancel token.
        Task.forResult(true)
                .continueWithTask(new Continuation<Boolean, Task<SCGetPortalNewsInfo>>() {
                    @Override
                    public Task<SCGetPortalNewsInfo> then(Task<Boolean> task) throws Exception {
                        return loadPortalTask();
                    }
                }, Task.BACKGROUND_EXECUTOR,
                        TaskParam.urgent("refresh_portal"), mCancelTokenSource.getToken())
                .continueWith(new Continuation<SCGetPortalNewsInfo, Void>() {
                    @Override
                    public Void then(Task<SCGetPortalNewsInfo> task) throws Exception {
                        // Cleared before the result is checked, so success and failure both allow
                        // a new load.
                        mLoading = false;
                        SCGetPortalNewsInfo portalRsp = task.getResult();
                        // A null response means loadPortal failed. A missing or empty tab list
                        // counts as a failure too.
                        if (portalRsp == null || portalRsp.tabList == null ||
                                portalRsp.tabList.isEmpty()) {
                            mCallback.onShowFirstLoadFailed();
                            return null;
                        }
                        ArrayList<FeedTabModel> feedTabModeList = buildTabModelList(portalRsp);
                        mCacheFeedTabModelList = feedTabModeList;
                        mCallback.onShowFirstLoadSuccess(feedTabModeList);
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR, mCancelTokenSource.getToken()).continueWith(
                new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) throws Exception {
                        task.getError();
                        return null;
                    }
                });
    }

    public void onDestroy() {
        mCancelTokenSource.cancel();
    }

    /**
     * Expects a non-null response, as buildTabModelList does. When the built list differs from the
     * shown one by ArrayList equality, the cache is replaced, onShowUpdate fires, and only the
     * portal prefetch is deleted. When it is unchanged, or the tab list is null, nothing is shown
     * and the portal and tab prefetch are both deleted.
     */
    public void shouldUpdateTabList(SCGetPortalNewsInfo info) {
        ArrayList<FeedTabModel> feedTabModeList = buildTabModelList(info);
        if (feedTabModeList != null && !feedTabModeList.equals(mCacheFeedTabModelList)) {
            mCacheFeedTabModelList = feedTabModeList;
            mCallback.onShowUpdate(feedTabModeList);
            //删除预取的频道接口
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    FeedPreFetchDataCache.get(mFeedPid).deletePortalPrefetch();
                    return null;
                }
            }, TaskParam.urgent("delete_portal_prefetch"));
        } else {
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    FeedPreFetchDataCache.get(mFeedPid).deletePortalPrefetch();
                    FeedPreFetchDataCache.get(mFeedPid).deleteTabPrefetch();
                    return null;
                }
            }, TaskParam.urgent("delete_portal_prefetch"));
        }
    }

    /**
     * onFirstLoadStart comes only before a network load. That load then ends in
     * onShowFirstLoadSuccess or onShowFirstLoadFailed. onShowPrefetch and onShowCache report the
     * local sources, and onShowUpdate reports a changed list.
     */
    public interface Callback {

        void onFirstLoadStart();

        void onShowFirstLoadSuccess(ArrayList<FeedTabModel> feedTabModels);

        void onShowFirstLoadFailed();

        void onShowUpdate(ArrayList<FeedTabModel> feedTabModels);

        void onShowCache(ArrayList<FeedTabModel> feedTabModels);

        void onShowPrefetch(ArrayList<FeedTabModel> feedTabModels);
    }

}
