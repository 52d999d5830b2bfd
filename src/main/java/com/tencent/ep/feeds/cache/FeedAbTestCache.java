/*
 * Gives per-feedPid access to the ext config section of the portal response cached by
 * FeedPortalDataCache. It stores nothing itself and reads through on every call. Instances are
 * created lazily and kept in a static map.
 */
package com.tencent.ep.feeds.cache;

import Protocol.MNewsInfo.ExtConfInfo;
import Protocol.MNewsInfo.SCGetPortalNewsInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 灰度配置缓存，只缓存最近一次拉取门户的灰度配置，所以
 * 本质是{@link FeedPortalDataCache#readCache()}中的一部分
 */
public class FeedAbTestCache {

    public static Map<Integer, FeedAbTestCache> MAP_INSTANCE = new ConcurrentHashMap<>();

    public int mFeedPid;

    /**
     * Synchronized so that two threads asking for the same feedPid get one shared instance.
     */
    public static synchronized FeedAbTestCache get(int feedPid) {
        FeedAbTestCache feedAbTestCache = MAP_INSTANCE.get(feedPid);
        if (feedAbTestCache == null) {
            feedAbTestCache = new FeedAbTestCache(feedPid);
            MAP_INSTANCE.put(feedPid, feedAbTestCache);
        }
        return feedAbTestCache;
    }

    public FeedAbTestCache(int feedPid) {
        mFeedPid = feedPid;
    }

    /**
     * 读取feed灰度缓存配置
     */
    public ExtConfInfo readAbTestCache() {
        SCGetPortalNewsInfo scGetPortalNewsInfo = FeedPortalDataCache.get(mFeedPid).readCache();
        // Returns null when no portal response is cached yet.
        return scGetPortalNewsInfo != null ? scGetPortalNewsInfo.extConfInfo : null;
    }
}
