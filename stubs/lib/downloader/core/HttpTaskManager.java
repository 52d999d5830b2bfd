// Stand-in for the download engine's task manager (lib.downloader.core, a vendor engine not served):
// creates HTTP download tasks and runs them on a small thread pool.
package lib.downloader.core;

import app.download.core.storage.DownloadException;
import app.download.task.DownloadTask;
import app.download.task.TaskCategory;
import app.download.task.TaskGroup;
import app.download.task.TaskListener;
import app.download.task.TaskManager;
import app.download.task.TaskState;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpTaskManager implements TaskManager, HttpDownloadTask.Owner {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final DownloadConfig config;
    private final Map<String, HttpDownloadTask> tasks = new LinkedHashMap<>();
    private final List<TaskGroup> groups = new ArrayList<>();
    private final Map<TaskCategory, Integer> categoryLimits = new EnumMap<>(TaskCategory.class);
    private final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private volatile int retryLimit = 3;
    private boolean autoStart;
    private boolean wifiOnly;

    public HttpTaskManager(DownloadConfig config) {
        this.config = config;
        executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void submit(HttpDownloadTask task) {
        task.setFuture(executor.submit(task));
    }

    @Override
    public int getRetryLimit() {
        return retryLimit;
    }

    @Override
    public DownloadTask createTask(String url, String directory, String fileName, TaskListener listener)
            throws DownloadException {
        return createTask(url, directory, fileName, listener, 0, null);
    }

    @Override
    public DownloadTask createTask(String url, String directory, String fileName, TaskListener listener,
                                   long expectedSize, String checksum) throws DownloadException {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            throw new DownloadException("not an http url: " + url);
        }
        if (directory == null || fileName == null || fileName.isEmpty()) {
            throw new DownloadException("no target file");
        }
        HttpDownloadTask task = new HttpDownloadTask(this, "task-" + NEXT_ID.incrementAndGet(), url, directory,
                fileName, expectedSize, checksum);
        task.setListener(listener);
        synchronized (tasks) {
            tasks.put(task.getId(), task);
        }
        task.setAllowMobileData(!wifiOnly);
        task.post(HttpDownloadTask.Event.CREATED);
        return task;
    }

    @Override
    public void startTask(DownloadTask task) throws DownloadException {
        HttpDownloadTask t = find(task.getId());
        if (t == null) {
            throw new DownloadException("unknown task " + task.getId());
        }
        if (t.isRunning() || t.isSucceeded()) {
            return;
        }
        t.markQueued();
        submit(t);
    }

    private HttpDownloadTask find(String taskId) {
        synchronized (tasks) {
            return tasks.get(taskId);
        }
    }

    @Override
    public void pauseTask(String taskId) {
        HttpDownloadTask t = find(taskId);
        if (t != null) {
            t.pause();
        }
    }

    @Override
    public void resumeTask(String taskId) {
        HttpDownloadTask t = find(taskId);
        if (t != null) {
            try {
                t.resume();
            } catch (DownloadException ignored) {
            }
        }
    }

    /** Stops the task, deletes its files and forgets it. */
    @Override
    public void deleteTask(String taskId) {
        HttpDownloadTask t;
        synchronized (tasks) {
            t = tasks.remove(taskId);
        }
        if (t != null) {
            t.stop();
            t.reset();
            new java.io.File(t.getFilePath()).delete();
            t.post(HttpDownloadTask.Event.DELETED);
        }
    }

    @Override
    public void removeTask(String taskId) {
        synchronized (tasks) {
            tasks.remove(taskId);
        }
    }

    @Override
    public void setTaskEnabled(String taskId, boolean enabled) {
        if (enabled) {
            resumeTask(taskId);
        } else {
            pauseTask(taskId);
        }
    }

    private List<DownloadTask> select(TaskState... states) {
        List<DownloadTask> result = new ArrayList<>();
        synchronized (tasks) {
            for (HttpDownloadTask t : tasks.values()) {
                if (states.length == 0) {
                    result.add(t);
                    continue;
                }
                for (TaskState s : states) {
                    if (t.getState() == s) {
                        result.add(t);
                        break;
                    }
                }
            }
        }
        return result;
    }

    @Override public List<DownloadTask> getAllTasks() { return select(); }
    @Override public List<DownloadTask> getActiveTasks() { return select(TaskState.PENDING, TaskState.STARTED, TaskState.DOWNLOADING); }
    @Override public List<DownloadTask> getRunningTasks() { return select(TaskState.STARTED, TaskState.DOWNLOADING); }
    @Override public List<DownloadTask> getPausedTasks() { return select(TaskState.PAUSED); }
    @Override public List<DownloadTask> getFinishedTasks() { return select(TaskState.COMPLETE); }
    @Override public List<DownloadTask> getFailedTasks() { return select(TaskState.FAILED); }
    @Override public List<DownloadTask> getQueuedTasks() { return select(TaskState.PENDING); }

    /** Applies the group: pauses its tasks when forceRefresh is false, restarts them when true. */
    @Override
    public void applyGroup(TaskGroup group, boolean forceRefresh) {
        synchronized (groups) {
            groups.remove(group);
            groups.add(group);
        }
        for (String id : group.taskIds) {
            HttpDownloadTask t = find(id);
            if (t != null) {
                updateTask(t, forceRefresh);
            }
        }
    }

    @Override
    public List<TaskGroup> getGroups() {
        synchronized (groups) {
            return new ArrayList<>(groups);
        }
    }

    @Override
    public void updateTask(DownloadTask task, boolean restart) {
        HttpDownloadTask t = find(task.getId());
        if (t != null && restart) {
            t.restart();
        }
    }

    @Override
    public void setCategoryLimit(TaskCategory category, int limit) {
        categoryLimits.put(category, limit);
    }

    @Override
    public void setMaxConcurrentTasks(int max) {
        if (max > 0) {
            executor.setMaximumPoolSize(Math.max(max, executor.getCorePoolSize()));
            executor.setCorePoolSize(max);
            executor.setMaximumPoolSize(max);
        }
    }

    @Override public void setAutoStart(boolean enable) { autoStart = enable; }
    @Override public void setWifiOnly(boolean enable) { wifiOnly = enable; }
    @Override public void setRetryLimit(int retries) { retryLimit = retries; }
    @Override public void setNetworkRestrictions(boolean denyWifi, boolean denyTrafficOverride) { }
    @Override public void setStorageRestrictions(boolean blockOn, boolean minFreeBytes) { }

    @Override
    public String getStatusSummary() {
        return "tasks=" + getAllTasks().size() + " running=" + getRunningTasks().size() + " paused="
                + getPausedTasks().size() + " finished=" + getFinishedTasks().size() + " failed="
                + getFailedTasks().size();
    }
}
