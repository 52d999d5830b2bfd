/*
 * Forwards system package added and removed broadcasts to the PkgBroadcastDispatcher singleton,
 * passing the package name from the intent. A missing intent, URI or name drops the broadcast.
 */
package com.tencent.ep.feeds.download.pkgchange;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands package added and removed broadcasts to the dispatcher, with the package name from the
 * intent's package: data URI.
 */
public class PkgBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        // For a package:a.b URI the scheme-specific part is a.b, the bare package name.
        String pkg = data == null ? null : data.getSchemeSpecificPart();
        if (pkg == null) {
            return;
        }
        // Any other action, such as a replace, is ignored.
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            PkgBroadcastDispatcher.getInstance().packageInstalled(pkg);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            PkgBroadcastDispatcher.getInstance().packageRemoved(pkg);
        }
    }
}
