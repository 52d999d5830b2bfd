/*
 * Keeps one feature-report delegate per scene id in a shared concurrent map, creating a default
 * implementation bound to that scene on the first lookup and returning the cached one on every
 * later lookup.
 */
package com.tencent.ep.feeds.delegate;

import com.tencent.ep.feeds.delegate.feature.FeatureReportDefaultImpl;
import com.tencent.ep.feeds.delegate.feature.FeatureReportDelegate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeatureReportManager {

    public static Map<Integer, FeatureReportDelegate> MAP_INSTANCE = new ConcurrentHashMap<Integer, FeatureReportDelegate>();

    public static FeatureReportDelegate get(int scene) {
        FeatureReportDelegate iSingle = MAP_INSTANCE.get(scene);
        if (iSingle == null) {
            iSingle = new FeatureReportDefaultImpl(scene);
            MAP_INSTANCE.put(scene, iSingle);
        }
        return iSingle;
    }
}
