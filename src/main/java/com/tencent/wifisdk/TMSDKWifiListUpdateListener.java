/*
 * onScanResult may arrive twice in one update, once with the raw scan and again after the
 * free-WiFi lookup. onUpdateFinish gets an empty list on any nonzero code.
 */
package com.tencent.wifisdk;

import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;

import java.util.List;

/**
 * Updates of the network list. onUpdateFinish codes: 0 done, -1 no location permission, -2 WiFi
 * off, -3 location (GPS) off, -4 error.
 */
public interface TMSDKWifiListUpdateListener {
    void onUpdateStart();

    void onUpdateFinish(int errorCode, List<TMSDKFreeWifiInfo> freeWifiInfos);

    void onScanResult(List<AccessPoint> list);
}
