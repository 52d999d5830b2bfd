package com.tencent.wifisdk.proxy;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.qqpimsecure.wificore.api.proxy.service.net.INetCallBack;
import com.tencent.qqpimsecure.wificore.api.proxy.service.net.INetService;
import com.tencent.wifisdk.services.common.api.ICommonNetService;

/**
 * The SDK's and wificore's backend requests, sent through the app's shark service. A request
 * made before the shark service is set up fails at once with code -7.
 */
public class SharkNetProxy implements ICommonNetService, INetService {
    public static final int ERR_NO_SHARK = -7;

    private INetReportListener mNetListener;

    private ISharkService shark() {
        return ServiceCenter.get(ISharkService.class);
    }

    @Override
    public void sendNetRequest(int cmdId, JceStruct request, JceStruct response, final INetCallback callback) {
        ISharkService shark = shark();
        if (shark == null) {
            if (callback != null) {
                callback.onFinish(0, cmdId, ERR_NO_SHARK, ERR_NO_SHARK, null);
            }
            return;
        }
        shark.sendShark(cmdId, request, response, 0, new ISharkCallBack() {
            @Override
            public void onFinish(int seqNo, int cmd, int retCode, int dataRetCode, JceStruct resp) {
                if (retCode == 0 && mNetListener != null) {
                    mNetListener.onNetSuccess();
                }
                if (callback != null) {
                    callback.onFinish(seqNo, cmd, retCode, dataRetCode, resp);
                }
            }
        });
    }

    @Override
    public void setNetListener(INetReportListener listener) {
        mNetListener = listener;
    }

    @Override
    public void sendNetRequest(int cmd, JceStruct request, JceStruct response, boolean encrypt,
                               boolean updateMobAppUid, final INetCallBack callBack, long timeout) {
        ISharkService shark = shark();
        if (shark == null) {
            if (callBack != null) {
                callBack.onFinish(0, cmd, ERR_NO_SHARK, 0, null);
            }
            return;
        }
        shark.sendShark(cmd, request, response, 0, new ISharkCallBack() {
            @Override
            public void onFinish(int seqNo, int cmdId, int retCode, int dataRetCode, JceStruct resp) {
                if (callBack != null) {
                    callBack.onFinish(seqNo, cmdId, retCode, 0, resp);
                }
            }
        }, timeout);
    }
}
