/*
 * Attaches lookup state to one scanned access point. The cloud info lives on the AccessPoint
 * itself, so free-WiFi data written here is visible through either object. The point also keeps
 * the last bssid sent for it, an empty-password flag and cooperation info.
 */
package com.tencent.qqpimsecure.wificore.impl.recognize;

import MWIFI.CooperateFreeWifiInfoV2;
import MWIFI.FreeWifiInfo;
import MWIFI.WifiInfoLite;

import com.tencent.qqpimsecure.wificore.api.recognize.WifiCloudInfo;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.common.WifiUtil;

/**
 * The recognizer's view of one scanned access point: its cloud info and the lookup's answer.
 */
public class RecognizedAccessPoint extends AccessPoint.AbsExtraData {
    private final AccessPoint accessPoint;
    private CooperateFreeWifiInfoV2 cooperateInfo;
    private boolean emptyPassword;
    /**
     * Set only by refresh(); stored in text form.
     */
    private String lastBssid;
    /**
     * Public and not written in this class.
     */
    public long lastUpdateTime;

    public RecognizedAccessPoint(AccessPoint accessPoint) {
        this.accessPoint = accessPoint;
    }

    public AccessPoint getAccessPoint() {
        return accessPoint;
    }

    @Override
    public WifiCloudInfo getData() {
        // Delegates to the access point, so this wrapper and the AccessPoint share one
        // WifiCloudInfo.
        return accessPoint.getWifiCloudInfo();
    }

    public FreeWifiInfo getFreeWifiInfo() {
        return getData().getFreeWifiInfo();
    }

    public void setFreeWifiInfo(FreeWifiInfo info) {
        getData().setFreeWifiInfo(info);
    }

    /**
     * Notes the bssid that was last sent to the lookup for this point.
     */
    public void refresh(byte[] bssid, boolean force) {
        // A null bssid is recorded only when force is set, and then it goes through
        // bssidBinary2Str as null.
        if (force || bssid != null) {
            lastBssid = WifiUtil.bssidBinary2Str(bssid);
        }
    }

    public boolean matches(WifiInfoLite lite) {
        // Maps safeType back to security, the inverse of toWifiInfoLite. A point therefore matches
        // the entry that was built from it.
        return lite != null && WifiUtil.isSsidEque(lite.ssid, accessPoint.getSsid())
                && WifiUtil.getSecurityFromJceType(lite.safeType) == accessPoint.getSecurity();
    }

    public void markEmptyPassword() {
        // Nothing here clears the flag; once set it lasts for this object's life.
        emptyPassword = true;
    }

    public boolean hasEmptyPassword() {
        return emptyPassword;
    }

    public void setCooperateInfo(CooperateFreeWifiInfoV2 info) {
        cooperateInfo = info;
    }
}
