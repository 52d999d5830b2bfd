/*
 * Compares two wifi records for network identity.
 */
package wifi.tools;

import android.text.TextUtils;

import com.tencent.wifisdk.TMSDKFreeWifiInfo;

/**
 * Wifi信息判断类
 */

public class WifiInfoUtil {
    public static boolean isSameWifi(TMSDKFreeWifiInfo w1, TMSDKFreeWifiInfo w2) {
        if (w1 == null || w2 == null) {
            return false;
        }

        // Either an equal ssid or an equal bssid is enough, and TextUtils.equals counts two nulls
        // as equal.
        return TextUtils.equals(w1.ssid, w2.ssid) || TextUtils.equals(w1.bssid, w2.bssid);
    }
}
