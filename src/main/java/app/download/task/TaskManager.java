/*
 * Contract for the component that creates and controls download tasks. createTask takes a listener
 * and, in one overload, an expected size and checksum, and returns a task that startTask accepts.
 * Pause, resume, delete, remove and enable act on tasks by id, and the list getters return tasks
 * filtered by state. Global settings cover per-category limits, concurrency, auto start,
 * Wi-Fi-only mode, the retry limit, and network and storage restrictions, while applyGroup and
 * getGroups handle task groups.
 */
package app.download.task;

import app.download.core.storage.DownloadException;

import java.util.List;

public interface TaskManager {
    void applyGroup(TaskGroup group, boolean forceRefresh);
    List<TaskGroup> getGroups();
    DownloadTask createTask(String url, String previewUrl, String targetPath, TaskListener listener) throws DownloadException;
    DownloadTask createTask(String url, String previewUrl, String targetPath, TaskListener listener, long expectedSize, String checksum) throws DownloadException;
    void startTask(DownloadTask task) throws DownloadException;
    void pauseTask(String taskId);
    void resumeTask(String taskId);
    void deleteTask(String taskId);
    void removeTask(String taskId);
    void setTaskEnabled(String taskId, boolean enabled);
    List<DownloadTask> getAllTasks();
    List<DownloadTask> getActiveTasks();
    List<DownloadTask> getRunningTasks();
    List<DownloadTask> getPausedTasks();
    List<DownloadTask> getFinishedTasks();
    List<DownloadTask> getFailedTasks();
    List<DownloadTask> getQueuedTasks();


    void updateTask(DownloadTask task, boolean restart);
    void setCategoryLimit(TaskCategory category, int limit);
    void setMaxConcurrentTasks(int extra);
    void setAutoStart(boolean enable);
    void setWifiOnly(boolean enable);
    void setRetryLimit(int retries);
    void setNetworkRestrictions(boolean denyWifi, boolean denyTrafficOverride);
    void setStorageRestrictions(boolean blockOn, boolean minFreeBytes);

    String getStatusSummary();


}
