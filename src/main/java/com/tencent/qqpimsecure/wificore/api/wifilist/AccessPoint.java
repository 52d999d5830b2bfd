/*
 * Keeps one scanned network: ssid and security are fixed when built, while bssid and signal follow
 * later scans through update. Each instance owns its own signal and cloud-info holders, which
 * callers read and fill in place rather than replace.
 */
package com.tencent.qqpimsecure.wificore.api.wifilist;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.tencent.qqpimsecure.wificore.api.recognize.WifiCloudInfo;
import com.tencent.qqpimsecure.wificore.common.WifiUtil;

/**
 * One network seen by a scan: ssid, bssid, security (0 open, 1 WEP, 2 PSK, 3 EAP), its signal
 * and what the cloud lookup said about it.
 */
public class AccessPoint {
    private final String ssid;
    private String bssid;
    private final int security;
    private final WifiSignal wifiInfo = new WifiSignal();
    private final WifiCloudInfo cloudInfo = new WifiCloudInfo();

    public AccessPoint(String ssid, String bssid, int security) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.security = security;
    }

    public static AccessPoint from(ScanResult result) {
        // Security comes from the scan's capability string; update then fills bssid and signal.
        AccessPoint ap = new AccessPoint(result.SSID, result.BSSID, WifiUtil.getSecurity(result));
        ap.update(result);
        return ap;
    }

    /**
     * Takes the bssid and the signal of a newer scan of the same network.
     */
    public void update(ScanResult result) {
        bssid = result.BSSID;
        // Maps the raw RSSI in dBm onto 101 steps, giving 0 to 100.
        wifiInfo.level = WifiManager.calculateSignalLevel(result.level, 101);
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public int getSecurity() {
        return security;
    }

    public WifiSignal getWifiInfo() {
        return wifiInfo;
    }

    public WifiCloudInfo getWifiCloudInfo() {
        return cloudInfo;
    }

    /**
     * Identity built from the unquoted ssid and security only, so two bssids of one network share
     * it; e.g. Home with PSK hashes the string Home2.
     */
    public int wifiId() {
        return WifiUtil.genWifiHashCode(ssid, security);
    }

    @Override
    public String toString() {
        // Example output: Home|2|67.
        return ssid + "|" + security + "|" + wifiInfo.level;
    }

    /**
     * The signal of the last scan, 0 to 100.
     */
    public static class WifiSignal {
        int level;

        public int getLevel() {
            return level;
        }
    }

    /**
     * Data that the recognizers keep beside an access point.
     */
    public abstract static class AbsExtraData {
        public abstract WifiCloudInfo getData();
    }
}
