/*
 * Registers a receiver at runtime for package install, removal and replacement broadcasts, and
 * hands every received intent to AppInfoManager.
 */
package feeds.phoneinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.ep.commonbase.api.Log;

import app.pm.AppInfoManager;
import feeds.util.AndroidVersion;

public class AppActionReceiver extends BroadcastReceiver {
    public static final String TAG = "AppActionReceiver";
    public static void registerReceiver(Context context) {
        // Registration happens only on SDK 24 or higher; on older versions this method does
        // nothing.
        if (AndroidVersion.getSdkVersion() >= 24) {
            IntentFilter packageFilter = new IntentFilter();
            Log.i(TAG, "register: AppActionReceiver");
            packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
            packageFilter.addAction("android.intent.action.PACKAGE_REMOVED");
            packageFilter.addAction("android.intent.action.PACKAGE_REPLACED");
            packageFilter.addAction("android.intent.action.MY_PACKAGE_REPLACED");
            // The added, removed and replaced broadcasts carry a package: data URI, so the filter
            // needs this scheme to match them.
            packageFilter.addDataScheme("package");
            context.registerReceiver(new AppActionReceiver(), packageFilter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, intent.getAction());
        AppInfoManager.getInstance().handlePackageBroadcast(context, intent);
    }
}
