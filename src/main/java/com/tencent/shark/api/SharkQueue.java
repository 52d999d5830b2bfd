/*
 * The contract of the send queue: it sends JCE requests by command id with callbacks and optional
 * timeouts, registers and unregisters push listeners per command id, answers pushes through
 * sendSharkPushResult, exposes the guid, and starts and stops TCP control.
 * SharkHelper.getSharkQueue hands out the process-wide implementation.
 */
package com.tencent.shark.api;

import shark.internal.core.net.SharkCore;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.shark.api.ISharkCallBack;
import com.tencent.ep.shark.api.ISharkPushListener;
import com.tencent.ep.shark.api.Triple;

import java.lang.ref.WeakReference;

public interface SharkQueue {
    void clearPushCache();

    String getGuid();

    void getGuidAsyn(IGuidCallback callback);

    /**
     * Returns the response template, the listener and the registration info for one cmdId together
     * in a single Triple.
     */
    Triple<JceStruct, ISharkPushListener, SharkCore.PushRegInfo> getPushReg(int cmdId);

    void handleNetworkControl(int cmdId, int seqNo, int control);

    void onBackReady();

    void onGuidInfoChange();

    void registerSharkPush(int cmdId, JceStruct response, int flag, ISharkPushListener listener);

    void registerSharkPush(long identity, int cmdId, JceStruct response, int flag, ISharkPushListener listener, boolean override);

    /**
     * Each sendShark returns its SharkHandler only through a WeakReference, so get() may yield
     * null once nothing else holds the handler; check it before calling cancel or getState.
     */
    WeakReference<SharkHandler> sendShark(int pid, int callerIdent, int seqNo, long callerSeqNo, long pushId, int cmdId, JceStruct request, byte[] requestData, JceStruct response, int flag, ISharkCallBack callback, ISharkCallBackPro callbackPro, long timeout, long callbackTimeout);

    WeakReference<SharkHandler> sendShark(int cmdId, JceStruct request, JceStruct response, int flag, ISharkCallBack callback);

    WeakReference<SharkHandler> sendShark(int cmdId, JceStruct request, JceStruct response, int flag, ISharkCallBack callback, long timeout);

    WeakReference<SharkHandler> sendShark(int cmdId, JceStruct request, JceStruct response, int flag, ISharkCallBack callback, long timeout, long callbackTimeout);

    void sendSharkPushResult(int seqNo, long pushId, int cmdId, JceStruct result);

    void sendSharkPushResult(int seqNo, long pushId, int cmdId, JceStruct result, int retCode);

    void startTcpControl();

    void stopTcpControl();

    ISharkPushListener unregisterSharkPush(int cmdId, int flag);

    void updateVidIfNeed();
}
