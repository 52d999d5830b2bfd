package com.tencent.wifisdk.services.common;

import QQPIM.ConnectType;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.raltara.services.common.ServiceContext;

public class NetworkUtil {
    public static NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) ServiceContext.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvaliable(Context context) {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * ConnectType.CT_WIFI on WiFi, CT_GPRS_NET on another connected network, CT_NONE offline.
     */
    public static ConnectType getNetworkType(Context context) {
        NetworkInfo info = getNetworkInfo();
        if (info == null || !info.isConnected()) {
            return ConnectType.CT_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? ConnectType.CT_WIFI : ConnectType.CT_GPRS_NET;
    }
}
