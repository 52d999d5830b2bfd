/*
 * The service side of the bus. A receiver listening to several ids needs one registerMsg call per
 * id, and one matching unRegisterMsg call per id to stop.
 */
package com.tencent.ep.adaptimpl;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The message bus service's binder interface (as AIDL generates it, for calls within the
 * process): register a receiver binder per message id, and broadcast to them.
 */
public interface IMessageServiceAIDL extends IInterface {
    void broadcastMsg(int msg, Intent intent) throws RemoteException;

    void registerMsg(int msg, IMessageReceiverAIDL listener) throws RemoteException;

    void unRegisterMsg(int msg, IMessageReceiverAIDL listener) throws RemoteException;

    abstract class Stub extends Binder implements IMessageServiceAIDL {
        @Override
        public IBinder asBinder() {
            // As in the receiver stub, the service object is returned as its own binder.
            return this;
        }
    }
}
