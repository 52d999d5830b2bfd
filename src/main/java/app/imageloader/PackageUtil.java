/*
 * Creates an android.content.pm.PackageParser and calls its parsePackage through Reflect, choosing
 * the argument lists by platform level. From API 21 the parser is built with no arguments and
 * parsePackage takes the file and flags; below 21 the constructor takes the path, and parsePackage
 * also takes the destination code path and display metrics. Any exception is logged, and null is
 * returned.
 */
package app.imageloader;

import android.os.Build;
import android.util.DisplayMetrics;

import app.ui2.DebugLog;

import java.io.File;

public class PackageUtil {
    public static final String TAG = "--PackageUtil--";

    public static Object newPackageParser(String path) {
        Object packageParser = null;
        try {
            packageParser = Build.VERSION.SDK_INT >= 21
                    ? Reflect.newInstance("android.content.pm.PackageParser", (Object[]) null)
                    : Reflect.newInstance("android.content.pm.PackageParser", new Object[]{path});
        } catch (Exception e) {
            DebugLog.logError(TAG, e.getMessage(), e);
        }

        return packageParser;
    }

    public static Object parsePackage(Object packageParser, File sourceFile, String destCodePath,
                                      DisplayMetrics metrics, int flags) {
        Object packageObject = null;
        try {
            packageObject = Build.VERSION.SDK_INT >= 21
                    ? Reflect.invokeMethod(packageParser, "parsePackage", new Object[]{sourceFile, flags})
                    : Reflect.invokeMethod(packageParser, "parsePackage",
                    new Object[]{sourceFile, destCodePath, metrics, flags});
        } catch (Exception e) {
            DebugLog.logError(TAG, e.getMessage(), e);
        }
        return packageObject;
    }
}
