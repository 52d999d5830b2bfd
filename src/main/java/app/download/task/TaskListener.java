/*
 * Callbacks for download task events, each receiving the task concerned. They cover creation,
 * start, progress, pause and resume, completion, failure, deletion, waiting, retries and general
 * state changes.
 */
package app.download.task;

/**
 * 任务监听者
 */
public interface TaskListener {
    void onCreated(DownloadTask task);
    void onStarted(DownloadTask task);
    void onProgress(DownloadTask task);
    void onPaused(DownloadTask task);
    void onResumed(DownloadTask task);
    void onCompleted(DownloadTask task);
    void onFailed(DownloadTask task);
    void onDeleted(DownloadTask task);
    void onWaiting(DownloadTask task);
    void onDownloading(DownloadTask task);
    void onCanceled(DownloadTask task);
    void onRetry(DownloadTask task);
    void onStateChanged(DownloadTask task);
}
