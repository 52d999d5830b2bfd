/*
 * Requests news for a count and cid; the result arrives through the callback.
 */
package com.tencent.ep.feeds.delegate.discovery;

public interface DiscoveryDelegate {
    int request(int adCount, long cid, DiscoveryCallback callback);
}
