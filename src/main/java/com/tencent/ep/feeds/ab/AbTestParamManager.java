/*
 * Keeps one parameter reader per feed pid and reads each A/B test value from that pid's
 * FeedAbTestCache on every call, so a lookup always sees the currently cached config.
 */
package com.tencent.ep.feeds.ab;

import Protocol.MNewsInfo.ExtConfInfo;

import com.tencent.ep.feeds.cache.FeedAbTestCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AbTestParamManager {
    public static Map<Integer, AbTestParamManager> MAP_INSTANCE = new ConcurrentHashMap<>();

    public int mFeedPid;

    public AbTestParamManager(int feedPid) {
        mFeedPid = feedPid;
    }

    /**
     * Synchronized check-then-put keeps a single instance per pid; instances are never removed
     * from the map.
     */
    public static synchronized AbTestParamManager get(int feedPid) {
        AbTestParamManager instance = MAP_INSTANCE.get(feedPid);
        if (instance == null) {
            instance = new AbTestParamManager(feedPid);
            MAP_INSTANCE.put(feedPid, instance);
        }
        return instance;
    }

    public String getParamByKey(String key) {
        String value = "";
        ExtConfInfo info = FeedAbTestCache.get(mFeedPid).readAbTestCache();
        if (info != null && info.infoMap != null) {
            // The result is "" only when there is no cached info or map; otherwise it is whatever
            // infoMap returns for the key.
            value = info.infoMap.get(key);
        }
        return value;
    }
}
