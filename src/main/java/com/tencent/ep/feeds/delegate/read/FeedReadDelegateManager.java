/*
 * Holds one read delegate per feed pid in a shared concurrent map and creates a
 * FeedReadDefaultImpl lazily when none is stored, plus a single shared read report delegate.
 */
package com.tencent.ep.feeds.delegate.read;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedReadDelegateManager {
    public static Map<Integer, FeedReadDelegate> MAP_INSTANCE = new ConcurrentHashMap<>();
    public static FeedReadReportDelegate mFeedReadReportDelegate = new FeedReadReportImpl();

    public static FeedReadDelegate getReadDelegate(int feedPid) {
        FeedReadDelegate delegate = MAP_INSTANCE.get(feedPid);
        if (delegate == null) {
            delegate = new FeedReadDefaultImpl(feedPid);
            MAP_INSTANCE.put(feedPid, delegate);
        }
        return delegate;
    }

    public static FeedReadReportDelegate getReadReportDelegate() {
        return mFeedReadReportDelegate;
    }

    /**
     * Replaces any delegate stored for the pid, including one created lazily by getReadDelegate.
     */
    public static void setReadDelegate(int feedPid, FeedReadDelegate instance) {
        MAP_INSTANCE.put(feedPid, instance);
    }
}
