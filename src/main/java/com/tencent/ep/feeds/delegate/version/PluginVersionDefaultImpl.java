/*
 * Returns BuildConfig.VERSION_NAME, fixed when the feeds SDK is built.
 */
package com.tencent.ep.feeds.delegate.version;

import com.tencent.ep.feeds.BuildConfig;

/**
 * Reports the feeds SDK's own version.
 */
public class PluginVersionDefaultImpl implements PluginVersionDelegate {
    @Override
    public String getPluginVersion() {
        return BuildConfig.VERSION_NAME;
    }
}
