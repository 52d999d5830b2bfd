/*
 * Process-wide display switches, false by default, that Connects.init overwrites whenever it gets
 * a non-null ConnectConfig.
 */
package com.tencent.wifisdk.api;

public class GlobWiFiSetting {
    public static boolean DISABLE_SHOW_PERMISSON_APPLY = false;
    public static boolean DISABLE_SHOW_WIFIOPEN_APPLY = false;
    public static boolean DISABLE_SHOW_WIFILIST_HEADER = false;
}
