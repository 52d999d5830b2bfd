/*
 * Holds a per-feed-pid flag recording whether the user has actively slid the feed. Setting it also
 * notifies FeedSlideExposureManager, and ExposureReportMonitor reads it when adding shown records.
 */
package com.tencent.ep.feeds.exposure;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 滑动管理器
 * <p>
 * 用户主动滑动→已滑动
 */
public class FeedActiveSlideManager {
    public static Map<Integer, FeedActiveSlideManager> MAP_INSTANCE = new ConcurrentHashMap<>();

    public final int mFeedPid;
    /**
     * 当前主动滑动状态
     */
    public AtomicBoolean mActiveSlideState;

    public FeedActiveSlideManager(int pid) {
        mFeedPid = pid;
        mActiveSlideState = new AtomicBoolean(false);
    }

    public static synchronized FeedActiveSlideManager get(int feedPid) {
        FeedActiveSlideManager manager = MAP_INSTANCE.get(feedPid);
        if (manager == null) {
            manager = new FeedActiveSlideManager(feedPid);
            MAP_INSTANCE.put(feedPid, manager);
        }
        return manager;
    }

    /**
     * Each call forwards to FeedSlideExposureManager, which ignores repeats itself.
     */
    public void alreadyActiveSlide() {
        mActiveSlideState.set(true);
        FeedSlideExposureManager.get(mFeedPid).alreadySlide();
    }

    public boolean getActiveSlideState() {
        return mActiveSlideState.get();
    }

    /**
     * This clears only this flag; FeedSlideExposureManager keeps its own slide state until its
     * reset is called.
     */
    public void reset() {
        mActiveSlideState.set(false);
    }
}
