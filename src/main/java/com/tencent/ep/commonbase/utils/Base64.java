/*
 * Exposes android.util.Base64's encode and decode calls and two of its flag constants under this
 * package, passing every argument through unchanged.
 */
package com.tencent.ep.commonbase.utils;

/**
 * Base64 with android.util.Base64's flags.
 */
public class Base64 {
    /**
     * These equal the platform's own values, so the flags can be handed to any android.util.Base64
     * call as they are.
     */
    public static final int DEFAULT = android.util.Base64.DEFAULT;
    public static final int NO_WRAP = android.util.Base64.NO_WRAP;

    public static byte[] encode(byte[] input, int flags) {
        return android.util.Base64.encode(input, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return android.util.Base64.decode(input, flags);
    }

    public static byte[] decode(String input, int flags) {
        // android.util.Base64 throws IllegalArgumentException for text it cannot decode; nothing
        // here catches it.
        return android.util.Base64.decode(input, flags);
    }
}
