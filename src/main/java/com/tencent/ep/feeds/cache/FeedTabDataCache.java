/*
 * Caches one tab's news list per feedPid and tabId pair, both in memory and in a file named after
 * the tab id. Instances live in a two-level static map. The outer map is concurrent, and the inner
 * HashMap is touched only inside the class-synchronized get. Reads load from disk until data is
 * found and then return the memory copy. Writes build a FeedCacheModel and replace both copies.
 */
package com.tencent.ep.feeds.cache;

import Protocol.MNewsInfo.NewsContentInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedTabDataCache {

    public static Map<Integer, Map<Long, FeedTabDataCache>> MAP_INSTANCE = new ConcurrentHashMap<>();

    public final Object mLock = new Object();

    public ModelFileCache mModelFileCache;
    public FeedCacheModel mFeedCacheModel;

    /**
     * E.g. get(5, 2) creates the inner map for feedPid 5 if it is absent, then the cache for tab
     * 2, and returns that same instance on later calls.
     */
    public static synchronized FeedTabDataCache get(int feedPid, long tabId) {
        Map<Long, FeedTabDataCache> feedTabDataCacheMap = MAP_INSTANCE.get(feedPid);
        if (feedTabDataCacheMap == null) {
            feedTabDataCacheMap = new HashMap<>();
            MAP_INSTANCE.put(feedPid, feedTabDataCacheMap);
        }

        FeedTabDataCache feedTabDataCache = feedTabDataCacheMap.get(tabId);
        if (feedTabDataCache == null) {
            feedTabDataCache = new FeedTabDataCache(feedPid, tabId);
            feedTabDataCacheMap.put(tabId, feedTabDataCache);
        }

        return feedTabDataCache;
    }

    public FeedTabDataCache(int feedPid, long tabId) {
        // The tab id is appended to the name (tab 2 gives "f_f_c_n2"), so each tab has its own
        // file.
        mModelFileCache = new ModelFileCache(feedPid, "f_f_c_n" + tabId);
    }

    /**
     * 读取动态tab缓存
     */
    public FeedCacheModel readTabCache() {
        synchronized (mLock) {
            if (mFeedCacheModel != null) {
                return mFeedCacheModel;
            }

            mFeedCacheModel = mModelFileCache.read(new FeedCacheModel());
            return mFeedCacheModel;
        }
    }

    /**
     * 更新动态tab缓存
     *
     * @param newsList 数据列表
     */
    public void writeTabCache(ArrayList<NewsContentInfo> newsList, long tabId, String reqContext) {
        synchronized (mLock) {
            FeedCacheModel feedCacheModel = new FeedCacheModel();
            feedCacheModel.newsList = newsList;
            feedCacheModel.reqContext = reqContext;
            feedCacheModel.tabId = tabId;
            // Memory is updated before the file write. Both happen under the lock, so readTabCache
            // sees the complete new model.
            mFeedCacheModel = feedCacheModel;
            mModelFileCache.write(feedCacheModel);
        }
    }
}
