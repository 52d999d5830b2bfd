/*
 * Answers whether the app context's active network is a connected WiFi network, falling back to
 * false whenever any step is unavailable.
 */
package com.tencent.ep.commonbase.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.ep.commonbase.api.AppContext;

/**
 * Network state of the application context.
 */
public class NetworkUtil {
    /** True when the active network is a connected WiFi network. */
    public static boolean isWifiActive() {
        Context context = AppContext.getAppContext();
        // Without the shared app context there is nothing to ask, so the answer is false.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetworkInfo returns null when there is no default network.
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that is still connecting, or a connected mobile or other type, gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
