/*
 * A mutable pair of a FinalState and an int error code. The code is stored for every state, but it
 * only carries a reason alongside FAILED.
 */
package com.tencent.qqpimsecure.wificore.api.connect;

/**
 * How a connection attempt ended; mErrorCode is the reason of a failure.
 */
public class ConnectResult {
    public enum FinalState {
        SUCCESS, FAILED, CANCELED
    }

    public FinalState mState;
    public int mErrorCode;

    public ConnectResult(FinalState state, int errorCode) {
        mState = state;
        mErrorCode = errorCode;
    }
}
