/*
 * Maps each scene id to a page-jump delegate in a shared concurrent map. get builds and caches a
 * default implementation given that scene when none is stored. set replaces the stored delegate,
 * which changes what every later get for that scene returns.
 */
package com.tencent.ep.feeds.delegate;

import com.tencent.ep.feeds.delegate.page.FeedPageJumpDefaultImpl;
import com.tencent.ep.feeds.delegate.page.FeedPageJumpDelegate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedPageJumpManager {

    public static Map<Integer, FeedPageJumpDelegate> MAP_INSTANCE = new ConcurrentHashMap<Integer, FeedPageJumpDelegate>();

    public static FeedPageJumpDelegate get(int scene) {
        FeedPageJumpDelegate iSingle = MAP_INSTANCE.get(scene);
        if (iSingle == null) {
            iSingle = new FeedPageJumpDefaultImpl(scene);
            MAP_INSTANCE.put(scene, iSingle);
        }
        return iSingle;
    }

    public static void set(int scene, FeedPageJumpDelegate iSingle) {
        MAP_INSTANCE.put(scene, iSingle);
    }
}
