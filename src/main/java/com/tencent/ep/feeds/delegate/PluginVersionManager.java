/*
 * Caches one plugin-version delegate per scene id in a shared concurrent map. get creates a
 * default implementation, not bound to the scene, on the first lookup of that scene and returns
 * the cached one afterwards. set replaces the cached delegate for later lookups.
 */
package com.tencent.ep.feeds.delegate;

import com.tencent.ep.feeds.delegate.version.PluginVersionDefaultImpl;
import com.tencent.ep.feeds.delegate.version.PluginVersionDelegate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PluginVersionManager {

    public static Map<Integer, PluginVersionDelegate> MAP_INSTANCE = new ConcurrentHashMap<Integer, PluginVersionDelegate>();

    public static PluginVersionDelegate get(int scene) {
        PluginVersionDelegate iSingle = MAP_INSTANCE.get(scene);
        if (iSingle == null) {
            iSingle = new PluginVersionDefaultImpl();
            MAP_INSTANCE.put(scene, iSingle);
        }
        return iSingle;
    }

    public static void set(int scene, PluginVersionDelegate iSingle) {
        MAP_INSTANCE.put(scene, iSingle);
    }
}
