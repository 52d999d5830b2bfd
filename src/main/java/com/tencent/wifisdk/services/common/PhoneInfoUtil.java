package com.tencent.wifisdk.services.common;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Device identifiers; each is empty where the system does not give it.
 */
public class PhoneInfoUtil {
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getSubscriberId();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getMAC(Context context) {
        try {
            return WifiUtil.getConnectionInfo().getMacAddress();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static boolean hasSIM(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
