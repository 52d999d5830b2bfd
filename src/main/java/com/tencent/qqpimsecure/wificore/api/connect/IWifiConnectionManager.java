/*
 * Listener registration pairs add with remove. cancel takes no access point, so it cannot single
 * out one attempt among several.
 */
package com.tencent.qqpimsecure.wificore.api.connect;

import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;

public interface IWifiConnectionManager {
    void addWifiConnectionListener(IWifiConnectionListener listener);

    void removeWifiConnectionListener(IWifiConnectionListener listener);

    /**
     * Adds or updates the configuration of ap (with password for a secured one) and connects.
     */
    boolean connect(AccessPoint ap, String password);

    void cancel();
}
