/*
 * Keeps, per feed id, the request context last returned for each tab and uses it to decide whether
 * the next load starts from the portal or continues a tab. get hands out one shared instance per
 * feed id. loadFeed wraps the caller's LoadFeedCallback in loader callbacks that store the new
 * context under the requested tab id before forwarding. A tab with no stored context goes to the
 * portal when isPortal is set; once a context is stored, later loads for that tab use loadTabNews
 * with it.
 */
package com.tencent.ep.feeds.engine;

import Protocol.MNewsInfo.SCGetPortalNewsInfo;
import Protocol.MNewsInfo.SCGetTabNewsInfo;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 管理页面层的数据
 */
public class FeedDataManager {

    public static Map<Integer, FeedDataManager> MAP_INSTANCE = new ConcurrentHashMap<>();
    public static final String TAG = "FeedDataManager";

    public int mFeedPid;
    /**
     * Maps requested tab id to the reqContext from its last successful or empty response; failures
     * leave the entry unchanged, so a retry resends the same context.
     */
    public Map<Long, String> mLastRequestContextMap = new HashMap<>();

    /**
     * Synchronized so that two first calls for the same feedPid cannot create two managers.
     */
    public static synchronized FeedDataManager get(int feedPid) {
        FeedDataManager manager = MAP_INSTANCE.get(feedPid);
        if (manager == null) {
            manager = new FeedDataManager(feedPid);
            MAP_INSTANCE.put(feedPid, manager);
        }
        return manager;
    }

    public FeedDataManager(int feedPid) {
        mFeedPid = feedPid;
    }

    public void loadFeed(boolean isPortal, final long requestTabId, final LoadFeedCallback callback) {

        FeedDataLoader.LoadPortalCallback portalCallback = new FeedDataLoader.LoadPortalCallback() {
            @Override
            public void onLoadPortalSuccess(SCGetPortalNewsInfo response) {
                // Stored under requestTabId rather than response.newsListTabId, so the next
                // loadFeed for the same tab finds it.
                mLastRequestContextMap.put(requestTabId, response.reqContext);

                if (callback != null) {
                    callback.onLoadPortalSuccess(response);
                }
            }

            @Override
            public void onEmpty(long tabId, String reqContext) {
                mLastRequestContextMap.put(requestTabId, reqContext);

                if (callback != null) {
                    callback.onEmpty();
                }
            }

            @Override
            public void onFailed(int retCode) {
                if (callback != null) {
                    callback.onFailed(retCode);
                }
            }
        };

        FeedDataLoader.LoadTabCallback tabCallback = new FeedDataLoader.LoadTabCallback() {
            @Override
            public void onLoadTabSuccess(SCGetTabNewsInfo response) {

                mLastRequestContextMap.put(requestTabId, response.reqContext);

                if (callback != null) {
                    callback.onLoadTabSuccess(response);
                }
            }

            @Override
            public void onEmpty(long tabId, String reqContext) {

                mLastRequestContextMap.put(requestTabId, reqContext);

                if (callback != null) {
                    callback.onEmpty();
                }
            }

            @Override
            public void onFailed(int retCode) {
                if (callback != null) {
                    callback.onFailed(retCode);
                }
            }
        };

        // Example: the first call with isPortal=true finds no context and loads the portal; after
        // it returns context "c", the next call loads the tab with "c". With isPortal=false, a tab
        // is loaded even when lastReqContext is null.
        final String lastReqContext = mLastRequestContextMap.get(requestTabId);
        boolean usePortal = isPortal && TextUtils.isEmpty(lastReqContext);
        if (usePortal) {
            FeedDataLoader.loadPortalNews(mFeedPid, portalCallback);
        } else {
            FeedDataLoader.loadTabNews(mFeedPid, requestTabId, lastReqContext, tabCallback);
        }
    }

    /**
     * Seeds a tab's context from prefetched data, so the next loadFeed for that tab skips the
     * portal and continues from reqContext.
     */
    public void updatePrefetchContext(long tabId, String reqContext) {
        mLastRequestContextMap.put(tabId, reqContext);
    }

    /**
     * Collapses the loader's two onEmpty variants into one call without arguments; the context is
     * already stored in the manager.
     */
    public interface LoadFeedCallback {

        void onLoadPortalSuccess(SCGetPortalNewsInfo response);

        void onLoadTabSuccess(SCGetTabNewsInfo response);

        void onEmpty();

        void onFailed(int retCode);
    }

}
