/*
 * Turns user and ad actions in the feed into ReportItem records and passes them to the
 * FeedReportMonitor for that feed pid, which batches and uploads them. Each add method sets a
 * reportType code, the context bytes or string, the tab id, a timestamp and a feedBackType. Most
 * methods stamp the current time in seconds. The reading and video-play records take the caller's
 * start timestamp instead. Click and shown records are queued under the newsListSource they are
 * given; every other record goes to queue 0.
 */
package com.tencent.ep.feeds.report;

import Protocol.MNewsInfo.AdContext;
import Protocol.MNewsInfo.CardContextWrap;
import Protocol.MNewsInfo.ReportItem;

import com.tencent.ep.commonbase.utils.JceStructUtil;
import com.tencent.ep.feeds.utils.ExposeLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 服务端行为上报
 */
public class FeedReportManager {
    public static final String TAG = "FeedReportManager";

    /**
     * Keyed by feed pid. get() is also synchronized, so its check-then-put creates at most one
     * manager per pid.
     */
    public static Map<Integer, FeedReportManager> MAP_INSTANCE = new ConcurrentHashMap<>();

    /**
     * Created once in the constructor. The monitor owns the pending queues and the handler thread
     * for this pid.
     */
    public FeedReportMonitor mMonitor;

    public FeedReportManager(int feedPid) {
        mMonitor = new FeedReportMonitor(feedPid);
    }

    /**
     * The first call for a pid builds a new manager, and its monitor starts a new report thread;
     * later calls return the same instance.
     */
    public static synchronized FeedReportManager get(int feedPid) {
        FeedReportManager instance = MAP_INSTANCE.get(feedPid);
        if (instance == null) {
            instance = new FeedReportManager(feedPid);
            MAP_INSTANCE.put(feedPid, instance);
        }
        return instance;
    }

