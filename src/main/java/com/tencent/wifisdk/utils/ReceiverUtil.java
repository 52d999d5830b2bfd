/*
 * Registers two application-wide broadcast receivers and drives a background download of a fixed
 * package. Connectivity changes are handled off the main thread: once a Wi-Fi or mobile network
 * connects and its type matches the one saved through PreferenceUtil, downloadQuietly starts a
 * download unless one is running or the app state says it is not needed. On completion the APK
 * path is saved, installation may be triggered and results are reported. The package-added
 * receiver reports an install only when it follows a recorded install request within an hour.
 */
package com.tencent.wifisdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.raltara.utils.ReportHelper;
import com.tencent.wifisdk.dao.NewConfigDao;
import com.tencent.wifisdk.inner.RaltaRaContext;
import com.tencent.wifisdk.services.common.NetworkUtil;
import com.tencent.wifisdk.services.download.DownloadService;

/**
 * 用于处理广播
 */
public class ReceiverUtil {

    public static final String TAG = "ReceiverUtil";

    /**
     * Replaced by each new download and released by that download's callbacks; checked so that two
     * downloads do not run at once.
     */
    public static DownloadService sDownloadService;

    /**
     * 注册全局广播
     */
    public static void registerGlobalReceiver() {
        // 网络变化广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        Context appContext = RaltaRaContext.getApplicaionContext();
        // Registered on the application context and never unregistered here, so it lasts as long
        // as the process; calling this method twice registers duplicate receivers.
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                final String action = intent.getAction();
                Log.i(TAG, "onReceive, action: " + action);
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                // Work moves to the shared pool because onReceive runs on the main thread, and the
                // checks below read preferences and may start a download.
                RaltaRaContext.getThreadPoolProxy().addTask(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                                NetworkInfo networkInfo = NetworkUtil.getNetworkInfo();
                                if (networkInfo != null && networkInfo.isConnected()) {
                                    int networkType = networkInfo.getType();
                                    // 根据网络类型判断是否需要恢复
                                    int targetNetworkType = PreferenceUtil.getNetworkTypeForDownloadApp();
                                    Log.i(TAG, "networkType: " + networkType + " targetNetworkType: " + targetNetworkType);
                                    // The stored type defaults to -1, so nothing starts until a
                                    // type has been saved; a saved Wi-Fi type resumes only on a
                                    // Wi-Fi connection, never on mobile.
                                    if (networkType == ConnectivityManager.TYPE_WIFI
                                            && networkType == targetNetworkType) {
                                        downloadQuietly(appContext, ConnectivityManager.TYPE_WIFI);
                                    } else if (networkType == ConnectivityManager.TYPE_MOBILE
                                            && networkType == targetNetworkType) {
                                        downloadQuietly(appContext, ConnectivityManager.TYPE_MOBILE);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // Caught here so a failure is only logged and does not escape into the
                            // pool worker.
                            Log.e(TAG, e.getMessage());
                        }
                    }
                }, "init-onReceive");
            }
        }, intentFilter);

        // 添加安装后广播
        intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry the package as a package: URI, so the filter must name that
        // scheme to match anything.
        intentFilter.addDataScheme("package");
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                Log.i(TAG, "onReceive, action: " + action);
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                    boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                    Log.i(TAG, "onReceive, isReplace: " + replacing);
                    // Updates to an already installed package are ignored; only fresh installs
                    // count.
                    if (replacing) {
                        return;
                    }

                    String dataString = intent.getDataString();
                    Log.i(TAG, "onReceive, packageName: " + dataString);
                    if (dataString != null && dataString.startsWith("package:")) {
                        // For example, package:com.x yields com.x.
                        String packageName = dataString.substring("package:".length());
                        Log.i(TAG, "onReceive, packageName: " + packageName);
                        if (TextUtils.equals(packageName, "com.tencent.wifimanager")) {
                            // 安装了wifimanager
                            long lastInvokeInstallMethodTime = NewConfigDao.getInstance().getLastInvokeInstallMethodTime();
                            // A time of 0 or less means no install request is on record.
                            if (lastInvokeInstallMethodTime > 0) {
                                // 和调用安装的时间间隔在1小时内才上报
                                long currentTime = System.currentTimeMillis();
                                // This is one hour in milliseconds: a request recorded 30 minutes
                                // earlier is reported and its time removed, while one from two
                                // hours earlier is neither reported nor cleared.
                                if (currentTime - lastInvokeInstallMethodTime <= 60 * 60 * 1000) {
                                    Log.i(TAG, "onReceive, report install finish");
                                    ReportHelper.saveActionData(500146);
                                    // 删除安装的时间
                                    NewConfigDao.getInstance().removeInvokeInstallMethodTimeKey();
                                }
                            }
                        }
                    }
                }

            }
        }, intentFilter);
    }

    /**
     * 静默下载
     */
    public static void downloadQuietly(final Context appContext, final int networkType) {
        try {
            // Only the most recent service is checked, so a finished download lets a new one
            // start.
            if (sDownloadService != null
                    && sDownloadService.isRunning()) {
                // 正在下载
                Log.i(TAG, "downloadQuietly, downloading wifimanager, return");
                return;
            }
            // Any app state other than 1 stops here, before a service is created.
            if (WifiAppHelper.getAppState("com.tencent.wifimanager", PreferenceUtil.getWifiManagerLocalApkPath()) != 1) {
                Log.i(TAG, "downloadQuietly, package is downloaded or app is installed");
                return;
            }
            // The application context is passed so the service does not hold a shorter-lived
            // context.
            sDownloadService = new DownloadService(appContext.getApplicationContext());

            String downloadUrl = PreferenceUtil.getWiFiManagerDownloadUrl();
            Log.i(TAG, "downloadQuietly, startDownload");
            sDownloadService.startDownloadTask(downloadUrl, "com.tencent.wifimanager", new DownloadService.IDownloadListener() {
                @Override
                public void onDownloadComplete(String savePath) {
                    Log.i(TAG, "downloadQuietly, onDownloadComplete, savePath: " + savePath);
                    // 保存SP信息，便于安装apk
                    PreferenceUtil.setWifiManagerApkPath(savePath);
                    // The path is saved first so getWifiManagerApkPath can still find the APK if
                    // this call does not start an install.
                    boolean invokeInstallMethod = WifiAppHelper.installAppIfNeed(appContext, savePath);
                    if (invokeInstallMethod) {
                        // 调用了安装接口的上报
                        ReportHelper.saveActionData(398627);
                    }

                    // Report ids are chosen by network type: Wi-Fi gets one id and every other
                    // type gets the other.
                    int reportLogID = 398622;
                    if (networkType == ConnectivityManager.TYPE_WIFI) {
                        reportLogID = 398620;
                    }
                    ReportHelper.saveActionData(reportLogID);

                    // 释放资源
                    if (sDownloadService != null) {
                        // Released on completion as on error; the static field still points to
                        // this instance afterwards.
                        sDownloadService.release();
                    }
                }

                @Override
                public void onDownloadError(int errorCode) {
                    Log.i(TAG, "downloadQuietly, onDownloadError, errorCode: " + errorCode);
                    int reportLogID = 398626;
                    if (networkType == ConnectivityManager.TYPE_WIFI) {
                        reportLogID = 398625;
                    }
                    ReportHelper.saveActionData(reportLogID, errorCode);

                    if (sDownloadService != null) {
                        sDownloadService.release();
                    }
                }

                @Override
                public void onProgress(int percentage) {
                    Log.i(TAG, "downloadQuietly, onProgress: " + percentage);
                }
            });
            // Reported right after the task is handed to the service, before any callback, and
            // again split by network type.
            int reportLogID = 398621;
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                reportLogID = 398619;
            }
            ReportHelper.saveActionData(reportLogID);
        } catch (Exception e) {
            // Exceptions while checking state or starting the task are only logged, so the
            // receiver's task never sees them.
            Log.i(TAG, "downloadQuietly exception: " + e.getMessage());
        }

    }
}
