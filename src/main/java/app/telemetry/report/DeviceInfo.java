/*
 * Holds static strings that describe the device and the app, filled by initialize(Context) from
 * android.os.Build and the PackageManager. Each getter catches any Throwable and returns a
 * fallback, so initialize does not throw on a failed lookup. The fields keep their empty defaults,
 * and initState stays -1, until initialize runs.
 */
package app.telemetry.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceInfo {


    /**
     * Set to 1 by initialize; -1 means it has not run yet.
     */
    public static byte initState = -1;

    public static String packageName="";

    public static String appVersion = "";

    public static String brand = "";

    public static String model = "";

    public static String description = "";


    public static String getSdkVersion() {
        try {
            return Build.VERSION.SDK;
        } catch (Throwable t) {
            return "null";
        }
    }

    /* Version name, with the version code appended when it has fewer than three dots. */
    public static String getAppVersion(Context context) {
        String packageName = context.getPackageName();
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            if (!(versionName == null || versionName.trim().length() <= 0)) {
                // Newlines become spaces and "|" is percent-encoded, so the version stays on one
                // line and contains no pipe character.
                String version = versionName.trim().replace('\n', ' ').replace('\r', ' ').replace("|", "%7C");
                char[] charArray = version.toCharArray();
                int dotCount = 0;
                for (char c : charArray) {
                    if (c == '.') {
                        dotCount++;
                    }
                }
                if (dotCount < 3) {
                    version = version + "." + versionCode;
                }
                return version;
            }
            // A null or blank version name falls back to the bare version code, such as "45".
            return "" + versionCode;
        } catch (Throwable t) {
            // Any failure, including a package that cannot be found, yields an empty string.
            return "";
        }
    }

    public static String getModel() {
        try {
            return Build.MODEL;
        } catch (Throwable t) {
            return "null";
        }
    }

    public static String getOsRelease() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Throwable t) {
            return "null";
        }
    }

    public static String getDescription() {
        // Produces "<model>;Android <release>,level <sdk>", with "null" in place of any part whose
        // lookup threw.
        return new StringBuffer().append(getModel()).append(";Android ").append(getOsRelease()).append(",level ").append(getSdkVersion()).toString();
    }

    public static String getBrand() {
        try {
            return Build.BRAND;
        } catch (Throwable t) {
            // Unlike the other getters, this returns a real null, so brand can end up null after
            // initialize.
            return null;
        }
    }

    public static void initialize(Context context) {
        // initState becomes 1 after description is set but before the remaining fields are filled.
        description = getDescription();
        initState = 1;
        appVersion = getAppVersion(context);
        packageName = context.getPackageName();
        brand = getBrand();
        model = getModel();
    }
}
