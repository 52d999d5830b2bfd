/*
 * Caches one feed-data filter per scene id in a shared concurrent map; set overrides the entry,
 * and get otherwise creates a video filter on the first lookup.
 */
package com.tencent.ep.feeds.delegate;

import com.tencent.ep.feeds.delegate.filter.FeedDataFilterDelegate;
import com.tencent.ep.feeds.delegate.filter.FeedDataFilterVideoImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedDataFilterManager {

    public static Map<Integer, FeedDataFilterDelegate> MAP_INSTANCE = new ConcurrentHashMap<Integer, FeedDataFilterDelegate>();

    public static FeedDataFilterDelegate get(int scene) {
        FeedDataFilterDelegate iSingle = MAP_INSTANCE.get(scene);
        if (iSingle == null) {
            // The default takes no scene id, so each scene gets its own instance, but that
            // instance is not told which scene it serves.
            iSingle = new FeedDataFilterVideoImpl();
            MAP_INSTANCE.put(scene, iSingle);
        }
        return iSingle;
    }

    public static void set(int scene, FeedDataFilterDelegate iSingle) {
        MAP_INSTANCE.put(scene, iSingle);
    }
}
