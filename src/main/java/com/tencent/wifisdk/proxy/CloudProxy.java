/*
 * Adapts the SDK's CloudCmdService to the interface wificore uses for cloud commands, and also
 * exposes regWatcher and pullConch to SDK code. Watchers from wificore are wrapped so the
 * service's update id reaches them unchanged. A command's arguments are read from its stored push
 * by decoding the push's params bytes into ConchParams.
 */
package com.tencent.wifisdk.proxy;

import com.tencent.ep.commonbase.utils.JceStructUtil;
import com.tencent.qqpimsecure.wificore.common.cloudcmd.IWifiCloudCmdDataManager;
import com.tencent.qqpimsecure.wificore.common.cloudcmd.WifiCloudCMDResult;
import com.tencent.qqpimsecure.wificore.common.cloudcmd.WifiCloudCmdWatcher;
import com.tencent.wifisdk.services.cloudcmd.CloudCmdService;
import com.tencent.wifisdk.services.cloudcmd.ConchPushInfo;
import com.tencent.wifisdk.services.common.api.ICloudCmdWatcher;

import java.util.ArrayList;
import java.util.List;

import galnonia.ConchParams;

/**
 * Cloud commands ("conch") for the SDK and for wificore. A command's arguments are the four
 * parameters of its stored push.
 */
public class CloudProxy implements IWifiCloudCmdDataManager {
    private final CloudCmdService mService;

    public CloudProxy(CloudCmdService service) {
        mService = service;
    }

    public boolean regWatcher(int cmdId, ICloudCmdWatcher watcher) {
        return mService.regWatcher(cmdId, watcher);
    }

    public void pullConch(int cmdId) {
        mService.pullConch(cmdId);
    }

    @Override
    public void regWatcherByKey(int cmdId, final WifiCloudCmdWatcher watcher) {
        // The service's boolean result is dropped, because this interface method returns nothing.
        mService.regWatcher(cmdId, new ICloudCmdWatcher() {
            @Override
            public void update(int id) {
                watcher.update(id);
            }
        });
    }

    @Override
    public WifiCloudCMDResult getCommandConchArgsForKey(int cmdId) {
        // The result holds either four entries or none. A missing push, missing params or a null
        // decode all give an empty list; a filled one may still contain null strings.
        List<String> args = new ArrayList<>();
        ConchPushInfo info = mService.getConchPushInfo(cmdId);
        if (info != null && info.mConch != null && info.mConch.params != null) {
            ConchParams params = JceStructUtil.getJceStruct(info.mConch.params, new ConchParams(), false);
            if (params != null) {
                args.add(params.firstParam);
                args.add(params.secondParam);
                args.add(params.thirdParam);
                args.add(params.fourthParam);
            }
        }
        return new WifiCloudCMDResult(args);
    }
}
