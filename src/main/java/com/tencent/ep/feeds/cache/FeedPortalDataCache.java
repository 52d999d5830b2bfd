/*
 * Keeps the latest portal response per feedPid both in memory and in a file through
 * ModelFileCache. readCache goes to disk only until something has been found, then serves the
 * memory copy. writePortalCache replaces both. One lock per instance keeps the file and the memory
 * copy in step.
 */
package com.tencent.ep.feeds.cache;

import Protocol.MNewsInfo.SCGetPortalNewsInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedPortalDataCache {

    public static Map<Integer, FeedPortalDataCache> MAP_INSTANCE = new ConcurrentHashMap<>();

    public final Object mLock = new Object();
    public ModelFileCache mPortalCache;
    public SCGetPortalNewsInfo mSCGetPortalNewsInfo;

    public static synchronized FeedPortalDataCache get(int feedPid) {
        FeedPortalDataCache feedPortalDataCache = MAP_INSTANCE.get(feedPid);
        if (feedPortalDataCache == null) {
            feedPortalDataCache = new FeedPortalDataCache(feedPid);
            MAP_INSTANCE.put(feedPid, feedPortalDataCache);
        }
        return feedPortalDataCache;
    }

    public FeedPortalDataCache(int feedPid) {
        // feedPid picks the directory and the fixed name picks the file inside it, so each product
        // has its own portal file.
        mPortalCache = new ModelFileCache(feedPid, "p_f_c_n");
    }

    /**
     * 读取门户缓存
     */
    public SCGetPortalNewsInfo readCache() {
        SCGetPortalNewsInfo ret = null;
        synchronized (mLock) {
            if (mSCGetPortalNewsInfo != null) {
                ret = mSCGetPortalNewsInfo;
            } else {
                // A null result from a missing or empty file is stored as well, so the next call
                // tries the disk again.
                ret = mPortalCache.read(new SCGetPortalNewsInfo());
                mSCGetPortalNewsInfo = ret;
            }
        }
        return ret;
    }

    /**
     * 更新门户缓存
     *
     * @param scGetPortalNewsInfo portal的response
     */
    public void writePortalCache(SCGetPortalNewsInfo scGetPortalNewsInfo) {
        synchronized (mLock) {
            // Disk and memory are both updated under the lock, so readCache never sees one without
            // the other.
            mPortalCache.write(scGetPortalNewsInfo);
            mSCGetPortalNewsInfo = scGetPortalNewsInfo;
        }
    }
}
