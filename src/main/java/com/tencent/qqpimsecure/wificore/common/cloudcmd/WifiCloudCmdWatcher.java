/*
 * Callback that receives the watched command's id.
 */
package com.tencent.qqpimsecure.wificore.common.cloudcmd;

/**
 * Told when the cloud command with the watched id arrives.
 */
public interface WifiCloudCmdWatcher {
    void update(int cmdId);
}
