/*
 * The caller passes a reply struct to fill, the encrypt and uid flags, a callback and a timeout.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service.net;

import com.qq.taf.jce.JceStruct;

/**
 * Sends one request to the backend (the shark channel) and hands the answer to the callback.
 */
public interface INetService {
    void sendNetRequest(int cmd, JceStruct request, JceStruct response, boolean encrypt,
                        boolean updateMobAppUid, INetCallBack callBack, long timeout);
}
