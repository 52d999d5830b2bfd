/*
 * Caches recommended channel info per feedPid in memory and in a file, following the same
 * read-through pattern as the portal cache. The first successful read loads from disk, and later
 * reads return the memory copy. Writes replace both under one lock.
 */
package com.tencent.ep.feeds.cache;

import Protocol.MNewsInfo.RecommendSubCidInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 频道缓存
 */
public class FeedSubCidCache {

    public static Map<Integer, FeedSubCidCache> MAP_INSTANCE = new ConcurrentHashMap<>();

    public final Object mLock = new Object();

    public ModelFileCache mSubCidCache;

    public static synchronized FeedSubCidCache get(int feedPid) {
        FeedSubCidCache feedSubCidCache = MAP_INSTANCE.get(feedPid);
        if (feedSubCidCache == null) {
            feedSubCidCache = new FeedSubCidCache(feedPid);
            MAP_INSTANCE.put(feedPid, feedSubCidCache);
        }
        return feedSubCidCache;
    }

    /**
     * In-memory copy. It is null until a read finds data or a write happens.
     */
    public RecommendSubCidInfo mRecommendSubCidInfo;

    public FeedSubCidCache(int feedPid) {
        mSubCidCache = new ModelFileCache(feedPid, "f_s_c_n");
    }

    public RecommendSubCidInfo readCache() {
        RecommendSubCidInfo recommendSubCidInfo = null;

        synchronized (mLock) {

            if (mRecommendSubCidInfo != null) {
                recommendSubCidInfo = mRecommendSubCidInfo;
            } else {
                // When the file is missing this stays null, so the next read tries the disk again.
                recommendSubCidInfo = mSubCidCache.read(new RecommendSubCidInfo());
                mRecommendSubCidInfo = recommendSubCidInfo;
            }
        }

        return recommendSubCidInfo;
    }

    public void writeCache(RecommendSubCidInfo recommendSubCidInfo) {

        synchronized (mLock) {
            // A null argument skips the file write inside ModelFileCache but still clears memory,
            // so the next read falls back to the old file.
            mSubCidCache.write(recommendSubCidInfo);
            mRecommendSubCidInfo = recommendSubCidInfo;
        }
    }
}
