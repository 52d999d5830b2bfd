/*
 * Read by the storage library at setup. Each map pairs an authority with the database served under
 * it, split into plain ExtendableDB and ExtendableEncryptDB instances, and the latter use
 * getEncryptKey.
 */
package com.tencent.ep.storage.api;

import java.util.HashMap;

/**
 * What the host gives the storage library: extra databases by authority, the data process and its
 * provider authority (null for both means every process is the data process), and the key of the
 * encrypted databases.
 */
public interface IStorageConfig {
    HashMap<String, ExtendableDB> getCommonDbList();

    HashMap<String, ExtendableEncryptDB> getEncryptDbList();

    String getContentProviderAuthor();

    String getDataProcessName();

    String getEncryptKey();
}
