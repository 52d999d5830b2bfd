/*
 * Wraps the lookup's FreeWifiInfo reply for one access point and derives answers from it; every
 * getter tolerates a missing reply by returning 0, false or null. Freeness combines the reply's
 * customer type with its security, converted first from the protocol's numbering.
 */
package com.tencent.qqpimsecure.wificore.api.recognize;

import MWIFI.FreeWifiInfo;

import com.tencent.qqpimsecure.wificore.common.FreeWifiUtil;
import com.tencent.qqpimsecure.wificore.common.WifiUtil;

/**
 * What the free-WiFi lookup (cmd 797) said about one access point.
 */
public class WifiCloudInfo {
    /** the level getFreeWifiLevel gives a network that the lookup knows as free */
    public static final int FREE_LEVEL = 2;

    private FreeWifiInfo freeWifiInfo;
    private boolean haveRecognizeByCloud;
    private boolean haveRecognizeByOffline;
    private int cloudInfoState;
    private int sharkRetCode;

    public FreeWifiInfo getFreeWifiInfo() {
        return freeWifiInfo;
    }

    public void setFreeWifiInfo(FreeWifiInfo info) {
        freeWifiInfo = info;
    }

    public int getWifiType() {
        // 0 doubles as unknown when there is no reply, matching FreeWifiUtil's meaning of type 0.
        return freeWifiInfo == null ? 0 : freeWifiInfo.wifiCustomerType;
    }

    public boolean isFreeWifi() {
        // Example: wifiCustomerType 1 with safeType 3 gives security 2 and counts as free;
        // safeType 0 gives -1 and does not.
        return freeWifiInfo != null && FreeWifiUtil.isFreeWifi(freeWifiInfo.wifiCustomerType,
                WifiUtil.getSecurityFromJceType(freeWifiInfo.safeType));
    }

    /**
     * Only ever 0 or FREE_LEVEL, so a minLevel of 1 and of 2 select the same networks.
     */
    public int getFreeWifiLevel() {
        return isFreeWifi() ? FREE_LEVEL : 0;
    }

    /**
     * 0 when the lookup gave no marks.
     */
    public int getReviewMarks() {
        return 0;
    }

    public String getPoiDesc() {
        return freeWifiInfo == null ? null : freeWifiInfo.recommandReason;
    }

    public void setHaveRecognizeByCloud(boolean value) {
        haveRecognizeByCloud = value;
    }

    public boolean haveRecognizeByCloud() {
        return haveRecognizeByCloud;
    }

    public boolean haveRecognizeByOffline() {
        return haveRecognizeByOffline;
    }

    public void setCloudInfoState(int state) {
        cloudInfoState = state;
    }

    public void setSharkRetCode(int code) {
        sharkRetCode = code;
    }
}
