/*
 * Receives raw scan results and lists of access points that are new, added or forgotten in saved
 * configurations, changed in signal, or gone.
 */
package com.tencent.qqpimsecure.wificore.api.wifilist;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Changes of the scanned list and of the saved configurations.
 */
public interface IWifiDataMonitorCallback {
    void handleScanResults(List<ScanResult> results);

    void onNewWifi(List<AccessPoint> newWifiList);

    void onWifiConfChange(List<AccessPoint> newWifiConfList, List<AccessPoint> forgotWifiConfList);

    void onWifiSignalChange(List<AccessPoint> signalChangedList);

    void onWifiGone(List<AccessPoint> goneWifiList);
}
