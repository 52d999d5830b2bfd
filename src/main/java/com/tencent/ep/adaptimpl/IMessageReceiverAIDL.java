/*
 * The receiver side of the bus: the service calls onReceive with the message id and Intent of each
 * broadcast this receiver registered for.
 */
package com.tencent.ep.adaptimpl;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder a message bus client registers to receive its messages (as AIDL generates it, for
 * calls within the process).
 */
public interface IMessageReceiverAIDL extends IInterface {
    void onReceive(int msg, Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements IMessageReceiverAIDL {
        @Override
        public IBinder asBinder() {
            // The stub is its own binder.
            return this;
        }
    }
}
