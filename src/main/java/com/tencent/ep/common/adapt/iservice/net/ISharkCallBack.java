/*
 * Answers a sendShark call that passed a JCE response struct; seqNo and cmdId tie the answer to
 * its request.
 */
package com.tencent.ep.common.adapt.iservice.net;

import com.qq.taf.jce.JceStruct;

public interface ISharkCallBack {
    /**
     * retCode is the transport result (0 ok, see ESharkCode), dataRetCode the server's business
     * result; response is the caller's response struct filled from the answer, or null.
     */
    void onFinish(int seqNo, int cmdId, int retCode, int dataRetCode, JceStruct response);
}
