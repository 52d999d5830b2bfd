/*
 * Plain mutable holder with public fields; appVersion is 0 and appInfo null until set.
 */
package app.feeds.common;

import feeds.download2.DownloadTaskInfo;

/**
 * What a card's download progress view shows: the app and the version being downloaded.
 */
public class ProgressModel {
    public int appVersion;
    public DownloadTaskInfo appInfo;
}
