/*
 * Mutable holder of the current network's SSID and an int security type, both set by the
 * constructor.
 */
package com.tencent.qqpimsecure.wificore.api.event;

/**
 * The network the device is on now.
 */
public class CurrentSessionItem {
    public String mSsid;
    public int mSecurityType;

    public CurrentSessionItem(String ssid, int securityType) {
        mSsid = ssid;
        mSecurityType = securityType;
    }
}
