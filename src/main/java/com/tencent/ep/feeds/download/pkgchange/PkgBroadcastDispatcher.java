/*
 * Fans package add and remove notifications out to registered callbacks. The singleton is built on
 * the first getInstance call and registers a PkgBroadcastReceiver for ACTION_PACKAGE_ADDED and
 * ACTION_PACKAGE_REMOVED on the app context, but only on Android 8.0 (API 26) and later.
 * packageInstalled and packageRemoved pass their string unchanged to each callback in the order
 * the callbacks were added.
 */
package com.tencent.ep.feeds.download.pkgchange;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.tencent.ep.commonbase.api.AppContext;

import java.util.ArrayList;
import java.util.List;

public class PkgBroadcastDispatcher {
    public interface Callback {
        void onPackageInstall(String pkgName);

        void onPackageRemove(String pkgName);
    }

    public static PkgBroadcastDispatcher getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Duplicates are allowed, so a callback added twice is called twice, and removeCallback
     * removes one occurrence. A callback must not add or remove callbacks while it is being
     * dispatched to, because the list's iterator would then throw ConcurrentModificationException.
     */
    public List<Callback> mCallbacks = new ArrayList<>();

    public void addCallback(Callback cb) {
        mCallbacks.add(cb);
    }

    public void packageInstalled(String action) {
        for (Callback cb : mCallbacks) {
            cb.onPackageInstall(action);
        }
    }

    public void packageRemoved(String schema) {
        for (Callback cb : mCallbacks) {
            cb.onPackageRemove(schema);
        }
    }

    public void removeCallback(Callback cb) {
        mCallbacks.remove(cb);
    }

    public static final class Holder {
        public static final PkgBroadcastDispatcher INSTANCE = new PkgBroadcastDispatcher();
    }

    private PkgBroadcastDispatcher() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            intentFilter.addDataScheme("package");
            AppContext.getAppContext().registerReceiver(new PkgBroadcastReceiver(), intentFilter);
        }
    }
}
