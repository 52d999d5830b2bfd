/*
 * Gives one caller a SharkQueue view of the process-wide SharkCore. Sends and default push
 * registrations are tagged with the ident fixed at construction. initSync must run before any send
 * so that SharkCore has its outlet and SharkHelper its flags. The sendShark overloads narrow down
 * to a single SharkCore.send call and drop the parameters it does not take. Push acknowledgements
 * reuse that same path with the push's command id. The TCP-control, cache and notification hooks
 * have empty bodies.
 */
package com.tencent.shark.api;

import shark.internal.core.net.SharkCore;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.shark.api.ISharkCallBack;
import com.tencent.ep.shark.api.ISharkOutlet;
import com.tencent.ep.shark.api.ISharkPushListener;
import com.tencent.ep.shark.api.Triple;

import java.lang.ref.WeakReference;

/**
 * The caller's handle on the shark queue: every send goes to the one {@link SharkCore} under this
 * caller's identity. The stand-in server speaks HTTP only and pushes nothing, so the TCP control
 * and push-cache calls have nothing to do.
 */
public class SharkQueueProxy implements SharkQueue {
    /**
     * Tagged on every send and on the short registerSharkPush form.
     */
    public final long mIdent;

    public SharkQueueProxy(long ident) {
        mIdent = ident;
    }

    /**
     * Sets the host's outlet and flags; serverAddr is the host's own server name, kept in
     * SharkHelper but never contacted (see SharkCore).
     */
    public static void initSync(ISharkOutlet outlet, boolean isRelease, boolean isTest, String serverAddr) {
        // The outlet is set first. A non-release build turns on develop mode in SharkHelper.
        SharkCore.get().setOutlet(outlet);
        SharkHelper.setIsDevelopMode(!isRelease);
        SharkHelper.setIsTestServer(isTest);
        // A null server address leaves whatever SharkHelper already holds.
        if (serverAddr != null) {
            SharkHelper.setServerAddr(serverAddr);
        }
    }

    /** Starts the registration that yields the GUID, unless one is kept. */
    public static void initAsync() {
        // The returned GUID is discarded; only the call's side effect matters here.
        SharkCore.get().getGuid();
    }

    @Override
    public void clearPushCache() {
    }

    @Override
    public String getGuid() {
        return SharkCore.get().getGuid();
    }

    @Override
    public void getGuidAsyn(IGuidCallback callback) {
        SharkCore.get().getGuidAsyn(callback);
    }

    @Override
    public Triple<JceStruct, ISharkPushListener, SharkCore.PushRegInfo> getPushReg(int cmdId) {
        return SharkCore.get().getPushReg(cmdId);
    }

    @Override
    public void handleNetworkControl(int cmdId, int seqNo, int control) {
    }

    @Override
    public void onBackReady() {
    }

    @Override
    public void onGuidInfoChange() {
    }

    @Override
    public void registerSharkPush(int cmdId, JceStruct response, int flag, ISharkPushListener listener) {
        SharkCore.get().registerPush(mIdent, cmdId, response, flag, listener);
    }

    @Override
    public void registerSharkPush(long identity, int cmdId, JceStruct response, int flag, ISharkPushListener listener, boolean override) {
        // Without override, an existing registration for cmdId is kept. This form tags the given
        // identity instead of mIdent.
        if (override || getPushReg(cmdId) == null) {
            SharkCore.get().registerPush(identity, cmdId, response, flag, listener);
        }
    }

    @Override
    public WeakReference<SharkHandler> sendShark(int pid, int callerIdent, int seqNo, long callerSeqNo, long pushId, int cmdId, JceStruct request, byte[] requestData, JceStruct response, int flag, ISharkCallBack callback, ISharkCallBackPro callbackPro, long timeout, long callbackTimeout) {
        // pid, callerIdent, seqNo, callerSeqNo, pushId and callbackTimeout are not passed on. The
        // caller holds the handler only weakly.
        return new WeakReference<>(SharkCore.get().send(mIdent, cmdId, request, requestData, response, flag, callback, callbackPro, timeout));
    }

    @Override
    public WeakReference<SharkHandler> sendShark(int cmdId, JceStruct request, JceStruct response, int flag, ISharkCallBack callback) {
        // -1L fills the timeout, and in the next overload the callback timeout too.
        return sendShark(cmdId, request, response, flag, callback, -1L);
    }

    @Override
    public WeakReference<SharkHandler> sendShark(int cmdId, JceStruct request, JceStruct response, int flag, ISharkCallBack callback, long timeout) {
        return sendShark(cmdId, request, response, flag, callback, timeout, -1L);
    }

    @Override
    public WeakReference<SharkHandler> sendShark(int cmdId, JceStruct request, JceStruct response, int flag, ISharkCallBack callback, long timeout, long callbackTimeout) {
        // callbackTimeout is dropped. The request goes without raw bytes or a raw-bytes callback.
        return new WeakReference<>(SharkCore.get().send(mIdent, cmdId, request, null, response, flag, callback, null, timeout));
    }

    /** Acknowledges a push: the result goes to the server under the push's command id. */
    @Override
    public void sendSharkPushResult(int seqNo, long pushId, int cmdId, JceStruct result) {
        sendSharkPushResult(seqNo, pushId, cmdId, result, 0);
    }

    @Override
    public void sendSharkPushResult(int seqNo, long pushId, int cmdId, JceStruct result, int retCode) {
        // Goes out as a plain send with flag 0, no response and no callback. seqNo, pushId and
        // retCode are not sent.
        SharkCore.get().send(mIdent, cmdId, result, null, null, 0, null, null, -1L);
    }

    @Override
    public void startTcpControl() {
    }

    @Override
    public void stopTcpControl() {
    }

    @Override
    public ISharkPushListener unregisterSharkPush(int cmdId, int flag) {
        // flag is ignored. The registration is removed by cmdId alone, and the removed listener is
        // returned.
        return SharkCore.get().unregisterPush(cmdId);
    }

    @Override
    public void updateVidIfNeed() {
    }
}
