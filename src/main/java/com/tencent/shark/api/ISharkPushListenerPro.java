/*
 * A push listener variant whose onRecvPush receives the raw push bytes and returns a Triple
 * carrying a JceStruct.
 */
package com.tencent.shark.api;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.shark.api.ISharkPushListener;
import com.tencent.ep.shark.api.Triple;

public interface ISharkPushListenerPro extends ISharkPushListener {
    Triple<Long, Integer, JceStruct> onRecvPush(int seqNo, long pushId, int cmdId, byte[] data);
}
