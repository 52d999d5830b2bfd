/*
 * Integer get and put by key, with a default supplied for reads.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service;

/**
 * wificore's own key-value store.
 */
public interface IPreferenceService {
    int getInt(String key, int defaultValue);

    boolean putInt(String key, int value);
}
