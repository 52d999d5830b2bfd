/*
 * All the failure constants are negative and lie within -99..99, so they match a code only after
 * filterNormalCode has dropped its higher digits.
 */
package com.tencent.ep.common.adapt.iservice.net;

/**
 * Result codes of a shark send. The last two decimal digits tell the kind of failure (the callers,
 * e.g. epre.ResultMapper, read them as {@code code % 100}).
 */
public final class ESharkCode {
    public static final int ERR_NONE = 0;
    /** The server cannot be reached or the connection broke. */
    public static final int ERR_NETWORK = -2;
    /** The answer cannot be read. */
    public static final int ERR_DATA = -3;
    public static final int ERR_TIMEOUT = -4;
    /** The server refused the request, e.g. a command it doesn't know. */
    public static final int ERR_SERVER = -5;

    /**
     * Java's remainder keeps the sign: -1502 % 100 gives -2, which is ERR_NETWORK. A code such as
     * -4 or 0 comes back unchanged.
     */
    public static int filterNormalCode(int code) {
        return code % 100;
    }
}