    /**
     * Ad action record with reportType 17 and no contextStr. The monitor drops it when adContext
     * is null or empty, or when tabId is -1.
     */
    public void addADActiveRecord(byte[] adContext, long tabId, String description) {
        ExposeLog.i(TAG, "addADActiveRecord" + " tabId:" + tabId + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 17;
        reportItem.context = adContext;
        reportItem.tabId = tabId;
        long curTime = System.currentTimeMillis();
        // Milliseconds are divided by 1000 and narrowed to int seconds, so 5,432 ms becomes 5.
        reportItem.timeStamp = (int) (curTime / 1000);
        reportItem.feedBackType = 0;
        mMonitor.add(reportItem, description);

    }

    /**
     * Same layout as addADActiveRecord, but with reportType 10.
     */
    public void addADDeepLinkRecord(byte[] adContext, long tabId, String description) {
        ExposeLog.i(TAG, "addADDeepLinkRecord" + " tabId:" + tabId + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 10;
        reportItem.context = adContext;
        reportItem.tabId = tabId;
        long curTime = System.currentTimeMillis();
        reportItem.timeStamp = (int) (curTime / 1000);
        reportItem.feedBackType = 0;
        mMonitor.add(reportItem, description);
    }

    /**
     * Same layout as the other ad records, with reportType 8.
     */
    public void addADDownLoadBeginRecord(byte[] adContext, long tabId, String description) {
        ExposeLog.i(TAG, "addADDownLoadBeginRecord" + " tabId:" + tabId + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 8;
        reportItem.context = adContext;
        reportItem.tabId = tabId;
        long curTime = System.currentTimeMillis();
        reportItem.timeStamp = (int) (curTime / 1000);
        reportItem.feedBackType = 0;
        mMonitor.add(reportItem, description);

    }

    /**
     * Same layout as the other ad records, with reportType 9.
     */
    public void addADDownLoadEndRecord(byte[] adContext, long tabId, String description) {
        ExposeLog.i(TAG, "addADDownLoadEndRecord" + " tabId:" + tabId + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 9;
        reportItem.context = adContext;
        reportItem.tabId = tabId;
        long curTime = System.currentTimeMillis();
        reportItem.timeStamp = (int) (curTime / 1000);
        reportItem.feedBackType = 0;
        mMonitor.add(reportItem, description);
    }

    /**
     * Same layout as the other ad records, with reportType 16.
     */
    public void addADInstalledRecord(byte[] adContext, long tabId, String description) {
        ExposeLog.i(TAG, "addADInstalledRecord" + " tabId:" + tabId + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 16;
        reportItem.context = adContext;
        reportItem.tabId = tabId;
        long curTime = System.currentTimeMillis();
        reportItem.timeStamp = (int) (curTime / 1000);
        reportItem.feedBackType = 0;
        mMonitor.add(reportItem, description);
    }

    /**
     * Same layout as the other ad records, with reportType 18.
     */
    public void addADReceiveRecord(byte[] adContext, long tabId, String description) {
        ExposeLog.i(TAG, "addADDownLoadBeginRecord" + " tabId:" + tabId + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 18;
        reportItem.context = adContext;
        reportItem.tabId = tabId;
        long curTime = System.currentTimeMillis();
        reportItem.timeStamp = (int) (curTime / 1000);
        reportItem.feedBackType = 0;
        mMonitor.add(reportItem, description);
    }

    /**
     * Convenience overload that sends no contextStr and uses queue 0. displayPos becomes listPos,
     * which the full overload shifts to one-based.
     */
    public void addClickRecord(byte[] context, long tabId, int displayPos, String description) {
        addClickRecord(context, null, tabId, 0, displayPos,
                description);
    }

    /**
     * Record with reportType 6. Unlike the ad records it keeps the caller's feedBackType. Either
     * non-empty context bytes or a non-empty contextStr is enough to pass the monitor's check.
     */
    public void addDisLikeRecord(byte[] context, String contextStr, long tabId, int feedBackType, String description) {
        ExposeLog.i(TAG, "addDisLikeRecord tabId:" + tabId + ", feedBackType:" + feedBackType + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 6;
        reportItem.context = context;
        reportItem.contextStr = contextStr;
        reportItem.tabId = tabId;
        long curTime = System.currentTimeMillis();
        reportItem.timeStamp = (int) (curTime / 1000);
        reportItem.feedBackType = feedBackType;
        mMonitor.add(reportItem, description);
    }

    /**
     * Same layout as addDisLikeRecord, but with reportType 4.
     */
    public void addFeedBackRecord(byte[] context, String contextStr, long tabId, int feedBackType, String description) {
        ExposeLog.i(TAG, "addFeedBackRecord tabId:" + tabId + ", feedBackType:" + feedBackType + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 4;
        reportItem.context = context;
        reportItem.contextStr = contextStr;
        reportItem.tabId = tabId;
        long curTime = System.currentTimeMillis();
        reportItem.timeStamp = (int) (curTime / 1000);
        reportItem.feedBackType = feedBackType;
        mMonitor.add(reportItem, description);
    }

    /**
     * Record with reportType 5. It carries both context forms, and feedBackType is fixed at 0.
     */
    public void addLikeRecord(byte[] context, String contextStr, long tabId, String description) {
        ExposeLog.i(TAG, "addLikeRecord tabId:" + tabId + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 5;
        reportItem.context = context;
        reportItem.contextStr = contextStr;
        reportItem.tabId = tabId;
        long curTime = System.currentTimeMillis();
        reportItem.timeStamp = (int) (curTime / 1000);
        reportItem.feedBackType = 0;
        mMonitor.add(reportItem, description);
    }

    /**
     * Reading record with reportType 3 and byte context. timeStamp is the caller's reading start
     * rather than the current time. duration is stored as readTime and progress as given.
     */
    public void addReadingRecord(byte[] context, long tabId, int startReadTimeStamp, long duration, float progress,
                                 String description) {
        ExposeLog.i(TAG, "addReadingRecord tabId:" + tabId + ", startReadTimeStamp:" + startReadTimeStamp
                + ", duration:" + duration + ", progress:" + progress + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 3;
        reportItem.context = context;
        reportItem.tabId = tabId;
        reportItem.timeStamp = startReadTimeStamp;
        reportItem.readTime = duration;
        reportItem.progress = progress;
        reportItem.feedBackType = 0;
        mMonitor.add(reportItem, description);
    }

    /**
     * Shown record with reportType 1. It also carries the operation type and goes to the
     * newsListSource queue instead of queue 0.
     */
    public void addShownRecord(byte[] context, String contextStr, long tabId, int newsListSource, int listPos, int opType,
                               String description) {
        ExposeLog.i(TAG, "addShownRecord tabId:" + tabId + ", newsListSource:" + newsListSource + ", displayPosition:" + listPos
                + ", operationType:" + opType + ", description:" + description);
        ReportItem wrapper = new ReportItem();
        wrapper.reportType = 1;
        wrapper.context = context;
        wrapper.contextStr = contextStr;
        wrapper.tabId = tabId;
        // Turns a zero-based position into a one-based one: 0 is sent as 1 and 4 as 5, while -1
        // stays -1.
        wrapper.listPos = listPos == -1 ? listPos : listPos + 1;
        long curTime = System.currentTimeMillis();
        wrapper.timeStamp = (int) (curTime / 1000);
        wrapper.feedBackType = 0;
        wrapper.operationType = opType;
        mMonitor.add(wrapper, newsListSource, description);
    }

    /**
     * Video ad duration record with reportType 11. If the context parses as a CardContextWrap with
     * an inner context, bt, bf, et and ef are written into the inner AdContext and both structs
     * are serialized again, so the report carries these values. Otherwise the raw context is sent
     * unchanged.
     */
    public void addVideoAdDurationRecord(byte[] context, long tabId, long bt, boolean bf, long et, boolean ef,
                                         String description) {
        CardContextWrap cardContextWrap = JceStructUtil.getJceStruct(context, new CardContextWrap(), false);
        if (null != cardContextWrap && null != cardContextWrap.context) {
            AdContext cardContext = JceStructUtil.getJceStruct(cardContextWrap.context, new AdContext(), false);
            // When the inner bytes do not parse, nothing is reported, unlike the fallback branch,
            // which still sends the raw context.
            if (null == cardContext) {
                return;
            }
            cardContext.bt = bt;
            cardContext.bf = bf;
            cardContext.et = et;
            cardContext.ef = ef;
            byte[] contextAB = JceStructUtil.jceStructToUTF8ByteArray(cardContext);
            // Serializing the updated AdContext failed, so the record is dropped.
            if (null == contextAB) {
                return;
            }
            cardContextWrap.context = contextAB;
            byte[] wrapBytes = JceStructUtil.jceStructToUTF8ByteArray(cardContextWrap);
            ReportItem reportItem = new ReportItem();
            reportItem.reportType = 11;
            reportItem.context = wrapBytes;
            reportItem.tabId = tabId;
            // readTime comes from et, and progress is 100 only when ef is true. For example,
            // et=30000 with ef=true gives readTime 30000 and progress 100.
            reportItem.readTime = et;
            reportItem.progress = ef ? 100 : 0;
            long curTime = System.currentTimeMillis();
            reportItem.timeStamp = (int) (curTime / 1000);
            reportItem.feedBackType = 0;
            mMonitor.add(reportItem, description);
            ExposeLog.i(TAG, "addVideoAdDurationRecord tabId:" + tabId + ", description:" + description);
        } else {
            ExposeLog.i(TAG, "addVideoAdDurationRecord tabId:" + tabId + ", description:" + description);
            ReportItem reportItem = new ReportItem();
            reportItem.reportType = 11;
            reportItem.context = context;
            reportItem.tabId = tabId;
            reportItem.readTime = et;
            reportItem.progress = ef ? 100 : 0;
            long curTime = System.currentTimeMillis();
            reportItem.timeStamp = (int) (curTime / 1000);
            reportItem.feedBackType = 0;
            mMonitor.add(reportItem, description);
        }
    }

    /**
     * Overload that reports a progress of 0.
     */
    public void addVideoPlayRecord(byte[] context, long tabId, int startReadTimeStamp, long duration,
                                   String description) {
        addVideoPlayRecord(context, tabId, startReadTimeStamp, duration, 0, description);
    }

    /**
     * Sends any pending queues right away instead of waiting for 10 items or the 10-second timer.
     */
    public void forceReport() {
        mMonitor.forceReport();
    }

    /**
     * 添加Click上报信息
     */
    public void addClickRecord(byte[] context, String contextStr, long tabId, int newsListSource, int listPos, String description) {
        // Click record with reportType 2. It uses the same one-based listPos shift as
        // addShownRecord and goes to the newsListSource queue.
        ExposeLog.i(TAG, "addClickRecord tabId:" + tabId + ", newsListSource:" + newsListSource + ", displayPosition:" + listPos
                + ", description:" + description);
        ReportItem wrapper = new ReportItem();
        wrapper.reportType = 2;
        wrapper.context = context;
        wrapper.contextStr = contextStr;
        wrapper.tabId = tabId;
        wrapper.listPos = listPos == -1 ? listPos : listPos + 1;
        long curTime = System.currentTimeMillis();
        wrapper.timeStamp = (int) (curTime / 1000);
        wrapper.feedBackType = 0;
        mMonitor.add(wrapper, newsListSource, description);
    }

    /**
     * 添加VideoPlay上报信息, 记录播放进度
     */
    public void addVideoPlayRecord(byte[] context, long tabId, int startReadTimeStamp, long duration, float progress, String description) {
        // Record with reportType 7. Like the reading record, it uses the caller's start timestamp,
        // duration and progress.
        ExposeLog.i(TAG, "addVideoPlayRecord tabId:" + tabId + ", startReadTimeStamp:" + startReadTimeStamp
                + ", duration:" + duration + ", progress:" + progress + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 7;
        reportItem.context = context;
        reportItem.tabId = tabId;
        reportItem.timeStamp = startReadTimeStamp;
        reportItem.readTime = duration;
        reportItem.progress = progress;
        reportItem.feedBackType = 0;
        mMonitor.add(reportItem, description);
    }

    /**
     * 添加Reading上报信息, 记录阅读进度
     */
    public void addReadingRecord(String contextStr, long tabId, int startReadTimeStamp, long duration, float progress,
                                 String description) {
        // Same as the byte-context reading record, except only contextStr is set. The record
        // therefore passes the monitor's check only when the string is non-empty.
        ExposeLog.i(TAG, "addReadingRecord tabId:" + tabId + ", startReadTimeStamp:" + startReadTimeStamp
                + ", duration:" + duration + ", progress:" + progress + ", description:" + description);
        ReportItem reportItem = new ReportItem();
        reportItem.reportType = 3;
        reportItem.contextStr = contextStr;
        reportItem.tabId = tabId;
        reportItem.timeStamp = startReadTimeStamp;
        reportItem.readTime = duration;
        reportItem.progress = progress;
        reportItem.feedBackType = 0;
        mMonitor.add(reportItem, description);
    }
}
