/*
 * Encrypts and decrypts byte arrays with a caller-supplied key, both as byte arrays.
 */
package com.tencent.shark.api;

public interface ISharkCryptor {
    byte[] encrypt(byte[] data, byte[] key);

    byte[] decrypt(byte[] data, byte[] key);
}
