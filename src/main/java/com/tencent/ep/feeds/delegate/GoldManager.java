/*
 * Caches one gold delegate per scene id in a shared concurrent map, falling back to an empty
 * implementation until set stores another one.
 */
package com.tencent.ep.feeds.delegate;

import com.tencent.ep.feeds.delegate.gold.GoldDelegate;
import com.tencent.ep.feeds.delegate.gold.GoldEmptyImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GoldManager {

    public static Map<Integer, GoldDelegate> MAP_INSTANCE = new ConcurrentHashMap<Integer, GoldDelegate>();

    /**
     * Synchronized, so concurrent first lookups of one scene build a single fallback.
     */
    public synchronized static GoldDelegate get(int scene) {
        GoldDelegate iSingle = MAP_INSTANCE.get(scene);
        if (iSingle == null) {
            iSingle = new GoldEmptyImpl();
            MAP_INSTANCE.put(scene, iSingle);
        }
        return iSingle;
    }

    public static void set(int scene, GoldDelegate iSingle) {
        MAP_INSTANCE.put(scene, iSingle);
    }
}
