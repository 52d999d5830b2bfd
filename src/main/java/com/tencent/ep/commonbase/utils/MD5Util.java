/*
 * Hashes bytes with MD5 and writes a digest as lower-case hex, two characters per byte.
 */
package com.tencent.ep.commonbase.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex text.
 */
public class MD5Util {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** The MD5 of the bytes, as hex; null for null input. */
    public static String encrypt_bytes(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            // encrypt_bytes hashes and then formats through encrypt_string; a 16-byte MD5 digest
            // becomes 32 characters.
            return encrypt_string(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The bytes of a digest already computed, as hex; null for null input. */
    public static String encrypt_string(byte[] digest) {
        if (digest == null) {
            return null;
        }
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // The shift sign-extends negative bytes, but the mask keeps four bits: byte 0xA5 (-91)
            // shifts to -6, masks to 10 and gives 'a', and its low nibble 5 gives '5', so "a5".
            out[i * 2] = HEX[(digest[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[digest[i] & 0xf];
        }
        return new String(out);
    }
}
