/*
 * Adds a network with its password to the local cache, or removes one with a reason code.
 */
package com.tencent.qqpimsecure.wificore.api.recognize;

/**
 * The local cache of free networks learnt from the online lookup.
 */
public interface IOfflineRecognizer {
    boolean appendLocalCache(String ssid, String bssid, String password);

    boolean removeOfflineWifi(String ssid, String bssid, int reason);
}
