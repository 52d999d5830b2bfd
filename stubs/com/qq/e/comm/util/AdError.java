// Stand-in for the ad SDK's AdError (com.qq.e, not served): an error code and message.
package com.qq.e.comm.util;

public class AdError {
    /** The stand-in's code for a position that has no ad in the data file. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
