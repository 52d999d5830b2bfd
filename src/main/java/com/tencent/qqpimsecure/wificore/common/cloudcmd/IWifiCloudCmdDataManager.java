/*
 * Registers a watcher for a command id, and reads that command's current arguments.
 */
package com.tencent.qqpimsecure.wificore.common.cloudcmd;

/**
 * The host's cloud-command ("conch") store as wificore uses it.
 */
public interface IWifiCloudCmdDataManager {
    void regWatcherByKey(int cmdId, WifiCloudCmdWatcher watcher);

    WifiCloudCMDResult getCommandConchArgsForKey(int cmdId);
}
