/*
 * Manages one feed tab's list of view items and sends each change to a Callback. The first load
 * shows a prefetched or cached copy. Later loads come from FeedDataManager. loadFirstTime,
 * loadMore and refresh all go through the mLoading flag, so only one load runs at a time. Server
 * data is built off the UI thread, and mFeedsItemDataList and the Callback are updated on the UI
 * thread. The token from mCancelTokenSource is passed to most chained steps, and onDestroy cancels
 * it.
 */
package com.tencent.ep.feeds.ui.presenter;

import Protocol.MNewsInfo.SCGetPortalNewsInfo;
import Protocol.MNewsInfo.SCGetTabNewsInfo;

import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tencent.ep.Task.CancellationTokenSource;
import com.tencent.ep.Task.Capture;
import com.tencent.ep.Task.Continuation;
import com.tencent.ep.Task.Task;
import com.tencent.ep.Task.TaskCompletionSource;
import com.tencent.ep.Task.TaskParam;
import com.tencent.ep.feeds.cache.FeedCacheModel;
import com.tencent.ep.feeds.cache.FeedPreFetchDataCache;
import com.tencent.ep.feeds.cache.FeedTabDataCache;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.detail.FeedsDetailCache;
import com.tencent.ep.feeds.engine.FeedDataManager;
import com.tencent.ep.feeds.ui.data.FeedItemDataParser;
import com.tencent.ep.feeds.ui.data.FeedTitleTextFactory;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.data.FeedViewItemType;
import com.tencent.ep.feeds.ui.divider.DividerController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class FeedListPresenter {
   public static final String TAG = "FeedListPresenter";
   public int mFeedPid;
   public long mTabId;
   public boolean mIsDefaultTab = false;
   /**
    * Shared by the load chains and the configuration chain; onDestroy cancels it.
    */
   public CancellationTokenSource mCancelTokenSource = new CancellationTokenSource();
   /**
    * True from the start of a load until its result is handled on the UI thread; a second load
    * request made in that time is dropped.
    */
   public AtomicBoolean mLoading = new AtomicBoolean(false);
   /**
    * Read when a load finishes, not when it starts, to decide whether its result is treated as a
    * refresh or as a load-more.
    */
   public AtomicBoolean mRefreshing = new AtomicBoolean(false);
   /**
    * True only while the list holds tab-cache data; the next successful load then replaces the
    * list instead of merging into it.
    */
   public AtomicBoolean mShowingCache = new AtomicBoolean(false);
   /**
    * The list handed to every Callback method, so the UI receives this same instance after each
    * change.
    */
   public List<FeedViewItemData> mFeedsItemDataList = new ArrayList<>(20);
   public Callback mCallback;

   public FeedListPresenter(int pid, long tabId, boolean bDefaultTab, Callback callback) {
      this.mFeedPid = pid;
      this.mTabId = tabId;
      this.mIsDefaultTab = bDefaultTab;
      this.mCallback = callback;
   }

   public boolean isLoading() {
      return this.mLoading.get();
   }

   public boolean isRefreshing() {
      return this.mRefreshing.get();
   }

   public void loadFirstTime() {
      // These holders are filled in the background step and read by later steps, which run on
      // other threads and can't share plain local variables.
      final Capture<Boolean> isPrefetchUseFul = new Capture<>(false);
      final Capture<String> prefetchReqContext = new Capture<>("");
      final Capture<Long> prefetchTabId = new Capture<>(-1L);
      final Capture<Boolean> isTabCacheUseFul = new Capture<>(false);
      // A load already in progress makes this call a no-op, and it doesn't fall back to the
      // network.
      if(this.mLoading.get()) {
         return;
      } else {
         this.mLoading.set(true);
         Task.callInBackground(new Callable<FeedCacheModel>() {
            public FeedCacheModel call() throws Exception {
               FeedPreFetchDataCache prefetchCache = FeedPreFetchDataCache.get(FeedListPresenter.this.mFeedPid);
               // A prefetch only counts if it was taken for this same tab; for any other tab the
               // per-tab cache is read instead.
               FeedCacheModel prefetch = prefetchCache.readTabPrefetch();
               if(prefetch != null && prefetch.tabId == FeedListPresenter.this.mTabId) {
                  isPrefetchUseFul.set(true);
                  prefetchTabId.set(prefetch.tabId);
                  prefetchReqContext.set(prefetch.reqContext);
                  // The prefetch is deleted as soon as it is accepted, so it is shown at most
                  // once.
                  prefetchCache.deleteTabPrefetch();
                  return prefetch;
               } else {
                  FeedTabDataCache tabCache = FeedTabDataCache.get(FeedListPresenter.this.mFeedPid, FeedListPresenter.this.mTabId);
                  FeedCacheModel cache = tabCache.readTabCache();
                  if(cache != null) {
                     isTabCacheUseFul.set(true);
                  }

                  return cache;
               }
            }
         }, TaskParam.urgent("feeds_load_first_time"), this.mCancelTokenSource.getToken()).continueWith(new Continuation<FeedCacheModel, List<FeedViewItemData>>() {
            public List<FeedViewItemData> then(Task<FeedCacheModel> task) throws Exception {
               FeedCacheModel cache = task.getResult();
               List<FeedViewItemData> feedViewDataList = null;
               // If neither source had data, cache is null and the list stays null; isUseCache is
               // then false, so this null is never added to mFeedsItemDataList.
               if(cache != null) {
                  feedViewDataList = FeedItemDataParser.buildFeedsDataList(FeedListPresenter.this.mFeedPid, cache.newsList, cache.tabId);
               }

               if(((Boolean)isPrefetchUseFul.get()).booleanValue()) {
                  // Article details are preloaded only for prefetched items; tab-cache items are
                  // not preloaded here.
                  FeedsDetailCache.getInstance().asynPreloadFeedsDetail(FeedListPresenter.this.mFeedPid, feedViewDataList);
               }

               return feedViewDataList;
            }
         }, this.mCancelTokenSource.getToken()).continueWith(new Continuation<List<FeedViewItemData>, Void>() {
            public Void then(Task<List<FeedViewItemData>> task) throws Exception {
               List<FeedViewItemData> feedViewItemDataList = (List)task.getResult();
               boolean isPrefetchCacheUseful = ((Boolean)isPrefetchUseFul.get()).booleanValue();
               boolean isTabCacheUseful = ((Boolean)isTabCacheUseFul.get()).booleanValue();
               // Either source replaces the current list. The divider rebuild runs after the items
               // are in place because it works on the finished list.
               boolean isUseCache = isPrefetchCacheUseful || isTabCacheUseful;
               if(isUseCache) {
                  FeedListPresenter.this.mFeedsItemDataList.clear();
                  FeedListPresenter.this.mFeedsItemDataList.addAll(feedViewItemDataList);
                  DividerController.rebuildDivider(FeedListPresenter.this.mFeedsItemDataList);
               }

               FeedListPresenter.this.mLoading.set(false);
               // Only tab-cache data counts as "showing cache". Prefetched data counts as real
               // content, so a later refresh is merged into it rather than replacing it.
               FeedListPresenter.this.mShowingCache.set(isTabCacheUseful);
               if(isTabCacheUseful) {
                  FeedListPresenter.this.callbackShowCache(FeedListPresenter.this.mFeedsItemDataList);
               }

               if(isPrefetchCacheUseful) {
                  // Passes the prefetch's tab id and request context back to the data manager
                  // before showing it. The show is then reported, just as for a network success.
                  FeedDataManager.get(FeedListPresenter.this.mFeedPid).updatePrefetchContext(((Long)prefetchTabId.get()).longValue(), (String)prefetchReqContext.get());
                  FeedListPresenter.this.callbackShowPrefetch(FeedListPresenter.this.mFeedsItemDataList);
                  FeedListPresenter.this.reportShowFeedsSuccess();
               }

               // Without a usable prefetch, fetch fresh data from the network
               if(!isPrefetchCacheUseful) {
                  // Runs after mLoading was reset, so refresh can start its load. Tab-cache data
                  // may already be shown while this network refresh starts.
                  FeedListPresenter.this.callbackStartFirstRefresh();
                  FeedListPresenter.this.refresh();
               }

               return null;
            }
         }, Task.UI_THREAD_EXECUTOR, this.mCancelTokenSource.getToken()).continueWith(new Continuation<Void, Void>() {
            public Void then(Task<Void> task) throws Exception {
               // Ends the chain by reading the error of the step before and returning null;
               // nothing is rethrown or logged here.
               task.getError();
               return null;
            }
         });
      }
   }

   public void loadMore() {
      if(this.mLoading.get()) {
         Log.i("FeedListPresenter", "loadMore mLoading");
      } else {
         // Clearing mRefreshing first makes this load's result count as load-more data, appended
         // at the end.
         this.mRefreshing.set(false);
         this.mLoading.set(true);
         this.startLoad();
      }
   }

   public void refresh() {
      // This is set before the loading check. If another load is running, its result is handled as
      // a refresh when it completes.
      this.mRefreshing.set(true);
      if(this.mLoading.get()) {
         return;
      } else {
         this.mLoading.set(true);
         this.startLoad();
      }
   }

   public void removeItem(FeedViewItemData itemData, int index, View itemView) {
      // Removes the item only if the index is in range and still holds the same news id; a stale
      // index after the list changed does nothing.
      if(this.mFeedsItemDataList.size() > index && TextUtils.equals(((FeedViewItemData)this.mFeedsItemDataList.get(index)).mNewsId, itemData.mNewsId)) {
         this.mFeedsItemDataList.remove(index);
         // The removed item is also passed to the parser's ignore list.
         FeedItemDataParser.addToIgnoreList(itemData);
         if(this.mCallback != null) {
            this.mCallback.onRemoveItemSuccess(this.mFeedsItemDataList, index, itemView);
         }

      }
   }

   private void onConfigurationChanged() {
      Task.forResult(Boolean.valueOf(true)).continueWith(new Continuation<Boolean, Void>() {
         public Void then(Task<Boolean> task) throws Exception {
            // Rebuilds only items that already have a layout and a text type, reusing each
            // layout's current text.
            if(FeedListPresenter.this.mFeedsItemDataList != null && !FeedListPresenter.this.mFeedsItemDataList.isEmpty()) {
               Iterator<FeedViewItemData> iterator = FeedListPresenter.this.mFeedsItemDataList.iterator();

               // Rebuild the text layouts so they pick up the new configuration
               while(iterator.hasNext()) {
                  FeedViewItemData feedData = (FeedViewItemData)iterator.next();
                  if(feedData.mTitleStaticLayout != null && feedData.mTitleTextType != null) {
                     feedData.mTitleStaticLayout = FeedTitleTextFactory.getInstance().createTextLayout(feedData.mTitleStaticLayout.getText(), feedData.mTitleTextType);
                  }

                  if(feedData.mSourceStaticLayout != null && feedData.mSourceTextType != null) {
                     feedData.mSourceStaticLayout = FeedTitleTextFactory.getInstance().createTextLayout(feedData.mSourceStaticLayout.getText(), feedData.mSourceTextType);
                  }
               }

               if(FeedListPresenter.this.mCallback != null) {
                  FeedListPresenter.this.mCallback.onConfigurationChanged(FeedListPresenter.this.mFeedsItemDataList);
               }

               return null;
            } else {
               return null;
            }
         }
      }, Task.UI_THREAD_EXECUTOR, this.mCancelTokenSource.getToken());
   }

   public void onDestroy() {
      // Later steps that were given this token see it cancelled; the final getError steps of the
      // load chains don't get the token.
      this.mCancelTokenSource.cancel();
   }

   private void startLoad() {
      // Starts from a finished task so that loadFeed is called on the background executor, and the
      // result is then handled on the UI thread.
      Task.forResult(Boolean.valueOf(true)).continueWithTask(new Continuation<Boolean, Task<FeedListPresenter.LoadFeedResponse>>() {
         public Task<FeedListPresenter.LoadFeedResponse> then(Task<Boolean> task) throws Exception {
            return FeedListPresenter.this.loadFeed(FeedListPresenter.this.mTabId);
         }
      }, Task.BACKGROUND_EXECUTOR, this.mCancelTokenSource.getToken()).continueWith(new Continuation<FeedListPresenter.LoadFeedResponse, Void>() {
         public Void then(Task<FeedListPresenter.LoadFeedResponse> task) throws Exception {
            FeedListPresenter.LoadFeedResponse response = (FeedListPresenter.LoadFeedResponse)task.getResult();
            // Both flags are read and cleared before any callback, so a callback can start the
            // next load right away.
            boolean isRefresh = FeedListPresenter.this.mRefreshing.get();
            FeedListPresenter.this.mLoading.set(false);
            FeedListPresenter.this.mRefreshing.set(false);
            if(response.state == FeedListPresenter.LoadFeedResponse.State.SUCCESS) {
               boolean isShowCache = FeedListPresenter.this.mShowingCache.get();
               // Read before any clearing. Example: with nothing shown yet, the list is empty, so
               // the first successful load reports onShowFirstRefresh rather than
               // onRefreshSuccess.
               boolean isFeedsItemDataListEmpty = FeedListPresenter.this.mFeedsItemDataList.isEmpty();
               // Cached items are dropped, not merged. Example: 10 cached items and a refresh
               // returning 8 leave exactly those 8 items, with no last-read marker, since the list
               // is empty when the marker would be added.
               if(isShowCache) {
                  FeedListPresenter.this.mShowingCache.set(false);
                  FeedListPresenter.this.mFeedsItemDataList.clear();
               }

               FeedsDetailCache.getInstance().asynPreloadFeedsDetail(FeedListPresenter.this.mFeedPid, response.feedViewItemDataList);
               FeedListPresenter.this.appendFeedViewDataList(isRefresh, FeedListPresenter.this.mFeedsItemDataList, response.feedViewItemDataList);
               DividerController.rebuildDivider(FeedListPresenter.this.mFeedsItemDataList);
               // Only a merge into real, non-cache content reports success. Example: 10 shown
               // items and a refresh of 8 give 8 new items, a marker, then the 10 old ones, 19 in
               // all, with responseSize 8.
               if(!isShowCache && !isFeedsItemDataListEmpty) {
                  FeedListPresenter.this.callbackSuccess(isRefresh, FeedListPresenter.this.mFeedsItemDataList, response.responseSize);
               } else {
                  FeedListPresenter.this.callbackShowFirstRefresh(FeedListPresenter.this.mFeedsItemDataList);
               }

               FeedListPresenter.this.reportShowFeedsSuccess();
               // Only a default-tab load that came back through the portal path carries this
               // object; tab-path results leave it null.
               if(FeedListPresenter.this.mIsDefaultTab && response.scGetPortalNewsInfo != null) {
                  FeedListPresenter.this.mCallback.notifyParentTabUpdate(response.scGetPortalNewsInfo);
               }
            } else if(response.state == FeedListPresenter.LoadFeedResponse.State.EMPTY) {
               FeedListPresenter.this.callbackEmpty(isRefresh);
            } else {
               FeedListPresenter.this.callbackFailed(isRefresh, response.retCode);
            }

            return null;
         }
      }, Task.UI_THREAD_EXECUTOR, this.mCancelTokenSource.getToken()).continueWith(new Continuation<Void, Void>() {
         public Void then(Task<Void> task) throws Exception {
            task.getError();
            return null;
         }
      });
   }

   /**
    * A null or empty result leaves the list untouched, with no marker added. A refresh puts new
    * items at the head, and load-more puts them at the tail.
    */
   private void appendFeedViewDataList(boolean isRefresh, List<FeedViewItemData> dstList, List<FeedViewItemData> srcList) {
      if(srcList != null && !srcList.isEmpty()) {
         if(isRefresh) {
            this.appendLastReadPositionItem(dstList);
            dstList.addAll(0, srcList);
         } else {
            dstList.addAll(srcList);
         }

      }
   }

   // Moves the single "last read position" marker to the head of a non-empty list
   private void appendLastReadPositionItem(List<FeedViewItemData> feedViewDataList) {
      // Only the first marker found is removed before a new one goes to index 0. Example: [A,
      // marker, B] becomes [marker, A, B].
      if(feedViewDataList != null && !feedViewDataList.isEmpty()) {
         for(int lastReadPositionItem = 0; lastReadPositionItem < feedViewDataList.size(); ++lastReadPositionItem) {
            FeedViewItemData newItem = (FeedViewItemData)feedViewDataList.get(lastReadPositionItem);
            if(newItem.mItemType == FeedViewItemType.LAST_READ_POSITION) {
               feedViewDataList.remove(lastReadPositionItem);
               break;
            }
         }

         FeedViewItemData positionItem = new FeedViewItemData(this.mFeedPid, FeedViewItemType.LAST_READ_POSITION);
         feedViewDataList.add(0, positionItem);
      }
   }

   /**
    * Each callback helper picks the refresh or load-more method from the isRefresh value taken
    * when the load finished.
    */
   private void callbackEmpty(boolean isRefresh) {
      if(isRefresh) {
         this.mCallback.onRefreshEmpty();
      } else {
         this.mCallback.onLoadMoreEmpty();
      }

   }

   private void callbackFailed(boolean isRefresh, int reason) {
      if(isRefresh) {
         this.mCallback.onRefreshFailed(reason);
      } else {
         this.mCallback.onLoadMoreFailed(reason);
      }

   }

   private void callbackSuccess(boolean isRefresh, List<FeedViewItemData> feedViewItemDataList, int responseSize) {
      if(isRefresh) {
         this.mCallback.onRefreshSuccess(feedViewItemDataList, responseSize);
      } else {
         this.mCallback.onLoadMoreSuccess(feedViewItemDataList, responseSize);
      }

   }

   private void callbackShowCache(List<FeedViewItemData> feedViewDataList) {
      this.mCallback.onShowCache(feedViewDataList);
   }

   private void callbackShowPrefetch(List<FeedViewItemData> feedViewDataList) {
      this.mCallback.onShowPrefetch(feedViewDataList);
   }

   private void callbackStartFirstRefresh() {
      this.mCallback.onStartFirstRefresh();
   }

   private void callbackShowFirstRefresh(List<FeedViewItemData> feedViewDataList) {
      this.mCallback.onShowFirstRefresh(feedViewDataList);
   }

   /**
    * Called after a shown prefetch and after each successful network load, but not when tab-cache
    * data is shown.
    */
   private void reportShowFeedsSuccess() {
      FeatureReportManager.get(this.mFeedPid).feedShowSuccess();
   }

   private Task<FeedListPresenter.LoadFeedResponse> loadFeed(final long tabId) {
      // Turns the data manager's callback into a Task. Each callback path sets the result exactly
      // once, so every outcome completes the task.
      final TaskCompletionSource<FeedListPresenter.LoadFeedResponse> taskSource = new TaskCompletionSource<>();
      FeedDataManager.get(this.mFeedPid).loadFeed(this.mIsDefaultTab, tabId, new FeedDataManager.LoadFeedCallback() {
         public void onLoadPortalSuccess(SCGetPortalNewsInfo scGetPortalNewsInfo) {
            // Built for the tabId that was passed in, which startLoad takes from mTabId.
            List<FeedViewItemData> feedViewItemDataList = FeedItemDataParser.buildFeedsDataList(FeedListPresenter.this.mFeedPid, scGetPortalNewsInfo.newsList, tabId);
            FeedListPresenter.LoadFeedResponse response = new FeedListPresenter.LoadFeedResponse(FeedListPresenter.LoadFeedResponse.State.SUCCESS);
            response.scGetPortalNewsInfo = scGetPortalNewsInfo;
            // Counts the server's news entries, not the built view items, and is passed to the
            // success callbacks.
            response.responseSize = scGetPortalNewsInfo.newsList.size();
            response.feedViewItemDataList = feedViewItemDataList;
            taskSource.setResult(response);
         }

         public void onLoadTabSuccess(SCGetTabNewsInfo scGetTabNewsInfo) {
            List<FeedViewItemData> feedViewItemDataList = FeedItemDataParser.buildFeedsDataList(FeedListPresenter.this.mFeedPid, scGetTabNewsInfo.newsList, tabId);
            FeedListPresenter.LoadFeedResponse response = new FeedListPresenter.LoadFeedResponse(FeedListPresenter.LoadFeedResponse.State.SUCCESS);
            // The tab path leaves scGetPortalNewsInfo null, so no parent-tab update follows.
            response.responseSize = scGetTabNewsInfo.newsList.size();
            response.feedViewItemDataList = feedViewItemDataList;
            taskSource.setResult(response);
         }

         public void onEmpty() {
            FeedListPresenter.LoadFeedResponse response = new FeedListPresenter.LoadFeedResponse(FeedListPresenter.LoadFeedResponse.State.EMPTY);
            taskSource.setResult(response);
         }

         public void onFailed(int reason) {
            FeedListPresenter.LoadFeedResponse response = new FeedListPresenter.LoadFeedResponse(FeedListPresenter.LoadFeedResponse.State.FAILED);
            // The data manager's reason code is kept and later passed to onRefreshFailed or
            // onLoadMoreFailed.
            response.retCode = reason;
            taskSource.setResult(response);
         }
      });
      return taskSource.getTask();
   }

   /**
    * Result of one loadFeed call. The list and responseSize are set only on SUCCESS, retCode only
    * on FAILED, and scGetPortalNewsInfo only for a portal success.
    */
   public static class LoadFeedResponse {
      public FeedListPresenter.LoadFeedResponse.State state;
      public SCGetPortalNewsInfo scGetPortalNewsInfo;
      public List<FeedViewItemData> feedViewItemDataList;
      public int responseSize;
      public int retCode;

      private LoadFeedResponse(FeedListPresenter.LoadFeedResponse.State s) {
         this.state = s;
      }

      public static enum State {
         SUCCESS,
         EMPTY,
         FAILED;

         private State() {
         }
      }
   }

   /**
    * Most methods are called on the UI thread with the presenter's own live list. removeItem calls
    * onRemoveItemSuccess directly from its caller.
    */
   public interface Callback {
      void onShowFirstRefresh(List<FeedViewItemData> feedViewDataList);

      void onStartFirstRefresh();

      void onShowCache(List<FeedViewItemData> feedViewDataList);

      void onShowPrefetch(List<FeedViewItemData> feedViewDataList);

      void onRefreshSuccess(List<FeedViewItemData> feedViewDataList, int responseSize);

      void onRefreshEmpty();

      void onRefreshFailed(int reason);

      void onLoadMoreSuccess(List<FeedViewItemData> feedViewDataList, int responseSize);

      void onLoadMoreEmpty();

      void onLoadMoreFailed(int reason);

      void onRemoveItemSuccess(List<FeedViewItemData> feedViewDataList, int index, View itemView);

      void notifyParentTabUpdate(SCGetPortalNewsInfo scGetPortalNewsInfo);

      void onConfigurationChanged(List<FeedViewItemData> feedViewDataList);
   }
}
