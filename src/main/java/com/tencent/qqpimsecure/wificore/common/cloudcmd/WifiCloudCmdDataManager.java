/*
 * Forwards cloud-command calls to the bridge's command store, looked up on each call. Without a
 * bridge or store, a watcher registration is dropped and not retried, and reads return an empty
 * result.
 */
package com.tencent.qqpimsecure.wificore.common.cloudcmd;

import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;

/**
 * Hands cloud-command questions on to the host's bridge; with none, a command has no arguments.
 */
public class WifiCloudCmdDataManager {
    private static final WifiCloudCmdDataManager INSTANCE = new WifiCloudCmdDataManager();

    public static WifiCloudCmdDataManager getInstance() {
        return INSTANCE;
    }

    private IWifiCloudCmdDataManager bridge() {
        WifiCoreContext.IWifiCoreBridge b = WifiCoreContext.getInstance().getWifiCoreBridge();
        return b == null ? null : b.getCloudCmdBridge();
    }

    public void regWatcherByKey(int cmdId, WifiCloudCmdWatcher watcher) {
        IWifiCloudCmdDataManager b = bridge();
        if (b != null) {
            b.regWatcherByKey(cmdId, watcher);
        }
    }

    public WifiCloudCMDResult getCommandConchArgsForKey(int cmdId) {
        IWifiCloudCmdDataManager b = bridge();
        WifiCloudCMDResult result = b == null ? null : b.getCommandConchArgsForKey(cmdId);
        // Never null: an absent store or answer becomes an empty result, whose readInt then
        // returns each caller's default.
        return result == null ? new WifiCloudCMDResult(null) : result;
    }
}
