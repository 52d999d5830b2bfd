// Stand-in for the download engine's entry point (lib.downloader.core, a vendor engine not served):
// keeps the configuration and creates task managers that download over HTTP (see HttpTaskManager).
package lib.downloader.core;

import app.download.task.TaskManager;

public final class DownloadManager {
    private static DownloadConfig config;

    private DownloadManager() {
    }

    public static synchronized void init(DownloadConfig downloadConfig) {
        config = downloadConfig;
    }

    public static synchronized DownloadConfig getConfig() {
        return config;
    }

    public static TaskManager createTaskManager(DownloadConfig downloadConfig) {
        return new HttpTaskManager(downloadConfig);
    }
}
