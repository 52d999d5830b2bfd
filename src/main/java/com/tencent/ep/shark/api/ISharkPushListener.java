/*
 * Handles one push and returns a Triple of long, int and JceStruct.
 */
package com.tencent.ep.shark.api;

import com.qq.taf.jce.JceStruct;

public interface ISharkPushListener {
    Triple<Long, Integer, JceStruct> onRecvPush(int seqNo, long pushId, int cmdId, JceStruct push);
}
