/*
 * Paired with the struct form of registerSharkPush. The returned Triple's parts match
 * sendSharkPushResult's pushId, cmdId and result.
 */
package com.tencent.ep.common.adapt.iservice.net;

import com.qq.taf.jce.JceStruct;

public interface ISharkPushListener {
    /**
     * Gets a push decoded into the struct registered for cmdId; returns (pushId, cmdId, result)
     * to acknowledge it, or null.
     */
    Triple<Long, Integer, JceStruct> onRecvPush(int seqNo, long pushId, int cmdId, JceStruct push);
}
