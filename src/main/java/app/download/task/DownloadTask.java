/*
 * Contract for one download job. It covers the job's source URL and target paths, size, progress
 * and speed readings, lifecycle state and error codes, and scheduling settings such as priority,
 * thread count, retries and network rules. It also covers HTTP request details, including user
 * agent, referer, cookie, extra headers, etag and mirror URLs, and listener registration. Of the
 * control calls pause, stop, reset, restart and resume, only resume reports a boolean result and
 * is declared to throw DownloadException.
 */
package app.download.task;

import app.download.core.storage.DownloadException;

import java.util.List;

public interface DownloadTask {
    String getId();
    String getUrl();
    String getDirectory();
    String getFileName();
    String getFilePath();
    String getChecksum();
    long getTotalSize();
    /**
     * The only size setter here; downloaded bytes and progress are exposed read-only through this
     * interface.
     */
    void setTotalSize(long size);
    long getDownloadedBytes();
    TaskState getState();
    boolean isFinished();
    boolean isRunning();
    boolean isSucceeded();

    int getProgressPercent();
    int getRetryCount();
    long getStartTime();
    long getElapsedTime();
    void setPriority(Priority priority);
    Priority getPriority();

    void setThreadCount(int threads);
    int getThreadCount();
    void setSupportsResume(boolean supports);
    boolean isResumable();
    void reset();
    void restart();
    void pause();
    void stop();

    void setUserAgent(String ua);
    void setReferer(String referer);
    void setCookie(String cookie);
    void addHeader(String name, String value);
    boolean hasHeader(String name);
    void setTag(Object tag);
    Object getTag();
    void setListener(TaskListener listener);
    void removeListener(TaskListener listener);
    void setCategory(TaskCategory category);
    TaskCategory getCategory();
    void setContentType(String contentType);
    String getContentType();
    void setEtag(String etag);
    String getEtag();
    void setMirrorUrls(List<String> urls);
    void setRetryCount(int retries);
    int getRetries();
    void setAllowMobileData(boolean allow);
    void setOverwrite(boolean overwrite);
    boolean isPending();
    boolean isPausable();
    boolean isWifiOnly();
    boolean isCanceled();
    boolean isDownloading();
    boolean isRestartable();
    boolean resume() throws DownloadException;
    String getCookie() ;
    long getSpeed();
     String getSavePath();
     String getTitle() ;
    void setFileName(String title) ;
    public int getHttpCode();
    public int getErrorCode();

}
