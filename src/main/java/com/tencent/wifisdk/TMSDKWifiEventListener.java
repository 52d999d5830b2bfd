/*
 * TMSDKWifiManager posts the connection callbacks to the main thread, and each finished connection
 * reaches a listener as exactly one of success, failure or cancel.
 */
package com.tencent.wifisdk;

/**
 * WiFi, location and connection events. onConnectionStateChanged states: 0 and 1 connecting,
 * 2 slow.
 */
public interface TMSDKWifiEventListener {
    void onWifiDisabled();

    void onWifiEnabled();

    void onGPSDisabled();

    void onGPSEnabled();

    void onConnectionStart(TMSDKFreeWifiInfo info);

    void onConnectionStateChanged(int state, TMSDKFreeWifiInfo info);

    void onConnectionSuccess(TMSDKFreeWifiInfo info);

    void onConnectionFailed(int errorCode, TMSDKFreeWifiInfo info);

    void onConnectionCancel();
}
