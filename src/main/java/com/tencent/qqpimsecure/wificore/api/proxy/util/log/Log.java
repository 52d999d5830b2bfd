/*
 * Forwards to the common-base Log, so wificore's plain logging turns on and off with it; logEnable
 * reports that shared switch.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.util.log;

/**
 * wificore's plain log, written through the common Log and switched with it.
 */
public final class Log {
    public static boolean logEnable() {
        return com.tencent.ep.commonbase.api.Log.isEnable();
    }

    public static void i(String tag, String message) {
        com.tencent.ep.commonbase.api.Log.i(tag, message);
    }
}
