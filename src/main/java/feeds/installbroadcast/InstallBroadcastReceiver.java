/*
 * Turns each package install broadcast into a call to PackageInstallNotifier with the bare package
 * name.
 */
package feeds.installbroadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.install.PackageInstallNotifier;

/**
 * Hands the package of each install broadcast ("package:<name>") to PackageInstallNotifier.
 */
public class InstallBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        // The scheme-specific part of a package: uri is the name itself; package:com.example.app
        // gives com.example.app.
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        // Intents without data or package name are ignored, so the notifier never receives null or
        // empty names.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        PackageInstallNotifier.getInstance().notifyPackageInstall(packageName);
    }
}
