/*
 * Receives a finished send as sequence number, command id, two result codes and the answer body as
 * raw bytes.
 */
package com.tencent.shark.api;

/**
 * The raw-bytes form of the send callback: the answer's body is handed on undecoded.
 */
public interface ISharkCallBackPro {
    void onFinish(int seqNo, int cmdId, int retCode, int dataRetCode, byte[] data);
}
