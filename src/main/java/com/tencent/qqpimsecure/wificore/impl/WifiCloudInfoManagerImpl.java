/*
 * Single shared instance answering getFreeWifi from the list manager's current sorted list,
 * building a new list on each call.
 */
package com.tencent.qqpimsecure.wificore.impl;

import com.tencent.qqpimsecure.wificore.api.recognize.IWifiCloudInfoManager;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The scanned access points that the free-WiFi lookup marked, at or above a free level.
 */
public class WifiCloudInfoManagerImpl implements IWifiCloudInfoManager {
    private static final WifiCloudInfoManagerImpl INSTANCE = new WifiCloudInfoManagerImpl();

    public static WifiCloudInfoManagerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public List<AccessPoint> getFreeWifi(int minLevel) {
        List<AccessPoint> out = new ArrayList<>();
        for (AccessPoint ap : WifiListManagerImpl.getInstance().fetchAccessPointList(true)) {
            // Levels are only 0 or 2, so a minLevel of 0 or below returns every access point, 1 or
            // 2 the free ones and 3 or more none; strongest-first order is kept.
            if (ap.getWifiCloudInfo().getFreeWifiLevel() >= minLevel) {
                out.add(ap);
            }
        }
        return out;
    }
}
