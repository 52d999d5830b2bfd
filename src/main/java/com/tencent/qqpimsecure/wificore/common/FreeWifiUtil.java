/*
 * Classifies the lookup's customer type with plain comparisons; isFreeWifi adds the access point's
 * security, in WifiUtil's numbering.
 */
package com.tencent.qqpimsecure.wificore.common;

/**
 * What the lookup's wifiCustomerType means: 1 public free, 2 and 4 to 18 partner networks,
 * 19 cooperation (v2), 20 and up exclusive networks; 0 unknown.
 */
public class FreeWifiUtil {
    public static boolean isPublicFreeWifi(int customerType) {
        return customerType == 1;
    }

    public static boolean isCooperationV2Wifi(int customerType) {
        return customerType == 19;
    }

    public static boolean isExclusiveWiFi(int customerType) {
        return customerType >= 20;
    }

    public static boolean isSupportedWifi(int customerType) {
        // Type 3 and anything at or below 0 are unsupported; e.g. 2 and 19 pass.
        return customerType > 0 && customerType != 3;
    }

    /**
     * A supported type is free; an open network needs no more, a secured one needs a type that
     * brings its key (all but 0).
     */
    public static boolean isFreeWifi(int customerType, int security) {
        // The security test only rejects -1, the unknown value a safeType of 0 converts to.
        return isSupportedWifi(customerType) && security >= WifiUtil.SECURITY_NONE;
    }
}
