/*
 * Returns the active network, or null without a connectivity service or an active network;
 * WifiCoreContext.init must have run, as the context is used unchecked.
 */
package com.tencent.qqpimsecure.wificore.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static NetworkInfo getNetworkInfo() {
        Context ctx = WifiCoreContext.getInstance().getPiApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
