/*
 * A static-only helper with no state, mapping result codes to one of two categories.
 */
package network;

import com.tencent.ep.common.adapt.iservice.net.ESharkCode;

/**
 * Sorts a request's result code: 0 for network trouble (no connection, timeout), 1 for anything
 * else that went wrong.
 */
public final class ErrorCodes {
    public static final int CATEGORY_NETWORK = 0;
    public static final int CATEGORY_INTERNAL = 1;

    private ErrorCodes() {
    }

    public static int classify(int resultCode) {
        // Only the network and timeout codes map to 0; every other value, the success code
        // included, gives 1, so callers check for success first.
        return resultCode == ESharkCode.ERR_NETWORK || resultCode == ESharkCode.ERR_TIMEOUT
                ? CATEGORY_NETWORK : CATEGORY_INTERNAL;
    }
}
