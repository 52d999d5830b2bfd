/*
 * Reads and removes saved networks through the system WifiManager, fetched from wificore's context
 * on every call, so init must come first. Networks are matched by ssid with quotes ignored and by
 * the security derived from each configuration.
 */
package com.tencent.qqpimsecure.wificore.common;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * The saved network configurations of WifiManager.
 */
public class WifiConfigurationManager {
    private static final WifiConfigurationManager INSTANCE = new WifiConfigurationManager();

    public static WifiConfigurationManager getInstance() {
        return INSTANCE;
    }

    private WifiManager wifiManager() {
        return (WifiManager) WifiCoreContext.getInstance().getPiApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
    }

    public List<WifiConfiguration> getCurrentConfigList() {
        try {
            return wifiManager().getConfiguredNetworks();
        } catch (SecurityException e) {
            return null;
        }
    }

    public WifiConfiguration getConfig(String ssid, int security) {
        List<WifiConfiguration> configs = getCurrentConfigList();
        if (configs != null) {
            for (WifiConfiguration wc : configs) {
                // The first matching saved entry wins; e.g. a saved "Home" with WPA_PSK matches
                // ssid Home with security 2.
                if (wc != null && WifiUtil.isSsidEque(wc.SSID, ssid) && WifiUtil.getSecurity(wc) == security) {
                    return wc;
                }
            }
        }
        return null;
    }

    /**
     * Removes the saved configuration of the network; false when there is none or removal fails.
     */
    public boolean forgotWifi(String ssid, int security) {
        WifiConfiguration wc = getConfig(ssid, security);
        if (wc == null) {
            return false;
        }
        WifiManager wm = wifiManager();
        boolean removed = wm.removeNetwork(wc.networkId);
        // The list is saved even when removal failed; only the removal result is returned.
        wm.saveConfiguration();
        return removed;
    }
}
