/*
 * Persistence contract for to-remove Wi-Fi records identified by SSID and security: mark one
 * removed, save one, and load the active ones.
 */
package com.tencent.wifisdk.inner.wificonfig;

import android.util.Pair;

import java.util.List;

public interface IRemoveWiFiConfigInterface {

    public void deleteToRemoveWifi(final String ssid, final int security);

    public boolean saveToRemoveWifi(final String ssid, final int security);
    /**
     * 读取需要清理的wifi记录
     */
    public List<Pair<String, Integer>> loadToRemoveWifis();

}
