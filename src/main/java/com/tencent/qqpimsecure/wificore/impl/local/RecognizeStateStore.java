/*
 * Persists small integer milestones of the free-WiFi lookup in wificore's preference service, one
 * int per numeric key. When no bridge or preference service is available, reads return 0 and
 * writes are dropped.
 */
package com.tencent.qqpimsecure.wificore.impl.local;

import com.tencent.qqpimsecure.wificore.api.proxy.service.IPreferenceService;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;

/**
 * Milestones of the lookup (first request sent, first answer, first free network...), kept in
 * wificore's preferences.
 */
public class RecognizeStateStore {
    /**
     * The prefix joined with the numeric key. For example, key 3 is stored under "rcg_state_3".
     */
    private static final String KEY = "rcg_state_";

    private static IPreferenceService sp() {
        WifiCoreContext.IWifiCoreBridge b = WifiCoreContext.getInstance().getWifiCoreBridge();
        return b == null ? null : b.getPreferenceService();
    }

    public static int getState(int key) {
        IPreferenceService sp = sp();
        // 0 doubles as "never set" and as the result when no preference service exists.
        return sp == null ? 0 : sp.getInt(KEY + key, 0);
    }

    public static void setState(int key, int value) {
        IPreferenceService sp = sp();
        if (sp != null) {
            sp.putInt(KEY + key, value);
        }
    }
}
