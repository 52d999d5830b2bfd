/*
 * Process-wide singleton that keeps download tasks keyed by package name and passes events from
 * the host IDownloadService, package broadcasts and top-app changes on to registered listeners.
 * Construction registers with the service, merges the service's cached tasks into mDownloadTaskMap
 * on a worker thread without overwriting tasks already reported, and subscribes
 * FeedDownloadReporter to all three event kinds. Progress events (state 2) are throttled to one
 * per package per second; the rest go through updateTask, which stores the info, and then to every
 * IDownloadCallback. getDownloadTask hands views a stored task or a locally built placeholder, and
 * triggerDownloadTask turns a click into the service call that matches the task's state.
 */
package com.tencent.ep.feeds.download;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.api.download.IDownloadService;
import com.tencent.ep.feeds.download.callback.IDownloadCallback;
import com.tencent.ep.feeds.download.callback.IPkgChangeCallback;
import com.tencent.ep.feeds.download.callback.ITopChangeCallback;
import com.tencent.ep.feeds.download.pkgchange.PkgBroadcastDispatcher;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.data.model.FeedADInfo;
import com.tencent.ep.feeds.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedDownloadManager implements IDownloadService.DownloadCallback {

    public static final String TAG = "FeedDownloadManager";
    /**
     * Tasks reported by the service or loaded from its cache, keyed by package name. updateTask
     * replaces the entry on every forwarded event.
     */
    public Map<String, FeedDownloadInfo> mDownloadTaskMap = new ConcurrentHashMap<>();
    /**
     * Placeholder tasks built from ad data for packages the service has not reported. They are
     * reused, so every view for a package gets the same object.
     */
    public Map<String, FeedDownloadInfo> mLocalDownloadTaskMap = new ConcurrentHashMap<>();
    /**
     * Ads requested per package name, in first-request order, used by getADTask to map a task back
     * to an ad.
     */
    public Map<String, ArrayList<FeedADInfo>> mADTaskMap = new ConcurrentHashMap<>();
    public List<IDownloadCallback> mDownloadCallbackList = new ArrayList<>();
    public List<IPkgChangeCallback> mPkgChangeCallbackList = new ArrayList<>();
    public List<ITopChangeCallback> mTopChangeCallbackList = new ArrayList<>();
    /**
     * Time in milliseconds of the last forwarded progress event per package.
     */
    public HashMap<String, Long> mLastNotifyTimes = new HashMap<>();

    public static final long PROGRESS_NOTIFY_INTERVAL = 1000;

    // 获取所有缓存任务
    private HashMap<String, FeedDownloadInfo> getAllCacheTaskWithMap() {
        List<FeedDownloadInfo> taskList = FeedsContext.getInstance().getDownloadService().getAllCacheDownloadList();
        if (taskList == null) {
            return new HashMap<>();
        }

        // Null entries and entries without a package name are skipped; when a package name
        // repeats, the later entry in the list wins.
        HashMap<String, FeedDownloadInfo> taskMap = new HashMap<>();
        for (FeedDownloadInfo info : taskList) {
            if (info == null) {
                continue;
            }

            String pkgName = info.mPackageName;
            if (TextUtils.isEmpty(pkgName)) {
                continue;
            }

            taskMap.put(pkgName, info);
        }
        return taskMap;
    }

    public static FeedDownloadManager getInstance() {
        return Holder.sInstance;
    }

    /**
     * The instance is created when Holder is first initialized, on the first getInstance, and
     * class initialization makes that happen only once.
     */
    public static class Holder {
        public static FeedDownloadManager sInstance = new FeedDownloadManager();
    }

    /**
     * The service must already be available from FeedsContext here, since registerDownloadCallback
     * is called on it directly.
     */
    private FeedDownloadManager() {
        IDownloadService dlDelegate = getDLDelegate();
        dlDelegate.registerDownloadCallback(this);

        // 异步加载本地缓存任务
        ServiceCenter.get(IThreadPoolService.class).addUrgentTask(new Runnable() {
            @Override
            public void run() {
                HashMap<String, FeedDownloadInfo> cacheMap = getAllCacheTaskWithMap();
                // Merges under the manager's monitor, the same lock updateTask holds, and skips
                // existing keys so that an event stored before the cache finished loading is not
                // replaced by cached data.
                synchronized (FeedDownloadManager.this) {
                    for (Map.Entry<String, FeedDownloadInfo> entry : cacheMap.entrySet()) {
                        if (!mDownloadTaskMap.containsKey(entry.getKey())) {
                            mDownloadTaskMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
        }, "DownloadManager_feeds_work");

        // Install and remove broadcasts are forwarded with action types 1 and 2.
        PkgBroadcastDispatcher.getInstance().addCallback(new PkgBroadcastDispatcher.Callback() {
            @Override
            public void onPackageInstall(String packageName) {
                onPkgChangeCallback(1, packageName);
            }

            @Override
            public void onPackageRemove(String packageName) {
                onPkgChangeCallback(2, packageName);
            }
        });

        // Top-app changes go only to ITopChangeCallback listeners, and empty names are dropped in
        // onTopAppChangeCallback.
        dlDelegate.registerTopAppChangedCallback(new IDownloadService.TopAppChangedCallback() {
            @Override
            public void onTopAppChanged(String pkgName) {
                onTopAppChangeCallback(pkgName);
            }
        });

        // 上报下载数据
        addDownloadCallback(FeedDownloadReporter.getInstance());
        // These run at construction, so FeedDownloadReporter is always first in each listener list
        // and is notified before any view.
        addPkgChangeCallback(FeedDownloadReporter.getInstance());
        addTopChangeCallback(FeedDownloadReporter.getInstance());
    }

    /**
     * Entry point for service events. Example: with the last progress forward at 10000, a state-2
     * event at 10800 is dropped because 11000 is not before 10800, while one at 11001 is forwarded
     * and records the time. The first progress event for a package always passes, because a
     * missing time counts as 0. Dropped events are not stored in mDownloadTaskMap either.
     */
    @Override
    public void onDownloadCallback(FeedDownloadInfo feedDownloadInfo) {
        if (feedDownloadInfo == null) {
            return;
        }

        boolean needNotify = true;

        int status = feedDownloadInfo.mState;
        String packageName = feedDownloadInfo.mPackageName;
        if (status == 2) {
            Long value = mLastNotifyTimes.get(packageName);

            long lastNotifyTime = 0;
            if (value != null) {
                lastNotifyTime = value;
            }

            long notifyTime = lastNotifyTime + PROGRESS_NOTIFY_INTERVAL;
            if (notifyTime < System.currentTimeMillis()) {
                needNotify = true;
                mLastNotifyTimes.put(packageName, System.currentTimeMillis());
            } else {
                needNotify = false;
            }
        }
        if (needNotify) {
            boolean newTask = updateTask(feedDownloadInfo);
            onDownloadCallback(feedDownloadInfo, newTask);
        }

    }

    /**
     * Returns true when the package had no stored task or its stored task was in state 0. An empty
     * package name returns true without storing anything. State 8 is folded into 0 before storing,
     * so listeners receive 0.
     */
    private synchronized boolean updateTask(FeedDownloadInfo feedDownloadInfo) {
        String packageName = feedDownloadInfo.mPackageName;
        if (TextUtils.isEmpty(packageName)) {
            return true;
        }

        boolean newTask = false;

        if (mDownloadTaskMap == null) {
            mDownloadTaskMap = new HashMap<>();
            newTask = true;
        } else {
            FeedDownloadInfo info = mDownloadTaskMap.get(packageName);
            if (info == null) {
                newTask = true;
            } else if (info.mState == 0) {
                newTask = true;
            }
        }

        if (feedDownloadInfo.mState == 8) {
            feedDownloadInfo.mState = 0;
        }

        mDownloadTaskMap.put(packageName, feedDownloadInfo);
        return newTask;
    }

    /**
     * Listeners run synchronously on the caller's thread while the manager's lock is held;
     * DownloadBtnView posts its UI work to its own thread.
     */
    private synchronized void onDownloadCallback(FeedDownloadInfo feedDownloadInfo, boolean newTask) {
        if (feedDownloadInfo == null) {
            return;
        }

        for (IDownloadCallback downloadCallback : mDownloadCallbackList) {
            downloadCallback.onDownloadCallback(feedDownloadInfo, newTask);
        }
    }

    private synchronized void onPkgChangeCallback(int actionType, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        for (IPkgChangeCallback pkgChangeCallback : mPkgChangeCallbackList) {
            pkgChangeCallback.onPkgChangeCallback(actionType, packageName);
        }
    }

    private synchronized void onTopAppChangeCallback(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }

        for (ITopChangeCallback topChangeCallback : mTopChangeCallbackList) {
            topChangeCallback.onTopChangeCallback(pkgName);
        }
    }


    /**
     * Builds a FeedDownloadInfo from the ad's package name, logo name, URLs and the ad itself,
     * then caches it so later calls for the same package return this object, even when they come
     * from a different ad.
     */
    private FeedDownloadInfo getLocalTask(FeedADInfo feedADInfo) {

        FeedDownloadInfo feedDownloadTask;

        String pkgName = feedADInfo.mPackageName;
        feedDownloadTask = mLocalDownloadTaskMap.get(pkgName);
        if (feedDownloadTask == null) {
            feedDownloadTask = mLocalDownloadTaskMap.get(pkgName);
        }

        if (feedDownloadTask == null) {
            feedDownloadTask = new FeedDownloadInfo();
            feedDownloadTask.mPackageName = feedADInfo.mPackageName;
            feedDownloadTask.mAppName = feedADInfo.mLogoName;
            feedDownloadTask.mDownloadUrl = feedADInfo.mDownloadUrl;
            feedDownloadTask.mLogoUrl = feedADInfo.mLogoUrl;
            feedDownloadTask.mFeedADInfo = feedADInfo;

            mLocalDownloadTaskMap.put(pkgName, feedDownloadTask);
        }
        return feedDownloadTask;
    }

    public IDownloadService getDLDelegate() {
        return FeedsContext.getInstance().getDownloadService();
    }

    /**
     * Returns a task known to the service if there is one, and otherwise a local placeholder; it
     * returns null only for a null ad or an empty package name. Each call also records the ad in
     * mADTaskMap, without duplicates as judged by FeedADInfo.equals.
     */
    public FeedDownloadInfo getDownloadTask(FeedADInfo feedADInfo) {
        FeedDownloadInfo feedDownloadTask = null;
        if (feedADInfo == null) {
            return feedDownloadTask;
        }

        String pkgName = feedADInfo.mPackageName;
        if (TextUtils.isEmpty(pkgName)) {
            return feedDownloadTask;
        }

        if (mDownloadTaskMap.containsKey(pkgName)) {
            feedDownloadTask = mDownloadTaskMap.get(pkgName);
        }

        if (feedDownloadTask == null) {
            feedDownloadTask = getLocalTask(feedADInfo);
        }

        ArrayList<FeedADInfo> adInfos = mADTaskMap.get(pkgName);
        if (adInfos == null) {
            adInfos = new ArrayList<>();
        }
        if (!adInfos.contains(feedADInfo)) {
            adInfos.add(feedADInfo);
        }

        mADTaskMap.put(pkgName, adInfos);

        return feedDownloadTask;
    }

    /**
     * Picks the first ad for the package whose download URL matches the task's, or else the most
     * recently added ad. Example: with ads A (url1) and B (url2) and a task with url3, B is
     * returned.
     */
    public FeedADInfo getADTask(FeedDownloadInfo info) {
        FeedADInfo curr = null;
        if (info == null || TextUtils.isEmpty(info.mPackageName)) {
            return curr;
        }

        String pkgName = info.mPackageName;
        List<FeedADInfo> adInfos = mADTaskMap.get(pkgName);
        if (adInfos == null || adInfos.isEmpty()) {
            return curr;
        }

        for (FeedADInfo ai : adInfos) {
            if (TextUtils.equals(ai.mDownloadUrl, info.mDownloadUrl)) {
                curr = ai;
                break;
            }
        }
        if (curr == null) {
            curr = adInfos.get(adInfos.size() - 1);
        }

        return curr;
    }

    /**
     * The add methods ignore null and already-registered listeners; the remove methods drop the
     * first entry that is equal to the argument.
     */
    public synchronized void addDownloadCallback(IDownloadCallback downloadCallback) {
        if (downloadCallback == null) {
            return;
        }

        if (mDownloadCallbackList.contains(downloadCallback)) {
            return;
        }

        mDownloadCallbackList.add(downloadCallback);
    }

    public synchronized void removeDownloadCallback(IDownloadCallback downloadCallback) {
        if (downloadCallback == null) {
            return;
        }

        int index = mDownloadCallbackList.indexOf(downloadCallback);
        if (index >= 0) {
            mDownloadCallbackList.remove(index);
        }
    }

    public synchronized void addPkgChangeCallback(IPkgChangeCallback pkgChangeCallback) {
        if (pkgChangeCallback == null) {
            return;
        }

        if (mPkgChangeCallbackList.contains(pkgChangeCallback)) {
            return;
        }

        mPkgChangeCallbackList.add(pkgChangeCallback);
    }

    public synchronized void removePkgChangeCallback(IPkgChangeCallback pkgChangeCallback) {
        if (pkgChangeCallback == null) {
            return;
        }

        int index = mPkgChangeCallbackList.indexOf(pkgChangeCallback);
        if (index >= 0) {
            mPkgChangeCallbackList.remove(index);
        }
    }

    public synchronized void addTopChangeCallback(ITopChangeCallback topChangeCallback) {
        if (topChangeCallback == null) {
            return;
        }

        if (mTopChangeCallbackList.contains(topChangeCallback)) {
            return;
        }

        mTopChangeCallbackList.add(topChangeCallback);
    }

    public synchronized void removeTopChangeCallback(ITopChangeCallback topChangeCallback) {
        if (topChangeCallback == null) {
            return;
        }

        int index = mTopChangeCallbackList.indexOf(topChangeCallback);
        if (index >= 0) {
            mTopChangeCallbackList.remove(index);
        }
    }


    /**
     * Acts on the task's current state: 7 opens the app, 0 starts the download, 1 and 2 pause it,
     * 3 and 4 continue it, 5 starts the install, and any other state does nothing.
     * DownloadBtnHelper rewrites mState while rendering, so this sees the state last shown on
     * screen.
     */
    public void triggerDownloadTask(Context context, FeedDownloadInfo feedDownloadTask) {
        switch (feedDownloadTask.mState) {
            case 7:
                AppUtils.open(context, feedDownloadTask.mPackageName);
                break;
            case 0:
                getDLDelegate().startDownload(feedDownloadTask);
                break;
            case 2:
            case 1:
                getDLDelegate().pauseDownload(feedDownloadTask);
                break;
            case 3:
            case 4:
                getDLDelegate().continueDownload(feedDownloadTask);
                break;
            case 5:
                getDLDelegate().startInstall(feedDownloadTask);
                break;
            default:
        }
    }

}
