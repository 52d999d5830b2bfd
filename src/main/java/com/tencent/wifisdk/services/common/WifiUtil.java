package com.tencent.wifisdk.services.common;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.tencent.raltara.services.common.ServiceContext;

import java.util.List;

/**
 * The WiFi switch and the current connection, through WifiManager.
 */
public class WifiUtil {
    private static WifiManager wifiManager() {
        return (WifiManager) ServiceContext.getAppContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiEnabled() {
        return wifiManager().isWifiEnabled();
    }

    public static boolean setWifiEnabled(boolean enabled) {
        try {
            return wifiManager().setWifiEnabled(enabled);
        } catch (Exception e) {
            return false;
        }
    }

    public static WifiInfo getConnectionInfo() {
        return wifiManager().getConnectionInfo();
    }

    /**
     * The quoted ssid of the current connection, or null.
     */
    public static String getConnectedSSID() {
        WifiInfo info = getConnectionInfo();
        return info == null ? null : info.getSSID();
    }

    public static String removeDoubleQuotes(String s) {
        return com.tencent.qqpimsecure.wificore.common.WifiUtil.removeDoubleQuotes(s);
    }

    /**
     * Disconnects from the network and removes every saved configuration with this ssid.
     */
    public static boolean disableWifiConnect(String ssid) {
        WifiManager wm = wifiManager();
        boolean removed = false;
        List<WifiConfiguration> configs = wm.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration wc : configs) {
                if (wc != null && removeDoubleQuotes(wc.SSID).equals(removeDoubleQuotes(ssid))) {
                    wm.disableNetwork(wc.networkId);
                    removed |= wm.removeNetwork(wc.networkId);
                }
            }
        }
        wm.saveConfiguration();
        wm.disconnect();
        return removed;
    }
}
