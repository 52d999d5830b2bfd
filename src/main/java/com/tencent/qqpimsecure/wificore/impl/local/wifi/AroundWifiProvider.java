/*
 * Turns the current unsorted scan list into the lookup's WifiInfoLite form, one entry per
 * ssid+security point and in the list's first-seen order.
 */
package com.tencent.qqpimsecure.wificore.impl.local.wifi;

import MWIFI.WifiInfoLite;

import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.impl.WifiListManagerImpl;

import java.util.ArrayList;

/**
 * The networks around, as the lookup request lists them beside the asked ones.
 */
public class AroundWifiProvider {
    public static ArrayList<WifiInfoLite> getAroundWifiInfoLite() {
        ArrayList<WifiInfoLite> out = new ArrayList<>();
        // Reads a snapshot, so a refresh running at the same time does not disturb the loop.
        for (AccessPoint ap : WifiListManagerImpl.getInstance().fetchAccessPointList(false)) {
            out.add(WifiListManagerImpl.toWifiInfoLite(ap));
        }
        return out;
    }
}
