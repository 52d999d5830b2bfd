/*
 * Stand-in for Bugly's crash reporting SDK (com.tencent.bugly.crashreport.CrashReport): it only
 * records the settings it was initialised with; nothing is collected or sent.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String sAppId;
    private static boolean sDebug;
    private static UserStrategy sStrategy;

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        sAppId = appId;
        sDebug = isDebug;
        sStrategy = strategy;
    }

    public static String getAppId() {
        return sAppId;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static class UserStrategy {
        private String appChannel;
        private String appVersion;
        private String appPackageName;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }

        public String getAppVersion() {
            return appVersion;
        }
    }
}
