package com.tencent.wifisdk.services.common.api;

import com.qq.taf.jce.JceStruct;

/**
 * Requests to the backend for the SDK's own services (reports, conch).
 */
public interface ICommonNetService {
    void sendNetRequest(int cmdId, JceStruct request, JceStruct response, INetCallback callback);

    void setNetListener(INetReportListener listener);

    interface INetCallback {
        void onFinish(int seqNo, int cmdId, int retCode, int dataRetCode, JceStruct response);
    }

    /**
     * Told when a request went through, so that waiting reports can follow.
     */
    interface INetReportListener {
        void onNetSuccess();
    }
}
