/*
 * Receivers are added and removed per int message id. A broadcast carries that id and an Intent to
 * each matching receiver's onReceive.
 */
package com.tencent.ep.common.adapt.iservice;

import android.content.Intent;

/**
 * The message bus: receivers per message id, and broadcasts to them.
 */
public interface IMessageService {
    void broadcastMsg(int msg, Intent intent);

    void registerMsgReceiver(int msg, IMessageReceiver receiver);

    void unRegisterMsgReceiver(int msg, IMessageReceiver receiver);

    interface IMessageReceiver {
        void onReceive(int msg, Intent intent);
    }
}
