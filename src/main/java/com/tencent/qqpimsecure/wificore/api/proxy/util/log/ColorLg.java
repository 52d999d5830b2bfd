/*
 * Routes debug and info lines to the colour-log bridge the host supplied, looking the bridge up
 * afresh on each call. Before init, or when the host gives no bridge, lines are dropped without
 * error.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.util.log;

import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;

/**
 * wificore's log: it goes to the host's colour-log bridge once wificore is initialised.
 */
public final class ColorLg {
    public interface IColorLogBridge {
        void d(String tag, String message);

        void i(String tag, String message);

        void w(String tag, String message);

        void e(String tag, String message);

        void trace(String message);
    }

    private static IColorLogBridge bridge() {
        WifiCoreContext.IWifiCoreBridge b = WifiCoreContext.getInstance().getWifiCoreBridge();
        // Null whenever WifiCoreContext holds no bridge yet, so callers must check.
        return b == null ? null : b.getColorLogBridge();
    }

    public static void d(String tag, String message) {
        IColorLogBridge b = bridge();
        if (b != null) {
            b.d(tag, message);
        }
    }

    public static void i(String tag, String message) {
        IColorLogBridge b = bridge();
        if (b != null) {
            b.i(tag, message);
        }
    }
}
