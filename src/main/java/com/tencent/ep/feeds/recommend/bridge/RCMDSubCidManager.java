/*
 * Stores per-site cid values for four uses: related recommendations, related videos, and two
 * detail ad slots. They live in one string-keyed map inside the site's FeedSubCidCache entry. The
 * class is a singleton created through a holder class. Each setter reads the cached map, updates
 * one key and writes the map back, while getters read the same map and fall back to 0.
 */
package com.tencent.ep.feeds.recommend.bridge;

import Protocol.MNewsInfo.RecommendSubCidInfo;

import com.tencent.ep.feeds.cache.FeedSubCidCache;

import java.util.HashMap;
import java.util.Map;

/**
 * 相关推荐和adcid管理
 */
public class RCMDSubCidManager {

    /**
     * These keys share one map per site, so each must stay distinct or one use would overwrite
     * another.
     */
    public static final String KEY_RELATIVE = "key_rl";
    public static final String KEY_AD1 = "key_ad1";
    public static final String KEY_AD2 = "key_ad2";
    public static final String KEY_RELATIVE_VIDEO = "key_rl_v";

    private RCMDSubCidManager() {

    }

    /**
     * The JVM initializes INSTANCE on the first getInstance call, and class initialization runs
     * only once.
     */
    public static final class Holder {

        public static final RCMDSubCidManager INSTANCE = new RCMDSubCidManager();
    }

    public static RCMDSubCidManager getInstance() {
        return Holder.INSTANCE;
    }

    public void setCidForRelative(int siteId, long cid) {
        setCid(siteId, KEY_RELATIVE, cid);
    }

    public void setCidForRelativeVideo(int siteId, long cid) {
        setCid(siteId, KEY_RELATIVE_VIDEO, cid);
    }

    public void setCidForDetailAd1(int siteId, long cid) {
        setCid(siteId, KEY_AD1, cid);
    }

    public void setCidForDetailAd2(int siteId, long cid) {
        setCid(siteId, KEY_AD2, cid);
    }

    public long getCidForRelative(int siteId) {
        return getCid(siteId, KEY_RELATIVE);
    }

    public long getCidForRelativeVideo(int siteId) {
        return getCid(siteId, KEY_RELATIVE_VIDEO);
    }

    public long getCidForDetailAd1(int siteId) {
        return getCid(siteId, KEY_AD1);
    }

    public long getCidForDetailAd2(int siteId) {
        return getCid(siteId, KEY_AD2);
    }

    /**
     * The whole map is read, updated and rewritten, so setting one key keeps the others. A missing
     * cache or a missing map is replaced with an empty one first.
     */
    private void setCid(int siteId, String key, long cid) {
        FeedSubCidCache subCidCache = FeedSubCidCache.get(siteId);

        RecommendSubCidInfo info = subCidCache.readCache();
        if (info == null) {
            info = new RecommendSubCidInfo();
            info.infoMap = new HashMap<>();
        }

        if (info.infoMap == null) {
            info.infoMap = new HashMap<>();
        }

        info.infoMap.put(key, cid);

        subCidCache.writeCache(info);
    }

    /**
     * Returns 0 when there is no cache, no map or no entry for the key. For example,
     * getCidForRelative returns 0 before any setCidForRelative call for that site.
     */
    private long getCid(int siteId, String key) {
        FeedSubCidCache subCidCache = FeedSubCidCache.get(siteId);

        RecommendSubCidInfo info = subCidCache.readCache();
        if (info == null) {
            info = new RecommendSubCidInfo();
        }

        Map<String, Long> infoMap = info.infoMap;
        if (infoMap == null) {
            return 0;
        }

        Long cid = infoMap.get(key);
        return cid == null ? 0 : cid;
    }
}
