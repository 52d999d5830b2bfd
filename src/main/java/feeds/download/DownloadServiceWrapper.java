/*
 * Implements the feed download service on a task manager, keeping each download keyed by package
 * name in two maps: one for the running task and one for the info object reported to callers. A
 * start or continue request builds the target APK path in the cache folder. It then reports an
 * existing file as finished, or creates or resumes a task whose etag is the package name. Task
 * listener events look the info up by that etag, refresh it and push it to every registered
 * callback; completion also launches the installer. A package-install notification then marks the
 * tracked info as installed, and openDetail opens a detail screen for apps that are not installed.
 */
package feeds.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import lib.downloader.core.DownloadConfig;
import lib.downloader.core.DownloadManager;
import lib.downloader.core.error.DownloadException;
import app.download.task.DownloadTask;
import app.download.task.TaskListener;
import app.download.task.TaskManager;
import app.download.task.TaskState;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.feeds.ad.ADJumper;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.api.download.IDownloadService;

import feeds.download2.DownloadTaskInfo;
import app.install.PackageInstallNotifier;
import app.pm.FileUriHelper;
import feeds.installbroadcast.InstallBroadcastReceiver;
import feeds.market.WiFiSoftwareDetailActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadServiceWrapper  implements IDownloadService {


    public static final String TAG = "DownloadServiceWrapper";
    public Context context;
    public TaskListener taskListener;
    /**
     * Computed once in the constructor, so every APK path and the containment check use the same
     * folder for the life of this object.
     */
    public String cacheDir;

    /**
     * Copy-on-write lets callbacks be added or removed while a notification loop is iterating;
     * each loop sees a snapshot.
     */
    public List<DownloadCallback> callbacks = new CopyOnWriteArrayList();
    /**
     * Both maps are keyed by package name, which is also set as each task's etag so that listener
     * events can find their info.
     */
    public Map<String, FeedDownloadInfo> downloadInfos = new ConcurrentHashMap();

    public Map<String, DownloadTask> downloadTasks = new ConcurrentHashMap();
    public TaskManager downloader;


    /**
     * DownloadManager.init must run with the config before createTaskManager. The listener is
     * built last, which is still in time because tasks are only created later, in
     * continueDownload.
     */
    public DownloadServiceWrapper(Context mContext, String appkey) {
        context = mContext;
        cacheDir = DownloadDirectory.getCacheDirectory(context);
        registerInstallReceiver(mContext);

        DownloadConfig config = new DownloadConfig(mContext, 3223, appkey, "200781");
        DownloadManager.init(config);

        downloader = DownloadManager.createTaskManager(config);

        downloader.setRetryLimit(1000);



        //taskListener
        taskListener = new TaskListener() {
            @Override
            public void onCreated(DownloadTask task) {
                Log.i(TAG, "onTaskFailedSubloop");
            }

            @Override
            public void onStarted(DownloadTask task) {
                Log.i(TAG, "onTaskPendingMainloop");
                notifyTaskChanged(task);
            }

            @Override
            public void onProgress(DownloadTask task) {
                Log.i(TAG, "onTaskDetectedSubloop");
                notifyTaskChanged(task);
            }

            @Override
            public void onPaused(DownloadTask task) {
                Log.i(TAG, "onTaskStartedSubloop");
                notifyTaskChanged(task);
            }

            @Override
            public void onResumed(DownloadTask task) {
                Log.i(TAG, "onTaskPausedMainloop");
                notifyTaskChanged(task);
            }

            @Override
            public void onCompleted(DownloadTask task) {
                Log.i(TAG, "onTaskReceivedMainloop");
                notifyTaskChanged(task);
                // notifyTaskChanged runs first and creates the info if it is missing, so
                // startInstall finds it here and moves it from state 5 to state 6.
                startInstall(downloadInfos.get(task.getEtag()));
            }

            @Override
            public void onFailed(DownloadTask task) {
                Log.i(TAG, "onTaskPausedSubloop");
                notifyTaskChanged(task);
            }

            @Override
            public void onDeleted(DownloadTask task) {
                Log.i(TAG, "onTaskReceivedSubloop");
            }

            @Override
            public void onWaiting(DownloadTask task) {
                Log.i(TAG, "onTaskStartedMainloop");
                notifyTaskChanged(task);
            }

            @Override
            public void onDownloading(DownloadTask task) {
                Log.i(TAG, "onTaskDetectedMainloop");
                notifyTaskChanged(task);
            }

            @Override
            public void onCanceled(DownloadTask task) {
                Log.i(TAG, "onTaskFailedMainloop");
                notifyTaskChanged(task);
            }

            @Override
            public void onRetry(DownloadTask task) {
                Log.i(TAG, "onTaskCompletedMainloop");
                notifyTaskChanged(task);
            }

            @Override
            public void onStateChanged(DownloadTask task) {
                Log.i(TAG, "onTaskCompletedSubloop");
            }
        };
    }

    @Override
    public void startDownload(FeedDownloadInfo info) {
        continueDownload(info);
    }

    @Override
    public void pauseDownload(FeedDownloadInfo info) {
        String packageName = info.mPackageName;
        DownloadTask downloadTask = downloadTasks.get(packageName);
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }

    @Override
    public void continueDownload(FeedDownloadInfo info) {
        // Requests missing either the URL or the package name are ignored without any callback.
        if (!(TextUtils.isEmpty(info.mDownloadUrl) || TextUtils.isEmpty(info.mPackageName))) {
            String packageName = info.mPackageName;
            // For app name "Foo" and package "com.x", the file is "Foo_com.x.apk" inside cacheDir.
            String destFileName = info.mAppName + "_" + packageName + ".apk";
            String destFileFullPath = cacheDir + File.separator + destFileName;
            File destFileNameFile = new File(destFileFullPath);
            // An app name holding path parts such as "../" can resolve outside cacheDir; such a
            // request is dropped before any file is touched.
            if (!isInsideDirectory(new File(cacheDir), destFileNameFile)) {
                return;
            }

            // An existing file counts as a finished download: both sizes are set to the file
            // length, state 5 matches COMPLETE in toInfoState, and no task is created or install
            // started.
            if (destFileNameFile.exists()) {
                info.mFilePath = destFileFullPath;
                info.mCurrentSize = destFileNameFile.length();
                info.mTotalSize = destFileNameFile.length();
                info.mState = 5;
                for (DownloadCallback callback : callbacks) {
                    callback.onDownloadCallback(info);
                }
                return;
            }

            // A package already in the task map is resumed rather than recreated, so one package
            // never gets two tasks here.
            DownloadTask downloadTask = downloadTasks.get(packageName);
            if (downloadTask == null) {
                //新建task
                try {
                    // The etag and both map entries are set before startTask so the first listener
                    // event already finds the info. If createTask throws, nothing is stored; if
                    // startTask throws, the entries stay and a later call resumes that task.
                    downloadTask = this.downloader.createTask(info.mDownloadUrl, this.cacheDir, destFileName, taskListener);
                    downloadTask.setEtag(packageName);
                    this.downloadTasks.put(packageName, downloadTask);
                    downloadInfos.put(packageName, info);
                    this.downloader.startTask(downloadTask);
                } catch (DownloadException e) {
                    e.printStackTrace();
                }
            } else {
                //继续
                try {
                    downloadTask.resume();
                } catch (DownloadException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void startInstall(FeedDownloadInfo info) {
        if (info == null) {
            return;
        }
        String packageName = info.mPackageName;
        // State 6 is reported to callbacks before the installer intent is fired. An empty file
        // path skips the intent but keeps the state.
        info.mState = 6;
        downloadInfos.put(packageName, info);
        for (DownloadCallback callback : callbacks) {
            callback.onDownloadCallback(info);
        }
        installFromPath(info.mFilePath);
    }


    @Override
    public boolean openDetail(FeedDownloadInfo info) {
        //首先判断是否已安装
        if (ADJumper.appInstalledAdClick(context, info)) {
            //已安装广告点击处理时，不需要进行下一步
            return true;
        }

        //未安装app显示详情页
        DownloadTaskInfo downloadDetailTaskInfo = new DownloadTaskInfo();
        // The detail info carries the package, the URL through setDesc, the app name through
        // setDeviceIdValue, and the ad info.
        downloadDetailTaskInfo.setPackage(info.mPackageName);
        downloadDetailTaskInfo.setDesc(info.mDownloadUrl);
        downloadDetailTaskInfo.setDeviceIdValue(info.mAppName);
        downloadDetailTaskInfo.setAdInfo(info.mFeedADInfo);

        Intent detailIntent = new Intent();
        detailIntent.setClass(AppContext.getAppContext(), WiFiSoftwareDetailActivity.class);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        detailIntent.putExtra("EB3ILA", downloadDetailTaskInfo);
        detailIntent.putExtra("l2zeJw", 0);
        detailIntent.putExtra("Ct422g", true);
        // The boolean extra is true when this service holds no info for the package, i.e. the
        // download was never started or listed here.
        FeedDownloadInfo feedDI = downloadInfos.get(info.mPackageName);
        if (feedDI == null) {
            detailIntent.putExtra("5BsJGA", true);
        } else {
            detailIntent.putExtra("5BsJGA", false);
        }
        AppContext.getAppContext().startActivity(detailIntent);

        return true;
    }

    @Override
    public void registerDownloadCallback(DownloadCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unregisterDownloadCallback(DownloadCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public ArrayList<FeedDownloadInfo> getAllCacheDownloadList() {
        ArrayList<FeedDownloadInfo> mDownloadInfos = new ArrayList<FeedDownloadInfo>();
        for (String key : downloadTasks.keySet()) {
            DownloadTask task = downloadTasks.get(key);

            if (task == null) {
                continue;
            }
            FeedDownloadInfo downloadInfo = updateInfo(task);
            mDownloadInfos.add(downloadInfo);
        }
        return mDownloadInfos;
    }

    @Override
    public void registerTopAppChangedCallback(TopAppChangedCallback callback) {
    }

    @Override
    public void unregisterTopAppChangedCallback(TopAppChangedCallback callback) {
    }


    /**
     * Compares canonical paths, which resolve ".." and symlinks. With base "/c" the prefix is
     * "/c/", so "/c/a.apk" passes while "/cx/a.apk" and "/c" itself fail; an IOException counts as
     * outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void installFromPath(String filePath) {
        // A null or empty path, e.g. from an info whose path was never filled, starts no
        // installer.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        installApk(file);
    }


    private void installApk(File file) {
        ApkInstaller.installApk(context, file);
    }

    private void registerInstallReceiver(Context ctx) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_MY_PACKAGE_REPLACED);
        // The filter needs the "package" data scheme because these broadcasts carry the package
        // name as their data URI.
        intentFilter.addDataScheme("package");
        InstallBroadcastReceiver reportReceiver = new InstallBroadcastReceiver();
        //全局注册
        ctx.registerReceiver(reportReceiver, intentFilter);


        // Only packages tracked in downloadInfos are moved to state 7 and reported; installs of
        // any other package just log.
        PackageInstallNotifier.getInstance().addListener(new PackageInstallNotifier.PackageInstallListener() {
            @Override
            public void onPackageInstall(String rcvPackageName) {
                Log.i(TAG, "onReceive packageName：" + rcvPackageName);

                FeedDownloadInfo info = downloadInfos.get(rcvPackageName);
                if (info == null) {
                    return;
                }
                info.mState = 7;
                downloadInfos.put(rcvPackageName, info);
                for (DownloadCallback callback : callbacks) {
                    callback.onDownloadCallback(info);
                }
            }
        });
    }


    /**
     * Used when a task has no stored info; the new info is stored under the etag so that later
     * events update the same object.
     */
    private FeedDownloadInfo createInfo(DownloadTask task) {
        FeedDownloadInfo info = new FeedDownloadInfo();
        info.mAppName = task.getTitle();
        info.mPackageName = task.getEtag();
        info.mDownloadUrl = task.getUrl();
        info.mCurrentSize = task.getDownloadedBytes();
        info.mTotalSize = task.getTotalSize();
        info.mFilePath = task.getFilePath();
        info.mState = toInfoState(task.getState());
        downloadInfos.put(task.getEtag(), info);
        return info;
    }

    private FeedDownloadInfo updateInfo(DownloadTask task) {
        String packageName = task.getEtag();
        // Existing infos are updated in place, so callers holding the object see the change.
        FeedDownloadInfo info = downloadInfos.get(packageName);
        if (info == null) {
            info = createInfo(task);
        } else {
            info.mState = toInfoState(task.getState());
            info.mCurrentSize = task.getDownloadedBytes();
            info.mTotalSize = task.getTotalSize();
            info.mFilePath = task.getFilePath();
            downloadInfos.put(packageName, info);
        }
        return info;
    }

    private void notifyTaskChanged(DownloadTask task) {
        //task去重并更新info
        FeedDownloadInfo info = updateInfo(task);
        for (DownloadCallback callback : callbacks) {
            callback.onDownloadCallback(info);
        }

    }

    /**
     * Maps task states to info codes, e.g. STARTED or DOWNLOADING to 2, PAUSED to 3, FAILED to 4,
     * COMPLETE to 5, DELETED to 8, and any unlisted state to 0.
     */
    private int toInfoState(TaskState taskState) {
        return taskState == TaskState.STARTED || taskState == TaskState.DOWNLOADING ? 2
                : (taskState == TaskState.PENDING ? 1
                : (taskState == TaskState.PAUSED ? 3
                : (taskState == TaskState.COMPLETE ? 5
                : (taskState == TaskState.FAILED ? 4
                : (taskState == TaskState.DELETED ? 8 : 0)))));
    }

    /**
     * Both methods do nothing when the file is missing or the context is null. They swallow errors
     * from starting the installer, such as no app handling the APK type.
     */
    public static class ApkInstaller {
        public static final String apkMimeType = "application/vnd.android.package-archive";

        public static void installApk(Context context, File file) {
            if (file != null && file.exists() && context != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From API 24 the installer reads through the URI from FileUriHelper, so read
                // permission is granted with it. Older versions use the same helper without that
                // flag.
                if (Build.VERSION.SDK_INT >= 24) {
                    Uri contentUri = FileUriHelper.getFileUri(context, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(FileUriHelper.getFileUri(context, file), "application/vnd.android.package-archive");
                }

                try {

                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Started for a result from an activity, so no NEW_TASK flag is set; the result comes back
         * with requestCode.
         */
        public static void installApkForResult(Activity activity, File file, int requestCode) {
            if (file != null && file.exists() && activity != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= 24) {
                    Uri contentUri = FileUriHelper.getFileUri(activity, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(FileUriHelper.getFileUri(activity, file), "application/vnd.android.package-archive");
                }

                try {

                    activity.startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }



}
