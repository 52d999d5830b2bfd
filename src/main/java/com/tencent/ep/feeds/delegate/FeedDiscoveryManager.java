/*
 * Caches one discovery delegate per scene id in a shared concurrent map. Until set stores another,
 * a scene gets an empty implementation that forwards requests onward.
 */
package com.tencent.ep.feeds.delegate;

import com.tencent.ep.feeds.delegate.discovery.DiscoveryDelegate;
import com.tencent.ep.feeds.delegate.discovery.DiscoveryEmptyImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedDiscoveryManager {

    public static Map<Integer, DiscoveryDelegate> MAP_INSTANCE = new ConcurrentHashMap<Integer, DiscoveryDelegate>();

    /**
     * The class-level lock makes check-then-create atomic among get callers, so each scene builds
     * one fallback; set does not take this lock.
     */
    public synchronized static DiscoveryDelegate get(int scene) {
        DiscoveryDelegate iSingle = MAP_INSTANCE.get(scene);
        if (iSingle == null) {
            iSingle = new DiscoveryEmptyImpl();
            MAP_INSTANCE.put(scene, iSingle);
        }
        return iSingle;
    }

    public static void set(int scene, DiscoveryDelegate iSingle) {
        MAP_INSTANCE.put(scene, iSingle);
    }
}
