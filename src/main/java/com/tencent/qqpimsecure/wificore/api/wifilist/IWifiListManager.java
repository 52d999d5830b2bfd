/*
 * Reads current access points as a list, singly by ssid and security, or through a visitor, and
 * registers change callbacks.
 */
package com.tencent.qqpimsecure.wificore.api.wifilist;

import java.util.List;

public interface IWifiListManager {
    /**
     * @param sorted strongest signal first
     */
    List<AccessPoint> fetchAccessPointList(boolean sorted);

    AccessPoint getAccessPoint(String ssid, int security);

    void traversalAccessPointsSync(IAccessPointsTraverCallback callback);

    void addCallback(IWifiDataMonitorCallback callback);
}
