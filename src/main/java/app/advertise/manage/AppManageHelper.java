/*
 * Static helper that starts an installed package's launch activity through the app context's
 * PackageManager.
 */
package app.advertise.manage;

import android.content.Context;
import android.content.Intent;

import com.tencent.ep.commonbase.api.AppContext;

/**
 * Opens installed apps.
 */
public final class AppManageHelper {

    private AppManageHelper() {
    }

    /** Starts the app's launcher activity; false when it has none. */
    public static boolean launchApp(String packageName) {
        Context context = AppContext.getAppContext();
        if (context == null || packageName == null) {
            return false;
        }
        // Null when the package is not installed or has no launcher activity; the caller then gets
        // false.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
