/*
 * Receives the outcome of one backend request: ids, result code, timeout and reply.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service.net;

import com.qq.taf.jce.JceStruct;

public interface INetCallBack {
    void onFinish(int protocolID, int cmd, int result, int iTimeOut, JceStruct responseObj);
}
