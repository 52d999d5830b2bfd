/*
 * Wraps PackageManager lookups and activity launches for other installed apps, so failures come
 * back as false or null instead of exceptions. isInstalled and getInstalledPath build on the two
 * info lookups, while deepLink and open each start an activity and report whether the start went
 * through.
 */
package com.tencent.ep.feeds.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

public class AppUtils {
    public static boolean deepLink(Context context, String packageName, Uri uri) {
        try {
            Intent intent = new Intent();
            intent.setPackage(packageName);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            // The value is Intent.FLAG_ACTIVITY_NEW_TASK, which is required when context is not an
            // activity.
            intent.setFlags(268435456);
            // Resolving first returns false when no activity in packageName handles the uri,
            // instead of attempting the start.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static ApplicationInfo getApplicationInfo(Context context, String packageName) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (Throwable e) {
            e.printStackTrace();
            applicationInfo = null;
        }
        return applicationInfo;
    }

    public static String getInstalledPath(Context context, String packageName) {
        ApplicationInfo applicationInfo = getApplicationInfo(context, packageName);
        if (applicationInfo == null) {
            return null;
        }
        // sourceDir is the path of the app's base APK.
        return applicationInfo.sourceDir;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Throwable e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo;
    }

    public static boolean isInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }

    public static boolean open(Context context, String packageName) {
        try {
            // getLaunchIntentForPackage yields null for a package that has no launcher entry; any
            // Throwable thrown while starting is logged and turns into false.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
