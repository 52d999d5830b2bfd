/*
 * Caches one Shark request delegate per scene id in a shared concurrent map. The getter lazily
 * builds a default implementation bound to that scene, and the setter overrides it. Because the
 * map rejects null values, passing null to the setter throws NullPointerException.
 */
package com.tencent.ep.feeds.delegate;

import com.tencent.ep.feeds.delegate.shark.SharkRequestDefaultImpl;
import com.tencent.ep.feeds.delegate.shark.SharkRequestDelegate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SharkRequestManager {

    public static Map<Integer, SharkRequestDelegate> MAP_INSTANCE = new ConcurrentHashMap<Integer, SharkRequestDelegate>();

    public static SharkRequestDelegate getSharkRequestDelegate(int scene) {
        SharkRequestDelegate iSingle = MAP_INSTANCE.get(scene);
        if (iSingle == null) {
            iSingle = new SharkRequestDefaultImpl(scene);
            MAP_INSTANCE.put(scene, iSingle);
        }
        return iSingle;
    }

    public static void setSharkRequestDelegate(int scene, SharkRequestDelegate iSingle) {
        MAP_INSTANCE.put(scene, iSingle);
    }
}
