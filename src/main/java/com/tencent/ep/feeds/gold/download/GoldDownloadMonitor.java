/*
 * One monitor per feed pid listens to the download manager for download progress, package changes
 * and foreground-app changes. It forwards each event to GoldDownloadReporter tagged with its pid.
 * The monitor filters only on download state; the reporter decides whether a package is recorded
 * and whether a stage was already sent. GoldDownloadReporter registers a monitor when a record is
 * added and unregisters it when records are cleared, and a flag makes repeated registration a
 * no-op.
 */
package com.tencent.ep.feeds.gold.download;

import android.text.TextUtils;

import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.download.FeedDownloadManager;
import com.tencent.ep.feeds.download.callback.IDownloadCallback;
import com.tencent.ep.feeds.download.callback.IPkgChangeCallback;
import com.tencent.ep.feeds.download.callback.ITopChangeCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class GoldDownloadMonitor
        implements IDownloadCallback, IPkgChangeCallback, ITopChangeCallback {
    public static final String TAG = "FeedGoldDownloadMonitor";

    /**
     * get only adds to this map, so each pid keeps one monitor instance for later register and
     * unregister calls.
     */
    public static Map<Integer, GoldDownloadMonitor> MAP_INSTANCE = new HashMap<>();

    /**
     * Synchronized so two callers asking for the same pid get the same instance.
     */
    public static synchronized GoldDownloadMonitor get(int feedPid) {
        GoldDownloadMonitor monitor = MAP_INSTANCE.get(feedPid);
        if (monitor == null) {
            monitor = new GoldDownloadMonitor(feedPid);
            MAP_INSTANCE.put(feedPid, monitor);
        }
        return monitor;
    }

    public int mFeedPid;

    public GoldDownloadMonitor(int feedPid) {
        mFeedPid = feedPid;
    }

    @Override
    public void onDownloadCallback(FeedDownloadInfo feedDownloadInfo, boolean started) {
        if (feedDownloadInfo == null || TextUtils.isEmpty(feedDownloadInfo.mPackageName)) {
            return;
        }
        String packageName = feedDownloadInfo.mPackageName;
        // state 5: download finished
        boolean hasDownloadSuccess = feedDownloadInfo.mState == 5;

        boolean hasCallStart = started;
        boolean hasCallSuccess = hasDownloadSuccess;

        if (!hasCallStart && !hasCallSuccess) {
            return;
        }

        if (hasCallStart) {
            GoldDownloadReporter.getInstance().reportDownloadStart(mFeedPid, packageName);
        }

        if (hasCallSuccess) {
            GoldDownloadReporter.getInstance().reportDownloadSuccess(mFeedPid, packageName);
        }
    }

    @Override
    public void onPkgChangeCallback(int change, String packageName) {
        // change 1: package added
        if (change == 1) {
            GoldDownloadReporter.getInstance().reportInstallSuccess(mFeedPid, packageName);
        }
    }

    /**
     * Reports installation the same way as onPkgChangeCallback, without the change check.
     */
    public void compatInstallSuccess(String packageName) {
        GoldDownloadReporter.getInstance().reportInstallSuccess(mFeedPid, packageName);
    }

    @Override
    public void onTopChangeCallback(String packageName) {
        GoldDownloadReporter.getInstance().reportActiveSuccess(mFeedPid, packageName);
    }

    public void compatActiveSuccess(String packageName) {
        GoldDownloadReporter.getInstance().reportActiveSuccess(mFeedPid, packageName);
    }

    public AtomicBoolean mHasRegister = new AtomicBoolean(false);

    /**
     * The flag keeps the three callbacks from being added twice; unregisterListener clears it so
     * the monitor can register again.
     */
    public void registerListener() {
        if (mHasRegister.get()) {
            return;
        }
        mHasRegister.set(true);
        FeedDownloadManager.getInstance().addDownloadCallback(this);
        FeedDownloadManager.getInstance().addPkgChangeCallback(this);
        FeedDownloadManager.getInstance().addTopChangeCallback(this);
    }

    public void unregisterListener() {
        if (!mHasRegister.get()) {
            return;
        }
        mHasRegister.set(false);
        FeedDownloadManager.getInstance().removeDownloadCallback(this);
        FeedDownloadManager.getInstance().removePkgChangeCallback(this);
        FeedDownloadManager.getInstance().removeTopChangeCallback(this);
    }
}
