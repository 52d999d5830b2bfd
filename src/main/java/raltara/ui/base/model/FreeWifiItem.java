/*
 * Builds a list row from one AccessPoint in its constructor, taking every value once from the
 * access point, its cloud info and the device's saved configurations; later changes to the access
 * point do not reach the row. Two rows are equal, and hash alike, when their access points share a
 * wifiId, so a set or list lookup finds a row for the same network even after the row is rebuilt.
 */
package raltara.ui.base.model;

import android.net.wifi.WifiConfiguration;

import com.tencent.qqpimsecure.wificore.api.recognize.WifiCloudInfo;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.common.WifiConfigurationManager;
import com.tencent.wifisdk.utils.WifiBusinessHelper;

/**
 * A list row for one scanned network. category: 1 free (the lookup knows it), 2 other;
 * otherWifiType for the others: 1 open, 2 saved on the device, 0 needs a password.
 */
public class FreeWifiItem implements WifiListEntry {
    public static final int OTHER_WIFI_TYPE_DEFAULT = 0;
    public static final int OTHER_WIFI_TYPE_OPEN = 1;
    public static final int OTHER_WIFI_TYPE_SYSTEM_CONFIG = 2;

    public int category;
    public String ssid;
    public String bssid;
    /** 0 to 100 */
    public int signal;
    public int starLevel;
    public boolean best;
    public boolean recommended;
    public int otherWifiType;
    private final AccessPoint accessPoint;

    public FreeWifiItem(AccessPoint ap) {
        accessPoint = ap;
        ssid = ap.getSsid();
        bssid = ap.getBssid();
        signal = ap.getWifiInfo().getLevel();
        WifiCloudInfo cloudInfo = ap.getWifiCloudInfo();
        category = WifiBusinessHelper.isFreeWifi(ap) ? WifiBusinessHelper.WIFI_TYPE_FREE : WifiBusinessHelper.WIFI_TYPE_OTHER;
        // A network that is not free always gets star level 0, without consulting its cloud info.
        starLevel = category == WifiBusinessHelper.WIFI_TYPE_FREE ? WifiBusinessHelper.getStarLevel(cloudInfo) : 0;
        // Only the first element of the pair returned by checkBestWifi is kept.
        recommended = WifiBusinessHelper.checkBestWifi(cloudInfo).first;
        // Computed for every row, free or not; an open network never looks up saved
        // configurations.
        if (WifiBusinessHelper.isOpenWifi(ap)) {
            otherWifiType = OTHER_WIFI_TYPE_OPEN;
        } else {
            WifiConfiguration saved = WifiConfigurationManager.getInstance().getConfig(ssid, ap.getSecurity());
            // A saved configuration that matches this SSID and security type gives 2; without one
            // the type stays 0.
            otherWifiType = saved != null ? OTHER_WIFI_TYPE_SYSTEM_CONFIG : OTHER_WIFI_TYPE_DEFAULT;
        }
    }

    public AccessPoint getAccessPoint() {
        return accessPoint;
    }

    public boolean isFree() {
        return category == WifiBusinessHelper.WIFI_TYPE_FREE;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FreeWifiItem)) {
            return false;
        }
        FreeWifiItem other = (FreeWifiItem) o;
        // Ids are ints compared with ==, and hashCode returns the same id, which keeps equals and
        // hashCode consistent.
        return accessPoint.wifiId() == other.accessPoint.wifiId();
    }

    @Override
    public int hashCode() {
        return accessPoint.wifiId();
    }
}
