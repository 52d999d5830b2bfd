/*
 * Fetches the portal news list for one feed pid, either asynchronously through a callback or by
 * blocking the caller until the load finishes. One fetcher is cached per pid in a static map, so
 * repeated get calls with the same pid return the same object. Both paths go through
 * FeedDataLoader.loadPortalNews. The blocking path waits on a latch and reports only whether data
 * arrived, discarding the model.
 */
package com.tencent.ep.feeds.prefetch;

import Protocol.MNewsInfo.SCGetPortalNewsInfo;

import com.tencent.ep.Task.Capture;
import com.tencent.ep.feeds.cache.FeedCacheModel;
import com.tencent.ep.feeds.engine.FeedDataLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public class FeedDataPreFetcher {

    public static final String TAG = "FeedDataPreFetcher";
    public int mFeedPid;

    public FeedDataPreFetcher(int pid) {
        mFeedPid = pid;
    }

    public static Map<Integer, FeedDataPreFetcher> MAP_INSTANCE = new ConcurrentHashMap<>();

    /**
     * Synchronized so that two threads asking for an unseen pid cannot both create and store an
     * instance.
     */
    public static synchronized FeedDataPreFetcher get(int pid) {
        FeedDataPreFetcher instance = MAP_INSTANCE.get(pid);
        if (instance == null) {
            instance = new FeedDataPreFetcher(pid);
            MAP_INSTANCE.put(pid, instance);
        }
        return instance;
    }

    /**
     * 异步加载数据
     */
    public void startFetchAsync(final OnFeedFetcherCallback callback) {
        FeedDataLoader.loadPortalNews(mFeedPid, new FeedDataLoader.LoadPortalCallback() {
            @Override
            public void onLoadPortalSuccess(SCGetPortalNewsInfo result) {
                // Only the news list, request context and tab id are copied from the response into
                // the model given to the callback.
                FeedCacheModel feedCacheModel = new FeedCacheModel();
                feedCacheModel.newsList = result.newsList;
                feedCacheModel.reqContext = result.reqContext;
                feedCacheModel.tabId = result.newsListTabId;
                if (callback != null) {
                    callback.onComplete(feedCacheModel, true);
                }
            }

            @Override
            public void onEmpty(long rid, String rspContext) {
                if (callback != null) {
                    callback.onComplete(null, false);
                }
            }

            @Override
            public void onFailed(int errCode) {
                if (callback != null) {
                    callback.onComplete(null, false);
                }
            }
        });
    }

    /**
     * 同步预拉取数据
     *
     * @return 是否成功加载到数据
     */
    public boolean startFetchSync() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final Capture<Boolean> capture = new Capture<Boolean>(false);
        startFetchAsync(new OnFeedFetcherCallback() {
            @Override
            public void onComplete(FeedCacheModel model, boolean success) {
                capture.set(success);
                countDownLatch.countDown();
            }
        });
        try {
            // await has no timeout, so this returns only after onComplete fires or the thread is
            // interrupted. On interrupt the capture still holds false unless the callback already
            // ran.
            countDownLatch.await();
        } catch (InterruptedException e) {
            //ignore
        }
        return capture.get();
    }

    public interface OnFeedFetcherCallback {
        void onComplete(FeedCacheModel model, boolean success);
    }
}
