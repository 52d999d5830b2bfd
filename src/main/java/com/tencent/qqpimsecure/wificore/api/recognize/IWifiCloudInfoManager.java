/*
 * Filters scanned access points by the free level their cloud lookup gave.
 */
package com.tencent.qqpimsecure.wificore.api.recognize;

import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;

import java.util.List;

public interface IWifiCloudInfoManager {
    /**
     * The scanned access points whose free level is at least minLevel.
     */
    List<AccessPoint> getFreeWifi(int minLevel);
}
