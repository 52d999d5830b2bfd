/*
 * Collects report items for one feed pid and uploads them in batches from its own HandlerThread.
 * add checks each item and posts MSG_ADD. The handler then appends the item to the list for its
 * source, either 0 or 1. Reaching 10 items sends at once; otherwise a single MSG_REPORT is
 * scheduled 10 seconds later. Each report drains every list, merges any batch left in
 * FeedReportCache by an earlier failure and hands the result to FeedReportServer. Items from
 * failed requests are written back to the cache.
 */
package com.tencent.ep.feeds.report;

import Protocol.MNewsInfo.ReportItem;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 上报收集和调度器
 */
public class FeedReportMonitor implements Handler.Callback {
    public static final String TAG = "FeedReportMonitor";

    /**
     * 最大缓存行为数
     */
    public static final int MAX_CACHE_SIZE = 10;

    /**
     * 添加行为
     */
    public static final int MSG_ADD = 1;

    /**
     * 尝试上报
     */
    public static final int MSG_REPORT = 2;

    /**
     * 最多隔MAX_REPORT_DELAYED毫秒上报一次
     */
    public static final int MAX_REPORT_DELAYED = 10 * 1000;

    public FeedReportCache mFeedReportCache;

    public Handler mHandler;

    /**
     * Carries an item, its queue key and its log description through a Message to the handler
     * thread.
     */
    public class ReportItemWrapper {
        public ReportItem reportItem;
        public int newsListSource;
        public String description;

        public ReportItemWrapper(ReportItem item, int newsListSource, String description) {
            this.reportItem = item;
            this.newsListSource = newsListSource;
            this.description = description;
        }
    }

    /**
     * newsListSource -> 待上报的 ReportItem 列表
     */
    public final Map<Integer, List<ReportItem>> mCacheReportMap = new ConcurrentHashMap<>();
    public int mFeedPid;

    /**
     * Only keys 0 and 1 get lists, so callers must use one of these two sources. The handler
     * thread starts here, before any add can be called.
     */
    public FeedReportMonitor(int feedPid) {
        mFeedReportCache = new FeedReportCache(feedPid);
        mCacheReportMap.put(0, new ArrayList<ReportItem>());
        mCacheReportMap.put(1, new ArrayList<ReportItem>());
        mFeedPid = feedPid;
        initMonitor(feedPid);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ADD:
                ReportItemWrapper wrapper = (ReportItemWrapper) msg.obj;
                addToCacheList(wrapper);
                break;
            case MSG_REPORT:
                report();
                break;
        }
        return false;
    }

    /**
     * Runs only on the handler thread, which is why the plain ArrayList in the map needs no
     * locking.
     */
    private void addToCacheList(ReportItemWrapper wrapper) {
        ReportItem item = wrapper.reportItem;
        int newsListSource = wrapper.newsListSource;
        String description = wrapper.description;

        List<ReportItem> cacheReportList = mCacheReportMap.get(newsListSource);
        cacheReportList.add(item);

        // For example, the tenth item in a queue reports immediately, and report() also cancels
        // the pending timer.
        if (cacheReportList.size() >= MAX_CACHE_SIZE) {
            report();
        } else {
            // Only one timer is pending at a time, so a burst of adds waits at most 10 seconds
            // from its first item.
            if (!mHandler.hasMessages(MSG_REPORT)) {
                mHandler.sendEmptyMessageDelayed(MSG_REPORT, MAX_REPORT_DELAYED);
            }
        }
    }

    private void initMonitor(int feedPid) {
        IThreadPoolService threadPoolService = ServiceCenter.get(IThreadPoolService.class);
        HandlerThread thread = threadPoolService.newFreeHandlerThread("Feeds_Report_Monitor");
        thread.start();
        mHandler = new Handler(thread.getLooper(), this);
    }

    /**
     * Removing the pending MSG_REPORT first stops a timer set earlier from firing again right
     * after this flush.
     */
    private void report() {
        mHandler.removeMessages(MSG_REPORT);
        for (int newsListSource : mCacheReportMap.keySet()) {
            List<ReportItem> list = mCacheReportMap.get(newsListSource);
            if (list == null) {
                continue;
            }
            if (!list.isEmpty()) {
                // The queue is copied and cleared before sending, so new items collect in a fresh
                // batch while this one is uploaded.
                List<ReportItem> reportItemList = new ArrayList<>(MAX_CACHE_SIZE);
                reportItemList.addAll(list);
                list.clear();
                executeReport(newsListSource, reportItemList);
            }
        }
    }

    private void executeReport(final int newsListSource, List<ReportItem> list) {
        // Reading the cache deletes it, so earlier failed items are merged into this upload and
        // not sent twice.
        ArrayList<ReportItem> cacheReportItems = mFeedReportCache.read(newsListSource);
        if (cacheReportItems != null && !cacheReportItems.isEmpty()) {
            list.addAll(cacheReportItems);
        }
        FeedReportServer.report(mFeedPid, newsListSource, (ArrayList) list, new FeedReportServer.Callback() {
            @Override
            public void onFailed(int errCode, List<ReportItem> items) {
                // On failure, anything stored since is read back and appended, and the combined
                // list replaces the cache file for this source.
                if (items == null || items.isEmpty()) {
                    return;
                }
                List<ReportItem> cacheList = mFeedReportCache.read(newsListSource);
                if (cacheList != null && !cacheList.isEmpty()) {
                    items.addAll(cacheList);
                }
                mFeedReportCache.write(newsListSource, (ArrayList<ReportItem>) items);
            }
        });
    }

    /**
     * An item needs non-empty contextStr or non-empty context bytes, and its tabId must not be -1.
     */
    private boolean validData(ReportItem item) {
        if (TextUtils.isEmpty(item.contextStr) && (item.context == null || item.context.length <= 0)) {
            return false;
        }
        return item.tabId != -1;
    }

    /**
     * Items without a source are queued under source 0.
     */
    public void add(ReportItem item, String description) {
        add(item, 0, description);
    }

    /**
     * Invalid items are dropped on the caller's thread. Valid ones are posted, so callers never
     * touch the queues directly.
     */
    public void add(ReportItem item, int newsListSource, String description) {
        if (!validData(item)) {
            return;
        }

        ReportItemWrapper wrapper = new ReportItemWrapper(item, newsListSource, description);
        Message msg = mHandler.obtainMessage(MSG_ADD);
        msg.obj = wrapper;
        mHandler.sendMessage(msg);
    }

    /**
     * Posts MSG_REPORT straight away instead of waiting for the delayed timer.
     */
    public void forceReport() {
        Message msg = mHandler.obtainMessage(MSG_REPORT);
        mHandler.sendMessage(msg);
    }

}
