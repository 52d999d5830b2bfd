/*
 * Returns fetched news content items, or an error code on failure.
 */
package com.tencent.ep.feeds.delegate.discovery;

import Protocol.MNewsInfo.NewsContentInfo;

import java.util.List;

public interface DiscoveryCallback {
    void onSuccess(List<NewsContentInfo> newsContentInfos);

    void onFailed(int errorCode);
}
