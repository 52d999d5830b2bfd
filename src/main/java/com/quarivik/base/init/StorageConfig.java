/*
 * Storage configuration that declares no common or encrypted databases and no content provider
 * authority or data process name, returning null for each. Its encryption key is produced by
 * decrypting the stored byte array.
 */
package com.quarivik.base.init;

import com.tencent.ep.commonbase.utils.XxteaCryptor;
import com.tencent.ep.storage.api.ExtendableDB;
import com.tencent.ep.storage.api.ExtendableEncryptDB;
import com.tencent.ep.storage.api.IStorageConfig;

import java.util.HashMap;

public class StorageConfig implements IStorageConfig {

    @Override
    public HashMap<String, ExtendableDB> getCommonDbList() {
        return null;
    }

    @Override
    public HashMap<String, ExtendableEncryptDB> getEncryptDbList() {
        return null;
    }

    @Override
    public String getContentProviderAuthor() {
        return null;
    }

    @Override
    public String getDataProcessName() {
        return null;
    }

    // Encrypted storage key; put your own encrypted key bytes here.
    public byte[] STORAGE_ENCRYPT_KEY = new byte[]{
            (byte) 0x00
    };

    @Override
    public String getEncryptKey() {
        // The stored bytes are decrypted with the key from XxteaCryptor.getKey(), and the result
        // is turned into a String using the platform default charset.
        byte[] dd = XxteaCryptor.decryptV2(STORAGE_ENCRYPT_KEY, XxteaCryptor.getKey());
        return new String(dd);
    }
}
