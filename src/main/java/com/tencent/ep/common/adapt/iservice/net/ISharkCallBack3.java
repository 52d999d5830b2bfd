/*
 * Carries the same codes as ISharkCallBack, but the answer arrives as undecoded bytes.
 */
package com.tencent.ep.common.adapt.iservice.net;

/**
 * The raw-bytes form of {@link ISharkCallBack}.
 */
public interface ISharkCallBack3 {
    void onFinish(int seqNo, int cmdId, int retCode, int dataRetCode, byte[] response);
}
