/*
 * Remote end of the message bus, declared by its annotation as an AIDL service in the ":X"
 * process. registerMsg creates at most one MessageService receiver per message ID, stores it in
 * mMessageReceiverMap and registers it with MessageService. That receiver forwards each message to
 * the caller's IMessageReceiverAIDL while the ID is still in the map. unRegisterMsg unregisters
 * and removes the entry by ID alone and ignores its listener argument.
 */
package com.tencent.ep.adaptimpl.messagebus;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.SparseArray;

import com.tencent.ep.adaptimpl.IMessageReceiverAIDL;
import com.tencent.ep.adaptimpl.IMessageServiceAIDL;
import com.tencent.ep.adaptimpl.LogAdaptImpl;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.messagebus.api.MessageService;
import com.tencent.ep.serviceprovider.annotation.AIDLService;
import com.tencent.ep.serviceprovider.api.annotation.KeepNotProguard;

@AIDLService(interfaces = IMessageServiceAIDL.class, process = ":X")
@KeepNotProguard
public class MessageServiceImplAIDL extends IMessageServiceAIDL.Stub {

	public Context mContext = null;
	public SparseArray<MessageService.IMessageReceiver> mMessageReceiverMap;
	public Object mLock = new Object();
	
	public MessageServiceImplAIDL() {
		mContext = AppContext.getAppContext();
        mMessageReceiverMap = new SparseArray<MessageService.IMessageReceiver>();
        LogAdaptImpl.w(DefMessageServiceImpl.TAG, "MessageServiceImplAIDL::MessageServiceImplAIDL" + mContext);
	}

    @Override
    public void broadcastMsg(int msg, Intent intent) throws RemoteException {
        LogAdaptImpl.w(DefMessageServiceImpl.TAG, "broadcastMsg");
        // Passes the message straight to MessageService; the receiver map is not consulted.
        MessageService.broadcastMsg(mContext, msg, intent);
    }

    @Override
	public void registerMsg(final int msgF, final IMessageReceiverAIDL listenerF)
			throws RemoteException {
        LogAdaptImpl.w(DefMessageServiceImpl.TAG, "registerMsg, listener:[" + listenerF + "]");
        synchronized (mLock) {
            // Only the first call for an ID does anything. A later call with another listener for
            // the same ID is ignored, and the first listener keeps receiving.
            if(mMessageReceiverMap.get(msgF) == null) {
                LogAdaptImpl.w(DefMessageServiceImpl.TAG, "registerMsg messagebus");
                MessageService.IMessageReceiver out = new MessageService.IMessageReceiver() {
                    @Override
                    public void onReceive(int msg, Intent intent) {
                        try {
                            //每次收到的是msg, intent
                            synchronized (mLock) {
                                // Checking the map under mLock drops messages that arrive after
                                // unRegisterMsg removed this ID, and it orders delivery against
                                // concurrent register and unregister calls.
                                if(mMessageReceiverMap.get(msgF) != null) {
                                    LogAdaptImpl.w(DefMessageServiceImpl.TAG, "onReceive");
                                    listenerF.onReceive(msg, intent);
                                }else {
                                    LogAdaptImpl.w(DefMessageServiceImpl.TAG, "onReceive, but has unRegisterMsg!!");
                                }
                            }
                        }catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                };

                mMessageReceiverMap.put(msgF, out);
                MessageService.registerMsgReceiver(mContext, msgF, out);
            }
        }
	}

    @Override
	public void unRegisterMsg(int msg, IMessageReceiverAIDL listener)
			throws RemoteException {
        LogAdaptImpl.w(DefMessageServiceImpl.TAG, "unRegisterMsg");
        synchronized (mLock) {
            if(mMessageReceiverMap.get(msg) != null) {
                LogAdaptImpl.w(DefMessageServiceImpl.TAG, "unRegisterMsg messagebus");
                // The receiver unregistered from MessageService is the one stored at registration,
                // and its map entry goes only after that call returns.
                MessageService.unRegisterMsgReceiver(mContext, msg, mMessageReceiverMap.get(msg));
                mMessageReceiverMap.remove(msg);
            }
        }
	}

}
