/*
 * The request form decides the callback: struct requests answer through ISharkCallBack, and byte
 * requests through ISharkCallBack3. Pushes are registered per cmdId and flag and reach
 * ISharkPushListener or ISharkPushListener3. A push's reply goes back through sendSharkPushResult
 * with that push's seqNo and pushId.
 */
package com.tencent.ep.common.adapt.iservice.net;

import com.qq.taf.jce.JceStruct;

/**
 * The one channel to the backend: a request is a JCE struct (or raw bytes) sent under a command
 * id; the answer is decoded into the caller's response struct and handed to the callback with a
 * result code (see {@link ESharkCode}). Registered in ServiceCenter by CommonInit.
 */
public interface ISharkService {
    /**
     * The synchronous form; getGuidAsyn answers through IGuidCallback instead.
     */
    String getGuid();

    void getGuidAsyn(IGuidCallback callback);

    String getVid();

    void sendShark(int cmdId, JceStruct request, JceStruct response, int flag, ISharkCallBack callback);

    void sendShark(int cmdId, JceStruct request, JceStruct response, int flag, ISharkCallBack callback, long timeout);

    /**
     * The byte form always takes an explicit timeout.
     */
    void sendShark(int cmdId, byte[] request, int flag, ISharkCallBack3 callback, long timeout);

    void registerSharkPush(int cmdId, JceStruct response, int flag, ISharkPushListener listener);

    void registerSharkPush(int cmdId, int flag, ISharkPushListener3 listener);

    void sendSharkPushResult(int seqNo, long pushId, int cmdId, JceStruct result);

    void sendSharkPushResult(int seqNo, long pushId, int cmdId, byte[] result);

    /**
     * Keyed by the same cmdId and flag that were given at registration.
     */
    void unregisterSharkPush(int cmdId, int flag);
}
