/*
 * Contract for sending a command with request and response structs and getting back the return
 * code and the filled response.
 */
package com.tencent.ep.feeds.delegate.shark;

import com.qq.taf.jce.JceStruct;

public interface SharkRequestDelegate {

    public interface Callback {
        void onFinish(int ret, JceStruct response);
    }

    void sendShark(int cmdId, JceStruct request, JceStruct response, int offset, Callback callback);
}
