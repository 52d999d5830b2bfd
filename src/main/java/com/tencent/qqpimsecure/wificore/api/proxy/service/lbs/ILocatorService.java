/*
 * Host location service to which observers are added and which starts accurate or normal locating.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service.lbs;

public interface ILocatorService {
    void addObserver(ILocatorObserver observer);

    void startAccurateLocate(double distance);

    void startNormalLocate();

    interface ILocatorObserver {
    }
}
