/*
 * getActiveWifiAp and getCurrentSession query the present connection, and addListener registers an
 * IWifiEventListener. There is no matching remove, so a listener stays registered once it has been
 * added.
 */
package com.tencent.qqpimsecure.wificore.api.event;

import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;

public interface IWifiEventManager {
    /**
     * The access point of the network the device is connected to, or null.
     */
    AccessPoint getActiveWifiAp();

    CurrentSessionItem getCurrentSession();

    void addListener(IWifiEventListener listener);

    /**
     * WiFi switch and location switch changes, and new scan results.
     */
    interface IWifiEventListener {
        void onWifiStateChanged(boolean enabled);

        void onGpsStateChanged(boolean enabled);

        void onScanResultsAvailable();
    }
}
