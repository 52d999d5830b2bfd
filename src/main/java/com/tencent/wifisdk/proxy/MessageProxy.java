/*
 * Connects wificore's internal messaging to the SDK's MessageService. Registrations are wrapped so
 * each received id and Intent reach wificore's receiver unchanged, and sends go straight through
 * with their sender id.
 */
package com.tencent.wifisdk.proxy;

import android.content.Intent;

import com.tencent.qqpimsecure.wificore.api.proxy.service.IMessageService;
import com.tencent.wifisdk.services.message.MessageService;

/**
 * wificore's internal messages over the SDK's message service.
 */
public class MessageProxy implements IMessageService {
    private final MessageService mService;

    public MessageProxy(MessageService service) {
        mService = service;
    }

    @Override
    public void regInternalMsg(int sender, final IInternalMessageReceiver receiver) {
        // A new wrapper is made on each call, so the service only ever holds the wrapper, not
        // wificore's receiver object.
        mService.register(sender, new MessageService.IMessageReceiver() {
            @Override
            public void onReceive(int id, Intent intent) {
                receiver.onReceive(id, intent);
            }
        });
    }

    @Override
    public void sendInternalMsg(int sender, Intent intent) {
        mService.send(sender, intent);
    }
}
