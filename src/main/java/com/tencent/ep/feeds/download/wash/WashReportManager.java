/*
 * Single entry point into one WashReportMonitor, created with a cap of 104,857,600 bytes (100 ×
 * 1024 × 1024). Calls with an empty package name, or an empty apk path where one is needed, return
 * without reaching the monitor.
 */
package com.tencent.ep.feeds.download.wash;

import android.text.TextUtils;

public class WashReportManager {
    // 过滤大于100M的文件
    public static final long MAX_FILE_SIZE = 100 * 1024 * 1024;
    public WashReportMonitor mWashReportMonitor;

    private WashReportManager() {
        mWashReportMonitor = new WashReportMonitor(MAX_FILE_SIZE);
    }

    public static WashReportManager getInstance() {
        return Holder.INSTANCE;
    }

    public void downloadSuccess(int feedPid, String pkgName, String apkPath, long size) {
        if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(apkPath)) {
            return;
        }

        mWashReportMonitor.downloadSuccess(feedPid, pkgName, apkPath, size);
    }

    public void installStart(int feedPid, String pkgName, String apkPath, long size) {
        if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(apkPath)) {
            return;
        }

        mWashReportMonitor.installStart(feedPid, pkgName, apkPath, size);
    }

    /**
     * Needs only the package name, because the monitor looks up the installed apk itself.
     */
    public void installSuccess(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }

        mWashReportMonitor.installSuccess(pkgName);
    }

    public static final class Holder {
        public static final WashReportManager INSTANCE = new WashReportManager();
    }
}
