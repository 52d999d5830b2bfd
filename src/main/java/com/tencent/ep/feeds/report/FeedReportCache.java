/*
 * Keeps report batches that failed to upload in per-pid file caches, one for source 0 and one for
 * every other source. Batches are kept there until the next upload attempt reads them back.
 * Reading a non-empty batch deletes its file, so each stored batch is handed out at most once.
 */
package com.tencent.ep.feeds.report;

import Protocol.MNewsInfo.CSReportNews;
import Protocol.MNewsInfo.ReportItem;

import com.tencent.ep.feeds.cache.ModelFileCache;

import java.util.ArrayList;

public class FeedReportCache {
    public static final String TAG = "FeedReportCache";

    public ModelFileCache mFeedListModelFileCache;
    public ModelFileCache mFeedDetailModelFileCache;

    /**
     * Each pid gets its own pair of cache files, so batches from different feeds do not mix.
     */
    public FeedReportCache(int feedPid) {
        mFeedListModelFileCache = new ModelFileCache(feedPid, "f_r_c_n");
        mFeedDetailModelFileCache = new ModelFileCache(feedPid, "d_r_c_n");
    }

    /**
     * Source 0 maps to the list cache and any other value to the detail cache. An empty
     * CSReportNews serves as the template the cache fills in. Returns null when nothing is stored.
     */
    public ArrayList<ReportItem> read(int newsListSource) {
        ModelFileCache modelFileCache;
        CSReportNews reportNewsRequest = new CSReportNews();
        if (newsListSource == 0) {
            modelFileCache = mFeedListModelFileCache;
        } else {
            modelFileCache = mFeedDetailModelFileCache;
        }
        CSReportNews cacheData = modelFileCache.read(reportNewsRequest);
        ArrayList<ReportItem> list = null;
        if (cacheData != null) {
            list = cacheData.reportList;
        }

        // The file is deleted only after a list was actually read, so a failed or empty read
        // leaves it in place.
        if (list == null) {
            return null;
        }

        if (newsListSource == 0) {
            mFeedListModelFileCache.delete();
        } else {
            mFeedDetailModelFileCache.delete();
        }

        return list;
    }

    public void write(int newsListSource, ArrayList<ReportItem> list) {
        ModelFileCache modelFileCache;

        // A null or empty list is ignored, so it never overwrites a stored batch.
        if (list == null || list.isEmpty()) {
            return;
        }

        // The items are copied into a new list, so the stored request does not share the caller's
        // list object.
        CSReportNews reportNewsRequest = new CSReportNews();
        reportNewsRequest.newsListSource = newsListSource;
        reportNewsRequest.reportList = new ArrayList<>();
        reportNewsRequest.reportList.addAll(list);

        if (newsListSource == 0) {
            modelFileCache = mFeedListModelFileCache;
        } else {
            modelFileCache = mFeedDetailModelFileCache;
        }
        modelFileCache.write(reportNewsRequest);
    }
}
