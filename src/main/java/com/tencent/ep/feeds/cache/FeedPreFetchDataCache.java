/*
 * Holds prefetched data per feedPid in two independent slots: a full portal response, and a tab
 * feed built from a portal response. Each slot has its own file, its own memory copy and its own
 * lock, so portal and tab operations do not block each other. Reads load from disk lazily and keep
 * the result in memory. Writes replace the file and the memory copy together. Deletes remove the
 * file and clear memory, so the next read goes back to disk.
 */
package com.tencent.ep.feeds.cache;

import Protocol.MNewsInfo.SCGetPortalNewsInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedPreFetchDataCache {

    public static Map<Integer, FeedPreFetchDataCache> MAP_INSTANCE = new ConcurrentHashMap<>();

    public final Object mPortalLock = new Object();
    public final Object mTabLock = new Object();

    public ModelFileCache mTabPrefetch;
    public ModelFileCache mPortalPrefetch;
    public SCGetPortalNewsInfo mPortalData;
    public FeedCacheModel mTabData;

    public static synchronized FeedPreFetchDataCache get(
            int feedPid) {
        FeedPreFetchDataCache feedPreFetchDataCache = MAP_INSTANCE.get(feedPid);
        if (feedPreFetchDataCache == null) {
            feedPreFetchDataCache = new FeedPreFetchDataCache(feedPid);
            MAP_INSTANCE.put(feedPid, feedPreFetchDataCache);
        }
        return feedPreFetchDataCache;
    }

    public FeedPreFetchDataCache(int feedPid) {
        // Distinct names keep the two slots in separate files under the same feedPid directory.
        mTabPrefetch = new ModelFileCache(feedPid, "f_p_c_n");
        mPortalPrefetch = new ModelFileCache(feedPid, "p_p_c_n");
    }

    /**
     * 删除门户预加载
     */
    public void deletePortalPrefetch() {
        synchronized (mPortalLock) {
            mPortalPrefetch.delete();
            // Clearing memory is needed, otherwise readPortalPrefetch would keep returning the
            // deleted data.
            mPortalData = null;
        }
    }

    /**
     * 删除动态tab预加载
     */
    public void deleteTabPrefetch() {
        synchronized (mTabLock) {
            mTabPrefetch.delete();
            mTabData = null;
        }
    }

    /**
     * 读取门户预加载
     */
    public SCGetPortalNewsInfo readPortalPrefetch() {

        synchronized (mPortalLock) {
            if (mPortalData == null) {
                // Stays null when the file is missing, so later calls retry the disk.
                mPortalData = mPortalPrefetch.read(new SCGetPortalNewsInfo());
            }
            return mPortalData;
        }
    }

    /**
     * 读取动态tab预加载
     */
    public FeedCacheModel readTabPrefetch() {
        synchronized (mTabLock) {
            if (mTabData == null) {
                mTabData = mTabPrefetch.read(new FeedCacheModel());
            }
            return mTabData;
        }
    }

    /**
     * 更新门户预加载缓存
     */
    public void writePortalPrefetch(SCGetPortalNewsInfo scGetPortalNewsInfo) {
        synchronized (mPortalLock) {
            mPortalPrefetch.write(scGetPortalNewsInfo);
            mPortalData = scGetPortalNewsInfo;
        }
    }

    /**
     * 更新动态tab预加载缓存
     */
    public void writeTabPrefetch(SCGetPortalNewsInfo scGetPortalNewsInfo) {
        // Copies only newsList, reqContext and newsListTabId out of the portal response and drops
        // its other fields. The argument must not be null, because its fields are read directly.
        synchronized (mTabLock) {
            FeedCacheModel feedCacheModel = new FeedCacheModel();
            feedCacheModel.newsList = scGetPortalNewsInfo.newsList;
            feedCacheModel.reqContext = scGetPortalNewsInfo.reqContext;
            feedCacheModel.tabId = scGetPortalNewsInfo.newsListTabId;
            mTabPrefetch.write(feedCacheModel);
            mTabData = feedCacheModel;
        }
    }
}
