/*
 * Turns download, package-install and foreground-app events for feed ads into de-duplicated
 * lifecycle reports. Every entry point funnels into handle, which posts the work to one private
 * HandlerThread, so within this class mDownloadStateMap is read and written on that thread only.
 * There, each package keeps a bit mask of the State flags already reported for each feed pid, and
 * a step is reported only the first time its bit is set. Start steps need a positive feed pid and
 * ad info. Install and active events carry neither, so they go to every feed entry of the package
 * whose download had finished or whose install had begun. Newly reported download-success,
 * install-start and install-success steps also feed WashReportManager.
 */
package com.tencent.ep.feeds.download;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.tencent.ep.Task.ITaskExecutor;
import com.tencent.ep.Task.Task;
import com.tencent.ep.Task.TaskParam;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.delegate.feature.FeatureReportDelegate;
import com.tencent.ep.feeds.download.callback.IDownloadCallback;
import com.tencent.ep.feeds.download.callback.IPkgChangeCallback;
import com.tencent.ep.feeds.download.callback.ITopChangeCallback;
import com.tencent.ep.feeds.download.wash.WashReportManager;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.model.FeedADInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public class FeedDownloadReporter implements IDownloadCallback, IPkgChangeCallback, ITopChangeCallback {

    public static final String TAG = "FeedDownloadReporter";

    /**
     * Sequential event codes used by callers of handle; handleDownloadStateReport maps each one to
     * the matching State bit, and UNKNOWN (0) makes handle return at once.
     */
    public static int UNKNOWN = 0;
    public static int DOWNLOAD_START = 1;
    public static int DOWNLOAD_SUCCESS = 2;
    public static int INSTALL_START = 3;
    public static int INSTALL_SUCCESS = 4;
    public static int ACTIVE_SUCCESS = 5;

    /**
     * Single-bit flags, so several reported steps fit in one int: DL_START | DL_SUCCESS is 3, and
     * adding INSTALL_START gives 7.
     */
    public interface State {
        int NONE = 0;
        int DL_START = 1;
        int DL_SUCCESS = 2;
        int INSTALL_START = 4;
        int INSTALL_SUCCESS = 8;
        int ACTIVE_SUCCESS = 16;
    }

    /**
     * Package name, then feed pid, then a pair of the mask of reported State bits and the ad info
     * saved by the latest start step.
     */
    public Map<String, Map<Integer, Pair<Integer, FeedADInfo>>> mDownloadStateMap = new HashMap<>();
    public WorkerThreadExecutor mWorkerThreadExecutor;
    public boolean mHasUsageAccess;

    /**
     * Posts each task to the wrapped Handler and ignores TaskParam, so tasks run one at a time, in
     * posting order, on the reporter's HandlerThread.
     */
    public class WorkerThreadExecutor implements ITaskExecutor {

        public Handler mHandler;

        private WorkerThreadExecutor(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void execute(Runnable runnable, TaskParam taskParam) {
            mHandler.post(runnable);
        }

    }

    private void checkUsageAccess() {
        Task.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        }, mWorkerThreadExecutor, TaskParam.urgent(""));
    }

    /**
     * Holder.INSTANCE is built on the first call, when the JVM initialises Holder once; building
     * it also creates and starts the worker thread.
     */
    public static FeedDownloadReporter getInstance() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final FeedDownloadReporter INSTANCE = new FeedDownloadReporter();
    }

    /**
     * isStart wins over the task state, so a task with mState 5 and isStart true is reported as
     * DOWNLOAD_START. Other states with isStart false are dropped. Tasks that FeedDownloadManager
     * cannot link to ad info are dropped too, since the feed pid comes from that ad info.
     */
    @Override
    public void onDownloadCallback(final FeedDownloadInfo task, boolean isStart) {
        if (task == null) {
            Log.i("FeedDownloadReporter", "onDownloadCallback task is null");
            return;
        }

        boolean isDownloadSuccess = false;
        boolean isInstallStart = false;
        // state 5: download completed
        if (task.mState == 5) {
            isDownloadSuccess = true;
        }

        // state 6: install started
        if (task.mState == 6) {
            isInstallStart = true;
        }

        if (!isStart && !isDownloadSuccess && !isInstallStart) {
            return;
        }

        int downloadType = UNKNOWN;
        if (isStart) {
            downloadType = DOWNLOAD_START;
        } else if (isDownloadSuccess) {
            downloadType = DOWNLOAD_SUCCESS;
        } else if (isInstallStart) {
            downloadType = INSTALL_START;
        }

        final FeedADInfo feedADInfo = FeedDownloadManager.getInstance().getADTask(task);
        if (feedADInfo == null) {
            return;
        }

        final int feedPid = feedADInfo.mFeedPid;
        final String pkgName = task.mPackageName;
        handle(feedPid, downloadType, pkgName, feedADInfo, task.mFilePath, task.mTotalSize);
    }

    /**
     * Returns at once for an empty package name or UNKNOWN; otherwise the work runs later on the
     * worker thread, so this returns before anything is recorded. The wash step follows only when
     * handleDownloadStateReport reports a newly set bit, so two DOWNLOAD_SUCCESS events for one
     * pid reach WashReportManager once. DOWNLOAD_START and ACTIVE_SUCCESS have no wash step.
     */
    public void handle(final int feedPid, final int downloadType, final String pkgName, final FeedADInfo feedADInfo,
                       final String filePath, final long fileSize) {
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }

        if (downloadType == UNKNOWN) {
            return;
        }

        Task.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                if (!handleDownloadStateReport(feedPid, downloadType, pkgName, feedADInfo)) {
                    return null;
                }

                if (downloadType == DOWNLOAD_SUCCESS) {
                    WashReportManager.getInstance().downloadSuccess(feedPid, pkgName, filePath, fileSize);

                } else if (downloadType == INSTALL_START) {
                    WashReportManager.getInstance().installStart(feedPid, pkgName, filePath, fileSize);

                } else if (downloadType == INSTALL_SUCCESS) {
                    WashReportManager.getInstance().installSuccess(pkgName);
                }

                return null;
            }
        }, mWorkerThreadExecutor, TaskParam.urgent(""));
    }

    /**
     * Maps the sequential event code to its State bit, e.g. INSTALL_START (3) becomes
     * State.INSTALL_START (4); any other code is logged and yields false.
     */
    private boolean handleDownloadStateReport(int feedPid, int downloadType, String pkgName, FeedADInfo feedADInfo) {
        boolean isReported = false;

        if (downloadType == DOWNLOAD_START) {
            isReported = handleByState(feedPid, pkgName, State.DL_START, feedADInfo);

        } else if (downloadType == DOWNLOAD_SUCCESS) {
            isReported = handleByState(feedPid, pkgName, State.DL_SUCCESS, feedADInfo);

        } else if (downloadType == INSTALL_START) {
            isReported = handleByState(feedPid, pkgName, State.INSTALL_START, feedADInfo);

        } else if (downloadType == INSTALL_SUCCESS) {
            isReported = handleByState(feedPid, pkgName, State.INSTALL_SUCCESS, feedADInfo);

        } else if (downloadType == ACTIVE_SUCCESS) {
            isReported = handleByState(feedPid, pkgName, State.ACTIVE_SUCCESS, feedADInfo);

        } else {
            Log.i(TAG, "handleDownloadStateReport invalid downloadType:" + downloadType);
        }

        return isReported;
    }

    /**
     * Start-type bits are keyed by the caller's feed pid. Install and active bits ignore the pid
     * and ad info passed in and use what the start steps stored.
     */
    private boolean handleByState(int feedPid, String pkgName, int state, FeedADInfo feedADInfo) {
        boolean isReported = false;

        switch (state) {
            case State.DL_START:
            case State.DL_SUCCESS:
            case State.INSTALL_START:
                isReported = handleStartState(feedPid, pkgName, state, feedADInfo);
                break;

            case State.INSTALL_SUCCESS:
            case State.ACTIVE_SUCCESS:
                isReported = handleInstallAndActiveState(pkgName, state);
                break;

            default:
                Log.i(TAG, "handleByState invalid state:" + state);
        }

        return isReported;
    }

    /**
     * Adds the per-feed record for the step (install start has none), then sends type 0 to 4, for
     * DL_START through ACTIVE_SUCCESS, together with mHasUsageAccess to the feed's
     * FeatureReportDelegate. It returns false when the pid has no delegate, but the callers have
     * already set the state bit by then, so the step is not tried again.
     */
    private boolean reportByState(int feedPid, String pkgName, int state, FeedADInfo feedADInfo) {
        Log.i(TAG, "reportByState feedPid:" + feedPid + ", state:" + state + ", pkgName:" + pkgName);
        int type = -1;

        switch (state) {
            case State.DL_START:
                type = 0;
                FeedReportManager.get(feedPid).addADDownLoadBeginRecord(feedADInfo.mContext,
                        feedADInfo.mTabId, feedADInfo.mLogoName);
                break;
            case State.DL_SUCCESS:
                type = 1;
                FeedReportManager.get(feedPid).addADDownLoadEndRecord(feedADInfo.mContext,
                        feedADInfo.mTabId, feedADInfo.mLogoName);
                break;
            case State.INSTALL_START:
                type = 2;
                break;
            case State.INSTALL_SUCCESS:
                type = 3;
                FeedReportManager.get(feedPid).addADInstalledRecord(feedADInfo.mContext,
                        feedADInfo.mTabId, feedADInfo.mLogoName);
                break;
            case State.ACTIVE_SUCCESS:
                type = 4;
                FeedReportManager.get(feedPid).addADActiveRecord(feedADInfo.mContext,
                        feedADInfo.mTabId, feedADInfo.mLogoName);
                break;

            default:
                break;
        }

        if (type == -1) {
            Log.i(TAG, "reportByState invalid type");
            return false;
        }

        FeatureReportDelegate delegate = FeatureReportManager.get(feedPid);
        if (delegate == null) {
            Log.i(TAG, "reportByState invalid feedPid:" + feedPid);
            return false;
        }
        delegate.feedDownloadAdOperation(type, mHasUsageAccess);
        return true;
    }

    /**
     * Only tag 1 counts as an install. The zero pid, null ad info and empty path are not read on
     * this path, because the install step takes pid and ad info from the stored entries.
     */
    @Override
    public void onPkgChangeCallback(int tag, String pkgName) {
        if (tag == 1) {
            Log.i(TAG, "onPkgChangeCallback app install success ======>" + pkgName);
            handle(0, INSTALL_SUCCESS, pkgName, null, "", 0);
        }
    }

    /**
     * Counts as an activation of pkgName only for feed entries that already hold DL_SUCCESS or
     * INSTALL_START.
     */
    @Override
    public void onTopChangeCallback(String pkgName) {
        handle(0, ACTIVE_SUCCESS, pkgName, null, "", 0);
    }

    /**
     * Reports an install exactly as onPkgChangeCallback does with tag 1.
     */
    public void compatInstallSuccess(String pkgName) {
        handle(0, INSTALL_SUCCESS, pkgName, null, "", 0);
    }

    /**
     * Reports an activation exactly as onTopChangeCallback does.
     */
    public void compatActiveSuccess(String pkgName) {
        handle(0, ACTIVE_SUCCESS, pkgName, null, "", 0);
    }

    /**
     * A pid of 0 or below is refused, so a caller without a feed pid can never create an entry
     * here.
     */
    private boolean handleStartState(int feedPid, String pkgName, int state, FeedADInfo feedADInfo) {
        if (feedPid <= 0) {
            return false;
        }

        Map<Integer, Pair<Integer, FeedADInfo>> feedStateMap = mDownloadStateMap.get(pkgName);

        if (feedStateMap == null) {
            feedStateMap = new HashMap<>();
        }

        Pair<Integer, FeedADInfo> info = feedStateMap.get(feedPid);
        if (info == null) {
            info = new Pair<>(0, feedADInfo);
        }

        int preState = info.first;
        // Example: with a mask of 3, DL_SUCCESS (2) gives 3 & 2 ≠ 0 and is not reported again;
        // INSTALL_START (4) turns the mask into 7 and is reported.
        if ((preState & state) != 0) {
            return false;
        }

        preState = preState | state;
        // The stored ad info is replaced by the latest caller's. The map is written before
        // reporting, so the bit stays set even if the report fails.
        feedStateMap.put(feedPid, new Pair<>(preState, feedADInfo));
        mDownloadStateMap.put(pkgName, feedStateMap);
        return reportByState(feedPid, pkgName, state, feedADInfo);
    }

    /**
     * Scans every feed pid recorded for the package and reports state for each one that qualifies.
     * A package never seen by the start steps has no entries and yields false; otherwise the
     * result is true if any report succeeded.
     */
    private boolean handleInstallAndActiveState(String pkgName, int state) {
        boolean isReported = false;

        Map<Integer, Pair<Integer, FeedADInfo>> feedStateMap = mDownloadStateMap.get(pkgName);
        if (feedStateMap == null) {
            feedStateMap = new HashMap<>();
        }

        Iterator<Integer> iterator = feedStateMap.keySet().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            int feedPid = iterator.next();
            // A non-positive key ends the whole scan rather than skipping one entry;
            // handleStartState does not store such keys.
            if (feedPid <= 0) {
                break;
            }

            Pair<Integer, FeedADInfo> info = feedStateMap.get(feedPid);
            if (info == null) {
                continue;
            }

            int preState = info.first;
            // only downloads that finished or started installing move on to install/active
            if ((preState & State.DL_SUCCESS) != 0 || (preState & State.INSTALL_START) != 0) {
            } else {
                continue;
            }

            if ((preState & state) != 0) {
                continue;
            }

            preState = preState | state;

            FeedADInfo feedADInfo = info.second;
            // Replacing the value of an existing key leaves the key set unchanged, so the live
            // iterator stays valid.
            feedStateMap.put(feedPid, new Pair<>(preState, feedADInfo));
            mDownloadStateMap.put(pkgName, feedStateMap);

            if (reportByState(feedPid, pkgName, state, feedADInfo)) {
                isReported = true;
            }
        }
        return isReported;
    }

    /**
     * The executor must exist before checkUsageAccess runs, because that method posts its task
     * through it.
     */
    private FeedDownloadReporter() {
        HandlerThread handlerThread = ServiceCenter.get(IThreadPoolService.class).newFreeHandlerThread("Feeds_Download_Reporter");
        handlerThread.start();
        mWorkerThreadExecutor = new WorkerThreadExecutor(new Handler(handlerThread.getLooper()));
        checkUsageAccess();
    }
}
