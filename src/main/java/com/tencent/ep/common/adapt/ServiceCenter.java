/*
 * A static map shared by all threads; ConcurrentHashMap lets get and set run concurrently without
 * extra locking.
 */
package com.tencent.ep.common.adapt;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registry of the shared services, keyed by their interface. A later set for the same
 * interface replaces the earlier service; get returns null for an interface nothing registered.
 */
public class ServiceCenter {
    private static final ConcurrentHashMap<Class<?>, Object> sServices = new ConcurrentHashMap<>();

    public static <T> T get(Class<T> clazz) {
        // Class.cast checks the stored object's type and passes null through.
        return clazz.cast(sServices.get(clazz));
    }

    public static <T> void set(Class<T> clazz, T service) {
        // ConcurrentHashMap rejects null values, so null is taken to mean unregister.
        if (service == null) {
            sServices.remove(clazz);
        } else {
            sServices.put(clazz, service);
        }
    }
}
