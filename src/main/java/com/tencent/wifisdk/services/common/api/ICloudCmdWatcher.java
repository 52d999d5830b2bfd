package com.tencent.wifisdk.services.common.api;

/**
 * Told when the cloud command with the watched id arrives.
 */
public interface ICloudCmdWatcher {
    void update(int cmdId);
}
