/*
 * Keeps one ExposureReportManager per feed pid, each owning an ExposureReportMonitor. Every add
 * method forwards its arguments unchanged to that monitor, which does the deduplication and
 * reporting.
 */
package com.tencent.ep.feeds.exposure;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExposureReportManager {
    /**
     * The map is keyed by feed pid and holds each manager for the life of the process, so every
     * caller with the same pid shares one monitor and its background thread.
     */
    public static final Map<Integer, ExposureReportManager> MAP_INSTANCE = new ConcurrentHashMap<>();
    public ExposureReportMonitor mMonitor;

    /**
     * The synchronized lookup-then-put prevents two threads from creating two managers, and two
     * handler threads, for the same pid.
     */
    public static synchronized ExposureReportManager get(int feedPid) {
        ExposureReportManager manager = MAP_INSTANCE.get(feedPid);
        if (manager == null) {
            manager = new ExposureReportManager(feedPid);
            MAP_INSTANCE.put(feedPid, manager);
        }
        return manager;
    }

    public ExposureReportManager(int feedPid) {
        mMonitor = new ExposureReportMonitor(feedPid);
    }

    /**
     * 曝光1s回调到这里
     */
    public void addExposureOneSec(byte[] context, long tabId, int itemType, int position, String clientInfo) {
        mMonitor.addExposureOneSec(context, tabId, itemType, position, clientInfo);
    }

    /**
     * 展现1s回调到这里
     */
    public void addShownOneSec(byte[] context, long tabId, int itemType, int position, String clientInfo) {
        mMonitor.addShownOneSec(context, tabId, itemType, position, clientInfo);
    }

    /**
     * 曝光1s回调到这里
     */
    public void addExposureOneSec(byte[] context, String contextStr, long tabId, int source, int itemType,
                                  int position, String clientInfo) {
        mMonitor.addExposureOneSec(context, contextStr, tabId, source, itemType, position, clientInfo);
    }

    /**
     * 展现1s回调到这里
     */
    public void addShownOneSec(byte[] context, String contextStr, long tabId, int source, int itemType,
                               int position, String clientInfo) {
        mMonitor.addShownOneSec(context, contextStr, tabId, source, itemType, position, clientInfo);
    }
}
