/*
 * Maps each scene id to a toast delegate in a shared concurrent map. get caches a default toast
 * implementation, created without the scene id, on first use. set overrides that entry, and any
 * later get returns the override.
 */
package com.tencent.ep.feeds.delegate;

import com.tencent.ep.feeds.delegate.toast.FeedToastDefaultImpl;
import com.tencent.ep.feeds.delegate.toast.FeedToastDelegate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedToastManager {

    public static Map<Integer, FeedToastDelegate> MAP_INSTANCE = new ConcurrentHashMap<Integer, FeedToastDelegate>();

    public static FeedToastDelegate get(int scene) {
        FeedToastDelegate iSingle = MAP_INSTANCE.get(scene);
        if (iSingle == null) {
            iSingle = new FeedToastDefaultImpl();
            MAP_INSTANCE.put(scene, iSingle);
        }
        return iSingle;
    }

    public static void set(int scene, FeedToastDelegate iSingle) {
        MAP_INSTANCE.put(scene, iSingle);
    }
}
