/*
 * Four callbacks for a connection attempt on an AccessPoint; onConnectingWifi also gets a try
 * count, and the other two after it get a ConnectResult.
 */
package com.tencent.qqpimsecure.wificore.api.connect;

import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;

public interface IWifiConnectionListener {
    void onStart(AccessPoint ap);

    void onConnectingWifi(AccessPoint ap, int trytime);

    void onConnectWifiResult(AccessPoint ap, ConnectResult cr);

    void onFinish(AccessPoint ap, ConnectResult result);
}
