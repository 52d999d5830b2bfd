/*
 * Forwards feed protocol requests to the shared shark network service found through ServiceCenter.
 * It reduces the service's five-value completion callback to the return code and response struct
 * that the feed code expects.
 */
package com.tencent.ep.feeds.delegate.shark;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;

public class SharkRequestDefaultImpl implements SharkRequestDelegate {

    public static final String TAG = "SharkRequestDefaultImpl";

    public SharkRequestDefaultImpl(int feedPid) {
    }

    @Override
    public void sendShark(int cmdId, JceStruct request, JceStruct response, int offset,
            final Callback callback) {
        requestShark(cmdId, request, response, offset, callback);
    }

    /**
     * Passes 0 as the fourth argument and offset as the last. The sequence number, command id and
     * data length reported back are dropped, and a null callback means the result is ignored.
     */
    private void requestShark(int cmdId, JceStruct request, JceStruct response, int offset,
            final Callback callback) {
        ServiceCenter.get(ISharkService.class).sendShark(cmdId, request, response, 0, new ISharkCallBack() {
            @Override
            public void onFinish(int seqNo, int cmdId, int ret, int dataLen, JceStruct rsp) {
                if (callback != null) {
                    callback.onFinish(ret, rsp);
                }
            }
        }, offset);
    }
}
