/*
 * Paired with the byte forms of registerSharkPush and sendSharkPushResult; the acknowledgement
 * bytes go in third.
 */
package com.tencent.ep.common.adapt.iservice.net;

/**
 * The raw-bytes form of {@link ISharkPushListener}.
 */
public interface ISharkPushListener3 {
    Triple<Long, Integer, byte[]> onRecvPush(int seqNo, long pushId, int cmdId, byte[] push);
}
