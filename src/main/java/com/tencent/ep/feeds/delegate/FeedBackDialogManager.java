/*
 * Holds one feedback-dialog delegate per scene id in a shared concurrent map. The getter lazily
 * creates and caches a plugin-backed implementation bound to the scene. The setter replaces the
 * cached entry, so calling it before the first lookup means no default is built; passing null
 * throws NullPointerException because the map rejects null values.
 */
package com.tencent.ep.feeds.delegate;

import com.tencent.ep.feeds.delegate.feedback.FeedBackDialogDelegate;
import com.tencent.ep.feeds.delegate.feedback.FeedBackDialogPluginImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedBackDialogManager {

    public static Map<Integer, FeedBackDialogDelegate> MAP_INSTANCE = new ConcurrentHashMap<Integer, FeedBackDialogDelegate>();

    public static FeedBackDialogDelegate getFeedBackDialogDelegate(int scene) {
        FeedBackDialogDelegate iSingle = MAP_INSTANCE.get(scene);
        if (iSingle == null) {
            iSingle = new FeedBackDialogPluginImpl(scene);
            MAP_INSTANCE.put(scene, iSingle);
        }
        return iSingle;
    }

    public static void setFeedBackDialogDelegate(int scene, FeedBackDialogDelegate iSingle) {
        MAP_INSTANCE.put(scene, iSingle);
    }
}
