/*
 * A per-network request for a local lookup that only writes a debug log line naming the ssid and
 * bssid; no result is produced.
 */
package com.tencent.qqpimsecure.wificore.impl.local.wifi.task;

import com.tencent.qqpimsecure.wificore.api.proxy.util.log.ColorLg;

/**
 * Asks the local cache about one network when the online lookup failed. No local cache is
 * kept here, so the request is only logged.
 */
public class OfflineRecognizeRequest {
    private final String ssid;
    private final String bssid;

    /**
     * Only ssid and bssid are kept, for the log line. The other arguments are accepted and
     * ignored.
     */
    public OfflineRecognizeRequest(String ssid, String bssid, int safeType, int source, boolean force, int netType) {
        this.ssid = ssid;
        this.bssid = bssid;
    }

    public void send(String... extras) {
        // The extras are not used.
        ColorLg.d("OfflineRecognizeRequest", "no offline cache for " + ssid + " " + bssid);
    }
}
