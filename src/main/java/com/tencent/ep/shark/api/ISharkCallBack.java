/*
 * One-method callback. Check retCode first, because response is null whenever the send failed.
 */
package com.tencent.ep.shark.api;

import com.qq.taf.jce.JceStruct;

/**
 * The shark library's send callback: seqNo, the answer's command id, the transport result code
 * (ESharkCode), the server's business code and the caller's response struct filled from the
 * answer (null when none was asked for or the send failed).
 */
public interface ISharkCallBack {
    void onFinish(int seqNo, int cmdId, int retCode, int dataRetCode, JceStruct response);
}
