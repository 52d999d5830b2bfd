/*
 * Gives each feed id one shared loader of portal news only and reduces FeedDataLoader's three
 * outcomes to two: an empty response is reported as onFailed(-900000), alongside real failures.
 */
package com.tencent.ep.feeds.engine;

import Protocol.MNewsInfo.SCGetPortalNewsInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 管理页面层的数据
 */
public class FeedPortalDataManager {

    public static Map<Integer, FeedPortalDataManager> MAP_INSTANCE = new ConcurrentHashMap<>();

    public int mFeedPid;

    public static synchronized FeedPortalDataManager get(int feedPid) {
        FeedPortalDataManager manager = MAP_INSTANCE.get(feedPid);
        if (manager == null) {
            manager = new FeedPortalDataManager(feedPid);
            MAP_INSTANCE.put(feedPid, manager);
        }
        return manager;
    }

    public FeedPortalDataManager(int feedPid) {
        mFeedPid = feedPid;
    }

    /**
     * callback is called without a null check, so it must not be null. Unlike FeedDataManager, no
     * request context is kept, so every call reloads the portal from scratch.
     */
    public void loadPortal(Callback callback) {

        FeedDataLoader.loadPortalNews(mFeedPid, new FeedDataLoader.LoadPortalCallback() {
            @Override
            public void onLoadPortalSuccess(SCGetPortalNewsInfo response) {
                callback.onSuccess(response);
            }

            @Override
            public void onEmpty(long tabId, String reqContext) {
                callback.onFailed(-900000);
            }

            @Override
            public void onFailed(int retCode) {
                callback.onFailed(retCode);
            }
        });
    }

    public interface Callback {

        void onSuccess(SCGetPortalNewsInfo response);

        void onFailed(int retCode);
    }
}
