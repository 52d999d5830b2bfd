/*
 * Gives wificore's parts four of the host's services by asking the bridge on every call, so each
 * getter returns whatever the bridge hands out at that moment. WifiCoreContext.init builds the
 * shared instance from the bridge it receives.
 */
package com.tencent.qqpimsecure.wificore.api.proxy;

import com.tencent.qqpimsecure.wificore.api.proxy.service.IMessageService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IPhoneInfoService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IThreadPoolService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.net.INetService;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;

/**
 * The host services as wificore's parts reach them.
 */
public class PluginContext {
    private final WifiCoreContext.IWifiCoreBridge bridge;

    /**
     * The bridge is not checked here; a null one makes every getter throw.
     */
    public PluginContext(WifiCoreContext.IWifiCoreBridge bridge) {
        this.bridge = bridge;
    }

    public INetService getSharkNetService() {
        return bridge.getSharkNetService();
    }

    public IPhoneInfoService getPhoneInfoService() {
        return bridge.getPhoneInfoService();
    }

    public IThreadPoolService getThreadPoolManager() {
        return bridge.getThreadPoolManager();
    }

    public IMessageService getMessageService() {
        return bridge.getMessageService();
    }
}
