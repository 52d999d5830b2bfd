/*
 * Gives access to a download's task info and its AppDownloadTask.
 */
package callback;

import feeds.download2.DownloadTaskInfo;
import feeds.market.model.AppDownloadTask;

public interface DownloadTaskProvider {

    DownloadTaskInfo getAppInfo();

    AppDownloadTask getTask();
}
