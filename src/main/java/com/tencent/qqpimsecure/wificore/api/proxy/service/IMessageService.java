/*
 * Lets wificore register a receiver for a sender id and post intents under a sender id, to be
 * carried by the host's bus.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service;

import android.content.Intent;

/**
 * In-process message bus: a sender id (such as 1034, a system WiFi broadcast) and an intent.
 */
public interface IMessageService {
    void regInternalMsg(int sender, IInternalMessageReceiver receiver);

    void sendInternalMsg(int sender, Intent intent);

    interface IInternalMessageReceiver {
        void onReceive(int sender, Intent intent);
    }
}
