/*
 * Lazily creates and caches one instance per requested interface. getService checks the cache,
 * then scans SERVICES for an @AIDLService whose interfaces() lists the class, builds it through
 * its no-argument constructor and caches it. Lookup and creation both run under the sInstances
 * lock, so concurrent first requests produce one instance.
 */
package com.tencent.ep.serviceprovider.api;

import android.content.Context;

import com.tencent.ep.adaptimpl.messagebus.MessageServiceImplAIDL;
import com.tencent.ep.serviceprovider.annotation.AIDLService;

import java.util.HashMap;

/**
 * Hands out the @AIDLService implementations by their binder interface, one instance each,
 * created on first request. This host runs them in the caller's process.
 */
public class ServiceManager {
    /** The classes annotated with @AIDLService. */
    private static final Class<?>[] SERVICES = {MessageServiceImplAIDL.class};
    /**
     * Keyed by interface, not by implementation: a service that declares two interfaces gets a
     * separate instance for each one.
     */
    private static final HashMap<Class<?>, Object> sInstances = new HashMap<>();

    private static final ServiceManager sInstance = new ServiceManager();

    /** Services here all live in this process, so every context gets the same manager. */
    public static ServiceManager with(Context context) {
        // context is never read, so any value, including null, returns the same manager.
        return sInstance;
    }

    /** The implementation of the interface, or null when no service declares it. */
    public Object getService(Class<?> iface) {
        synchronized (sInstances) {
            Object instance = sInstances.get(iface);
            if (instance != null) {
                return instance;
            }
            for (Class<?> service : SERVICES) {
                // Every class in SERVICES must carry @AIDLService, or getAnnotation returns null
                // and this line throws.
                for (Class<?> declared : service.getAnnotation(AIDLService.class).interfaces()) {
                    // Identity match on the exact class; a sub- or superinterface of a declared
                    // one does not match.
                    if (declared == iface) {
                        try {
                            instance = service.getDeclaredConstructor().newInstance();
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("cannot create " + service.getName(), e);
                        }
                        sInstances.put(iface, instance);
                        return instance;
                    }
                }
            }
            // When nothing matches, nothing is cached, so each later lookup for that interface
            // scans again.
            return null;
        }
    }
}
