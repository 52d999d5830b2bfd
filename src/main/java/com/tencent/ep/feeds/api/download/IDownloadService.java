/*
 * Declares the host's download engine: start, pause, continue and install a task, open its detail
 * page, list cached tasks, and register listeners for task updates and for changes of the top app.
 */
package com.tencent.ep.feeds.api.download;

import java.util.ArrayList;

/**
 * The host's download engine, handed in through IFeedsService.
 */
public interface IDownloadService {
    void startDownload(FeedDownloadInfo info);

    void pauseDownload(FeedDownloadInfo info);

    void continueDownload(FeedDownloadInfo info);

    void startInstall(FeedDownloadInfo info);

    /**
     * @return true when the host opened its own detail page
     */
    boolean openDetail(FeedDownloadInfo info);

    void registerDownloadCallback(DownloadCallback callback);

    void unregisterDownloadCallback(DownloadCallback callback);

    ArrayList<FeedDownloadInfo> getAllCacheDownloadList();

    void registerTopAppChangedCallback(TopAppChangedCallback callback);

    void unregisterTopAppChangedCallback(TopAppChangedCallback callback);

    interface DownloadCallback {
        void onDownloadCallback(FeedDownloadInfo info);
    }

    interface TopAppChangedCallback {
        void onTopAppChanged(String packageName);
    }
}
