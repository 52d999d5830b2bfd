/*
 * Lets wificore read the host's build and version strings.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service;

/**
 * The host app's build and version, as wificore reads them.
 */
public interface IConfigManagerService {
    String getBuild();

    String getSoftFakeVersion();
}
