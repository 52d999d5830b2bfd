// Stand-in for the download engine's task (lib.downloader.core, a vendor engine not served): downloads
// one URL over HTTP into <directory>/<fileName> (through a ".tmp" file that is renamed when complete),
// reports progress, and pauses and resumes with an HTTP Range request. Listener calls run on the main
// thread.
package lib.downloader.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.download.core.storage.DownloadException;
import app.download.task.DownloadTask;
import app.download.task.Priority;
import app.download.task.TaskCategory;
import app.download.task.TaskErrorCodes;
import app.download.task.TaskListener;
import app.download.task.TaskState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public class HttpDownloadTask implements DownloadTask, Runnable {
    private static final int BUFFER_SIZE = 16 * 1024;
    private static final long PROGRESS_INTERVAL_MS = 100;
    private static final long RETRY_DELAY_MS = 1000;
    private static final int TIMEOUT_MS = 15000;

    interface Owner {
        void submit(HttpDownloadTask task);

        int getRetryLimit();
    }

    private final Owner owner;
    private final String id;
    private final String url;
    private final String directory;
    private String fileName;
    private String title;
    private final String checksum;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TaskListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<String> mirrorUrls = new ArrayList<>();

    private volatile TaskState state = TaskState.PENDING;
    private volatile long totalSize;
    private volatile long downloadedBytes;
    private volatile boolean pauseRequested;
    private volatile boolean cancelRequested;
    private volatile long speed;
    private volatile int httpCode;
    private volatile int errorCode = TaskErrorCodes.SUCCESS;
    private volatile int retries;
    private volatile Future<?> future;
    private long startTime;
    private long elapsedTime;
    private Priority priority = Priority.NORMAL;
    private int threadCount = 1;
    private boolean resumable = true;
    private Object tag;
    private TaskCategory category = TaskCategory.Cate_DefaultMass;
    private String contentType;
    private String etag;
    private int retryCount = -1;
    private boolean allowMobileData = true;
    private boolean overwrite = true;

    HttpDownloadTask(Owner owner, String id, String url, String directory, String fileName, long expectedSize,
                     String checksum) {
        this.owner = owner;
        this.id = id;
        this.url = url;
        this.directory = directory;
        this.fileName = fileName;
        this.title = fileName;
        this.totalSize = expectedSize;
        this.checksum = checksum;
        File tmp = getTempFile();
        if (tmp.exists()) {
            downloadedBytes = tmp.length();
        }
    }

    void setFuture(Future<?> future) {
        this.future = future;
    }

    File getTempFile() {
        return new File(directory, fileName + ".tmp");
    }

    /** Queued for the executor: state PENDING, listeners hear onWaiting. */
    void markQueued() {
        pauseRequested = false;
        cancelRequested = false;
        setState(TaskState.PENDING);
        post(Event.WAITING);
    }

    @Override
    public void run() {
        if (pauseRequested || cancelRequested) {
            return;
        }
        startTime = System.currentTimeMillis();
        setState(TaskState.STARTED);
        post(Event.STARTED);
        while (true) {
            try {
                download();
                return;
            } catch (IOException e) {
                if (pauseRequested || cancelRequested) {
                    stopped();
                    return;
                }
                int limit = retryCount >= 0 ? retryCount : owner.getRetryLimit();
                if (errorCode == TaskErrorCodes.ERROR_HTTP || retries >= limit) {
                    if (errorCode == TaskErrorCodes.SUCCESS) {
                        errorCode = TaskErrorCodes.ERROR_NETWORK;
                    }
                    setState(TaskState.FAILED);
                    post(Event.FAILED);
                    return;
                }
                retries++;
                post(Event.RETRY);
                try {
                    Thread.sleep(RETRY_DELAY_MS);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                }
                if (pauseRequested || cancelRequested) {
                    stopped();
                    return;
                }
            }
        }
    }

    private void download() throws IOException {
        File dir = new File(directory);
        if (!dir.exists() && !dir.mkdirs()) {
            errorCode = TaskErrorCodes.ERROR_WRITE;
            throw new IOException("cannot create " + directory);
        }
        File tmp = getTempFile();
        long existing = resumable && tmp.exists() ? tmp.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (existing > 0) {
            connection.setRequestProperty("Range", "bytes=" + existing + "-");
        }
        InputStream in = null;
        FileOutputStream out = null;
        try {
            httpCode = connection.getResponseCode();
            boolean append;
            if (httpCode == HttpURLConnection.HTTP_PARTIAL && existing > 0) {
                append = true;
            } else if (httpCode == HttpURLConnection.HTTP_OK) {
                append = false;
                existing = 0;
            } else if (httpCode == 416 && existing > 0 && existing == totalSize) {
                finish(tmp);
                return;
            } else {
                errorCode = TaskErrorCodes.ERROR_HTTP;
                throw new IOException("HTTP " + httpCode);
            }
            errorCode = TaskErrorCodes.SUCCESS;
            contentType = connection.getContentType();
            long length = connection.getContentLengthLong();
            if (length >= 0) {
                totalSize = existing + length;
            }
            downloadedBytes = existing;
            in = connection.getInputStream();
            out = new FileOutputStream(tmp, append);
            setState(TaskState.DOWNLOADING);
            post(Event.DOWNLOADING);
            byte[] buffer = new byte[BUFFER_SIZE];
            long lastReport = 0;
            long windowStart = SystemClock.uptimeMillis();
            long windowBytes = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (pauseRequested || cancelRequested) {
                    out.close();
                    out = null;
                    stopped();
                    return;
                }
                out.write(buffer, 0, n);
                downloadedBytes += n;
                windowBytes += n;
                long now = SystemClock.uptimeMillis();
                if (now - windowStart >= 1000) {
                    speed = windowBytes * 1000 / (now - windowStart);
                    windowStart = now;
                    windowBytes = 0;
                }
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    post(Event.PROGRESS);
                }
            }
            out.close();
            out = null;
            if (pauseRequested || cancelRequested) {
                stopped();
                return;
            }
            if (totalSize <= 0) {
                totalSize = downloadedBytes;
            }
            finish(tmp);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            connection.disconnect();
        }
    }

    private void finish(File tmp) throws IOException {
        File target = new File(directory, fileName);
        if (target.exists() && overwrite) {
            target.delete();
        }
        if (!tmp.renameTo(target)) {
            errorCode = TaskErrorCodes.ERROR_WRITE;
            throw new IOException("cannot rename " + tmp);
        }
        elapsedTime = System.currentTimeMillis() - startTime;
        setState(TaskState.COMPLETE);
        post(Event.PROGRESS);
        post(Event.COMPLETED);
    }

    private void stopped() {
        if (cancelRequested) {
            setState(TaskState.DELETED);
            errorCode = TaskErrorCodes.ERROR_CANCELED;
            post(Event.CANCELED);
        } else {
            setState(TaskState.PAUSED);
            errorCode = TaskErrorCodes.ERROR_PAUSED;
            post(Event.PAUSED);
        }
    }

    private void setState(TaskState newState) {
        if (state != newState) {
            state = newState;
            post(Event.STATE);
        }
    }

    enum Event { CREATED, WAITING, STARTED, DOWNLOADING, PROGRESS, PAUSED, RESUMED, COMPLETED, FAILED, CANCELED, DELETED, RETRY, STATE }

    void post(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (TaskListener l : listeners) {
                    switch (event) {
                        case CREATED: l.onCreated(HttpDownloadTask.this); break;
                        case WAITING: l.onWaiting(HttpDownloadTask.this); break;
                        case STARTED: l.onStarted(HttpDownloadTask.this); break;
                        case DOWNLOADING: l.onDownloading(HttpDownloadTask.this); break;
                        case PROGRESS: l.onProgress(HttpDownloadTask.this); break;
                        case PAUSED: l.onPaused(HttpDownloadTask.this); break;
                        case RESUMED: l.onResumed(HttpDownloadTask.this); break;
                        case COMPLETED: l.onCompleted(HttpDownloadTask.this); break;
                        case FAILED: l.onFailed(HttpDownloadTask.this); break;
                        case CANCELED: l.onCanceled(HttpDownloadTask.this); break;
                        case DELETED: l.onDeleted(HttpDownloadTask.this); break;
                        case RETRY: l.onRetry(HttpDownloadTask.this); break;
                        default: l.onStateChanged(HttpDownloadTask.this); break;
                    }
                }
            }
        });
    }

    @Override public String getId() { return id; }
    @Override public String getUrl() { return url; }
    @Override public String getDirectory() { return directory; }
    @Override public String getFileName() { return fileName; }
    @Override public String getFilePath() { return new File(directory, fileName).getAbsolutePath(); }
    @Override public String getSavePath() { return getFilePath(); }
    @Override public String getChecksum() { return checksum; }
    @Override public long getTotalSize() { return totalSize; }
    @Override public void setTotalSize(long size) { totalSize = size; }
    @Override public long getDownloadedBytes() { return downloadedBytes; }
    @Override public TaskState getState() { return state; }
    @Override public boolean isFinished() { return state == TaskState.COMPLETE || state == TaskState.FAILED || state == TaskState.DELETED; }
    @Override public boolean isRunning() { return state == TaskState.STARTED || state == TaskState.DOWNLOADING; }
    @Override public boolean isSucceeded() { return state == TaskState.COMPLETE; }
    @Override public boolean isDownloading() { return state == TaskState.DOWNLOADING; }
    @Override public boolean isPending() { return state == TaskState.PENDING; }
    @Override public boolean isPausable() { return isPending() || isRunning(); }
    @Override public boolean isCanceled() { return state == TaskState.DELETED; }
    @Override public boolean isRestartable() { return state == TaskState.PAUSED || state == TaskState.FAILED; }

    @Override
    public int getProgressPercent() {
        long total = totalSize;
        return total <= 0 ? 0 : (int) Math.min(100, downloadedBytes * 100 / total);
    }

    @Override public int getRetryCount() { return retries; }
    @Override public int getRetries() { return retries; }
    @Override public void setRetryCount(int retries) { this.retryCount = retries; }
    @Override public long getStartTime() { return startTime; }
    @Override public long getElapsedTime() { return isRunning() ? System.currentTimeMillis() - startTime : elapsedTime; }
    @Override public void setPriority(Priority priority) { this.priority = priority; }
    @Override public Priority getPriority() { return priority; }
    @Override public void setThreadCount(int threads) { threadCount = threads; }
    @Override public int getThreadCount() { return threadCount; }
    @Override public void setSupportsResume(boolean supports) { resumable = supports; }
    @Override public boolean isResumable() { return resumable; }
    @Override public long getSpeed() { return speed; }
    @Override public int getHttpCode() { return httpCode; }
    @Override public int getErrorCode() { return errorCode; }
    @Override public String getTitle() { return title; }
    @Override public void setFileName(String name) { fileName = name; title = name; }

    /** Drops the partial file and the progress. */
    @Override
    public void reset() {
        getTempFile().delete();
        downloadedBytes = 0;
        retries = 0;
        errorCode = TaskErrorCodes.SUCCESS;
    }

    @Override
    public void restart() {
        pause();
        reset();
        markQueued();
        owner.submit(this);
    }

    /** A queued task pauses at once; a running one stops after its current read. */
    @Override
    public void pause() {
        if (state == TaskState.PENDING) {
            pauseRequested = true;
            if (future != null) {
                future.cancel(false);
            }
            stopped();
        } else if (isRunning()) {
            pauseRequested = true;
        }
    }

    @Override
    public void stop() {
        if (state == TaskState.PENDING || state == TaskState.PAUSED || state == TaskState.FAILED) {
            cancelRequested = true;
            if (future != null) {
                future.cancel(false);
            }
            stopped();
        } else if (isRunning()) {
            cancelRequested = true;
        }
    }

    /** Continues a paused or failed task from the bytes already saved; false when there is nothing to resume. */
    @Override
    public boolean resume() throws DownloadException {
        if (state != TaskState.PAUSED && state != TaskState.FAILED) {
            return false;
        }
        retries = 0;
        post(Event.RESUMED);
        markQueued();
        owner.submit(this);
        return true;
    }

    @Override public void setUserAgent(String ua) { headers.put("User-Agent", ua); }
    @Override public void setReferer(String referer) { headers.put("Referer", referer); }
    @Override public void setCookie(String cookie) { headers.put("Cookie", cookie); }
    @Override public String getCookie() { return headers.get("Cookie"); }
    @Override public void addHeader(String name, String value) { headers.put(name, value); }
    @Override public boolean hasHeader(String name) { return headers.containsKey(name); }
    @Override public void setTag(Object tag) { this.tag = tag; }
    @Override public Object getTag() { return tag; }

    @Override
    public void setListener(TaskListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override public void removeListener(TaskListener listener) { listeners.remove(listener); }
    @Override public void setCategory(TaskCategory category) { this.category = category; }
    @Override public TaskCategory getCategory() { return category; }
    @Override public void setContentType(String contentType) { this.contentType = contentType; }
    @Override public String getContentType() { return contentType; }
    @Override public void setEtag(String etag) { this.etag = etag; }
    @Override public String getEtag() { return etag; }

    @Override
    public void setMirrorUrls(List<String> urls) {
        mirrorUrls.clear();
        if (urls != null) {
            mirrorUrls.addAll(urls);
        }
    }

    @Override public void setAllowMobileData(boolean allow) { allowMobileData = allow; }
    @Override public boolean isWifiOnly() { return !allowMobileData; }
    @Override public void setOverwrite(boolean overwrite) { this.overwrite = overwrite; }
}
