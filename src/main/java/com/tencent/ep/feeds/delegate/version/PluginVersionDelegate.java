/*
 * Gives the version string of the feeds plugin.
 */
package com.tencent.ep.feeds.delegate.version;

public interface PluginVersionDelegate {
    String getPluginVersion();
}
