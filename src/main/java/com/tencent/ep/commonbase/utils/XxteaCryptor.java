/*
 * encryptV2 and decryptV2 return the data array itself, the same reference, and ignore the key.
 * getKey returns a fresh copy of the 16-byte KEY array, so callers cannot change the shared one.
 */
package com.tencent.ep.commonbase.utils;

/**
 * Stand-in for the XXTEA cipher that hides the app's keys and ids: a pass-through. encryptV2 and
 * decryptV2 return their input unchanged, so the code runs on the placeholder bytes it holds and
 * no hidden text is recovered.
 */
public class XxteaCryptor {
    private static final byte[] KEY = new byte[16];

    public static byte[] getKey() {
        return KEY.clone();
    }

    public static byte[] encryptV2(byte[] data, byte[] key) {
        return data;
    }

    public static byte[] decryptV2(byte[] data, byte[] key) {
        return data;
    }
}
