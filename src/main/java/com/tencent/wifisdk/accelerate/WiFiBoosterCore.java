/*
 * Finds running apps that request the INTERNET permission, reports them, asks the platform to kill
 * their background processes, then plays a timed progress run through the callback. startBoost
 * does all of this synchronously on the caller's thread. getNetworkingApps draws on
 * RunningProcessGetter, the list goes to onResult, each listed package except this app is killed,
 * and createProgress blocks for at least two seconds while calling onProgress. Packages in
 * sWhiteList are never listed, so this entry point never kills them.
 */
package com.tencent.wifisdk.accelerate;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.commonbase.utils.SDKUtil;
import com.tencent.wifisdk.TMSDKNetworkAppInfo;
import com.tencent.wifisdk.TMSDKProgressInfo;
import com.tencent.wifisdk.TMSDKWifiManager;
import com.tencent.wifisdk.inner.RaltaRaContext;
import com.tencent.wifisdk.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WiFiBoosterCore {
    /**
     * Lower bound, in milliseconds, for the whole progress run.
     */
    public static final long NETWORK_SPEED_UP_MIN_TIME = 2000;
    /**
     * Milliseconds added per app, counting at most 10 apps.
     */
    public static final long NETWORK_SPEED_UP_TIME = 350;
    public static final String TAG = "WiFiBoosterCore";
    /**
     * Packages that getNetworkingApps skips; filled once in the static block.
     */
    public static ArrayList<String> sWhiteList = new ArrayList<>(3);

    /**
     * onResult receives the list before any process is killed.
     */
    public static void startBoost(Context context, TMSDKWifiManager.INetworkSpeedUpCallback callback) {
        ArrayList<TMSDKNetworkAppInfo> networkingApps = getNetworkingApps();
        if (callback != null) {
            callback.onResult(networkingApps);
        }
        startBoost(context, networkingApps, callback);
    }

    /**
     * Blocks the calling thread, polling every 50 ms until progress reaches 100. The run lasts
     * max(2000, 350 × min(10, count)) ms: count 3 gives 2000, 8 gives 2800, and 20 gives 3500.
     * Does nothing when there is no callback.
     */
    public static void createProgress(TMSDKWifiManager.INetworkSpeedUpCallback callback, int count) {
        if (callback != null) {
            long startTime = System.currentTimeMillis();
            long speedUpTime = Math.max(NETWORK_SPEED_UP_MIN_TIME, NETWORK_SPEED_UP_TIME * Math.min(10, count));
            long endTime = startTime + speedUpTime;
            // Number of steps, clamped to 1..6. With 4 apps the step is 25; with 0 apps there is a
            // single step of 100.
            int totalSize = Math.max(1, Math.min(6, count));
            int step = 100 / totalSize;
            int curIndex = 0;
            Log.i(TAG, "onNetworkSpeedUp, speedUpTime: " + speedUpTime + " totalSize: " + totalSize);
            TMSDKProgressInfo tMSDKProgressInfo = new TMSDKProgressInfo();
            tMSDKProgressInfo.totalTime = speedUpTime;
            while (true) {
                try {
                    long now = System.currentTimeMillis();
                    int progress = (int) (((now - startTime) * 100) / speedUpTime);
                    if (now >= endTime) {
                        progress = 100;
                    }
                    // The index advances by at most one per tick, and only while progress lies in
                    // [step*curIndex, step*(curIndex+1)). For example, with step 25 and curIndex
                    // 1, progress 30 moves it to 2.
                    if (curIndex < totalSize && progress >= step * curIndex) {
                        int nextIndex = curIndex + 1;
                        if (progress < step * nextIndex) {
                            curIndex = nextIndex;
                        }
                    }
                    Log.i(TAG, "onNetworkSpeedUp, progress: " + progress + " curIndex: " + curIndex);
                    // The reported index is zero-based, one behind curIndex.
                    tMSDKProgressInfo.speedUpIndex = curIndex > 0 ? curIndex - 1 : 0;
                    tMSDKProgressInfo.progress = progress;
                    callback.onProgress(tMSDKProgressInfo);
                    if (progress >= 100) {
                        return;
                    }
                    Thread.sleep(50);
                } catch (Exception e) {
                    Log.i(TAG, "onNetworkSpeedUp, exception: " + e.getMessage());
                    tMSDKProgressInfo.speedUpIndex = curIndex > 0 ? curIndex - 1 : 0;
                    tMSDKProgressInfo.progress = 100;
                    callback.onProgress(tMSDKProgressInfo);
                    return;
                }
            }
        }
    }

    /**
     * Deduplicates by package, skips empty and whitelisted names, and keeps only packages whose
     * requested permissions include INTERNET. Packages whose info can't be read are skipped.
     */
    public static ArrayList<TMSDKNetworkAppInfo> getNetworkingApps() {
        Log.i(TAG, "getNetworkingApps start");
        ArrayList<TMSDKNetworkAppInfo> arrayList = new ArrayList<>();
        ArrayList<String> addedPackages = new ArrayList<>();
        ArrayList<ProcessEntity> runningAppProcesses = RunningProcessGetter.getRunningAppProcesses();
        if (!CommonUtil.isNotNullOrEmpty(runningAppProcesses)) {
            return arrayList;
        }
        PackageManager packageManager = RaltaRaContext.getApplicaionContext().getPackageManager();
        if (packageManager == null) {
            return arrayList;
        }
        for (ProcessEntity entity : runningAppProcesses) {
            String packageName = entity.mPackageName;
            if (TextUtils.isEmpty(packageName) || addedPackages.contains(packageName) || sWhiteList.contains(packageName)) {
                continue;
            }
            String[] permissions = null;
            PackageInfo packageInfo = null;
            try {
                // 4096 is PackageManager.GET_PERMISSIONS
                packageInfo = packageManager.getPackageInfo(packageName, 4096);
                if (packageInfo != null) {
                    permissions = packageInfo.requestedPermissions;
                }
            } catch (Throwable th) {
                Log.e(TAG, th.getMessage());
            }
            if (permissions == null) {
                continue;
            }
            boolean hasInternet = false;
            for (String permission : permissions) {
                if ("android.permission.INTERNET".equals(permission)) {
                    hasInternet = true;
                    break;
                }
            }
            if (hasInternet) {
                addedPackages.add(packageName);
                TMSDKNetworkAppInfo tMSDKNetworkAppInfo = new TMSDKNetworkAppInfo();
                tMSDKNetworkAppInfo.pkgName = packageName;
                tMSDKNetworkAppInfo.icon = packageInfo.applicationInfo.loadIcon(packageManager);
                arrayList.add(tMSDKNetworkAppInfo);
            }
        }
        addedPackages.clear();
        Log.i(TAG, "getNetworkingApps end. networking apps: " + Arrays.toString(arrayList.toArray()));
        return arrayList;
    }

    /**
     * Killing requires SDK 8 or later, where ActivityManager.killBackgroundProcesses exists.
     * Otherwise, or for an empty list, only the progress run happens, with a count of 0.
     */
    public static void startBoost(Context context, List<TMSDKNetworkAppInfo> list, TMSDKWifiManager.INetworkSpeedUpCallback callback) {
        if (!CommonUtil.isNotNullOrEmpty(list)) {
            createProgress(callback, 0);
        } else if (!(SDKUtil.getSDKVersion() < 8)) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            for (TMSDKNetworkAppInfo tMSDKNetworkAppInfo : list) {
                // Null entries and this app's own package are never killed.
                if (!(tMSDKNetworkAppInfo == null || TextUtils.equals(context.getPackageName(), tMSDKNetworkAppInfo.pkgName))) {
                    Log.i(TAG, "onNetworkSpeedUp, killing " + tMSDKNetworkAppInfo.pkgName);
                    activityManager.killBackgroundProcesses(tMSDKNetworkAppInfo.pkgName);
                }
            }
            // Progress length scales with the full list size, including entries that were skipped.
            createProgress(callback, list.size());
        } else {
            createProgress(callback, 0);
        }
    }

    static {
        // Whitelist entries are fixed when the class loads.
        sWhiteList.add("com.tencent.mobileqq");
        sWhiteList.add("com.tencent.mm");
        sWhiteList.add("com.tencent.qqlive");
    }
}
