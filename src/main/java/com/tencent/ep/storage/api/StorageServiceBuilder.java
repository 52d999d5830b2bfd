/*
 * Creates the single StorageServiceImpl, with argument 0, when the class loads, and getService
 * always returns that same instance.
 */
package com.tencent.ep.storage.api;

import com.tencent.ep.storage.impl.storage.StorageServiceImpl;

/**
 * Holds the process's one storage service; it is usable once its init has run.
 */
public class StorageServiceBuilder {
    private static final StorageServiceImpl sService = new StorageServiceImpl(0);

    public static StorageServiceImpl getService() {
        return sService;
    }
}
