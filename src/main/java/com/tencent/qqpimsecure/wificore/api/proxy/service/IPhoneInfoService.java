/*
 * Host calls for the device IMEI and whether a SIM is present.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service;

/**
 * Device facts that go into the free-WiFi lookup.
 */
public interface IPhoneInfoService {
    String getIMEI();

    boolean hasSIM();
}
