package com.tencent.wifisdk.services.cloudcmd;

import com.tencent.wifisdk.services.common.api.ICloudCmdWatcher;

/**
 * 后台指令服务
 * Deliver the cloud control command
 */
public interface ICloudCmdService {

    /**
     * 监听要关注的CloudCmdService,当接到有这个命令的时候
     * 会回调给ICloudCmdWatcher
     */
    public boolean regWatcher(int cmdId,ICloudCmdWatcher watcher);

    /**
     * 获取配置信息
     * If the listener deliver the command, use this function to query the related configuration information
     */
    public ConchPushInfo getConchPushInfo(int cmdId);

    /**
     * 拉取有新的配置信息内容
     */
    public void pullConch(int cmdId);
}
