/*
 * Receives download status codes with a message, and task updates with a flag.
 */
package callback;

import feeds.market.model.AppDownloadTask;

public interface DownloadCallback {
    void onStatus(int downloadState, String ampMsg, int downloadResultCode);

    void onTask(AppDownloadTask task, boolean isCheckUpdateFlag);
}
