/*
 * Single shared instance whose lookup by sub type always returns null, which callers must treat as
 * no configuration.
 */
package com.tencent.qqpimsecure.wificore.common.exclusivewifi;

/**
 * Local configurations of exclusive networks, by sub type. None are known here, so the lookup
 * resets exclusive types to "unknown".
 */
public class ExclusiveWiFiConfigManager {
    private static final ExclusiveWiFiConfigManager INSTANCE = new ExclusiveWiFiConfigManager();

    public static ExclusiveWiFiConfigManager getInstance() {
        return INSTANCE;
    }

    public Object getConfigByType(int subType) {
        return null;
    }
}
