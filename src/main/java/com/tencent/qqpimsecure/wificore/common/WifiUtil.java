/*
 * Collects stateless helpers for security values, ssid and bssid text, and the active connection.
 * Security is read from scan capabilities or from a saved configuration's key management, and
 * converted to and from the lookup protocol's numbering, which is one higher and uses 0 for
 * unknown.
 */
package com.tencent.qqpimsecure.wificore.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;

/**
 * WiFi helpers of wificore. Security values: -1 unknown, 0 open, 1 WEP, 2 PSK, 3 EAP.
 */
public class WifiUtil {
    public static final int INVALID_NETWORK_ID = -1;

    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_PSK = 2;
    public static final int SECURITY_EAP = 3;

    public static int getSecurity(ScanResult result) {
        String cap = result.capabilities == null ? "" : result.capabilities;
        // WEP is tested first and PSK or SAE before EAP, so a string naming both PSK and EAP
        // counts as PSK; e.g. [WPA2-PSK-CCMP][ESS] gives 2, [ESS] alone gives 0.
        if (cap.contains("WEP")) {
            return SECURITY_WEP;
        } else if (cap.contains("PSK") || cap.contains("SAE")) {
            return SECURITY_PSK;
        } else if (cap.contains("EAP")) {
            return SECURITY_EAP;
        }
        return SECURITY_NONE;
    }

    public static int getSecurity(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return SECURITY_EAP;
        }
        // A configuration without WPA key management and without a first WEP key is open; e.g. one
        // with only KeyMgmt.NONE set gives 0.
        return config.wepKeys != null && config.wepKeys[0] != null ? SECURITY_WEP : SECURITY_NONE;
    }

    /**
     * The lookup protocol counts security one higher: 1 open, 2 WEP, 3 PSK, 4 EAP.
     */
    public static int getSecurityFromJceType(int safeType) {
        // Example: safeType 3 gives 2 (PSK); safeType 0 gives -1, unknown.
        return safeType - 1;
    }

    public static int getJceTypeFromSecurity(int security) {
        // Inverse of the above, with any negative security mapped to 0; e.g. -1 gives 0 and 2
        // gives 3.
        return security < 0 ? 0 : security + 1;
    }

    public static String removeDoubleQuotes(String s) {
        if (s == null) {
            return "";
        }
        int len = s.length();
        // Strips only one matching pair; null gives empty, and a lone quote of length 1 is
        // returned unchanged.
        if (len > 1 && s.charAt(0) == '"' && s.charAt(len - 1) == '"') {
            return s.substring(1, len - 1);
        }
        return s;
    }

    public static boolean isLegalSsid(String ssid) {
        return !TextUtils.isEmpty(ssid) && !"<unknown ssid>".equals(ssid);
    }

    public static boolean isSsidEque(String a, String b) {
        // Quoted and unquoted forms compare equal, and null equals the empty string, since both
        // pass through removeDoubleQuotes.
        return removeDoubleQuotes(a).equals(removeDoubleQuotes(b));
    }

    public static int genWifiHashCode(String ssid, int security) {
        return (removeDoubleQuotes(ssid) + security).hashCode();
    }

    public static boolean convInt2Bool(int value) {
        return value != 0;
    }

    /**
     * "aa:bb:cc:dd:ee:ff" from the six bytes of a bssid.
     */
    public static String bssidBinary2Str(byte[] bssid) {
        if (bssid == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bssid.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // The 0xff mask keeps negative bytes to two digits; e.g. {0x0a, (byte) 0xff} gives
            // 0a:ff. Arrays of any length are joined.
            sb.append(String.format("%02x", bssid[i] & 0xff));
        }
        return sb.toString();
    }

    public static byte[] bssidStr2Binary(String bssid) {
        if (TextUtils.isEmpty(bssid)) {
            return new byte[0];
        }
        String[] parts = bssid.split(":");
        byte[] out = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Each colon-separated part is parsed as hex, so 0a:ff gives {10, -1}; a part that is
            // not hex throws NumberFormatException.
            out[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return out;
    }

    /**
     * True while the active network is WiFi and connected.
     */
    public static boolean isWifiActive() {
        Context ctx = WifiCoreContext.getInstance().getPiApplicationContext();
        // Needs WifiCoreContext.init first, since the context is used unchecked.
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
