/*
 * A singleton that maps a numeric id to one of four manager singletons through their own
 * getInstance, so every caller of the same id shares one object. The result is typed Object, so
 * the caller must know which interface its id answers.
 */
package com.tencent.qqpimsecure.wificore.api;

import com.tencent.qqpimsecure.wificore.impl.WifiCloudInfoManagerImpl;
import com.tencent.qqpimsecure.wificore.impl.WifiConnectionManagerImpl;
import com.tencent.qqpimsecure.wificore.impl.WifiEventManagerImpl;
import com.tencent.qqpimsecure.wificore.impl.WifiListManagerImpl;

/**
 * wificore's services by number: 1 the scanned list, 2 the cloud (free-WiFi) info, 3 WiFi
 * events, 4 connections.
 */
public class WifiServiceCenter {
    /**
     * Ids start at 1; 0, negative ids and anything above 4 fall to the default and return null.
     */
    public static final int LIST = 1;
    public static final int CLOUD_INFO = 2;
    public static final int EVENT = 3;
    public static final int CONNECTION = 4;

    private static final WifiServiceCenter INSTANCE = new WifiServiceCenter();

    public static WifiServiceCenter getInstance() {
        return INSTANCE;
    }

    /**
     * For example, getService(3) returns WifiEventManagerImpl.getInstance(), while getService(5)
     * returns null rather than throwing.
     */
    public Object getService(int id) {
        switch (id) {
            case LIST:
                return WifiListManagerImpl.getInstance();
            case CLOUD_INFO:
                return WifiCloudInfoManagerImpl.getInstance();
            case EVENT:
                return WifiEventManagerImpl.getInstance();
            case CONNECTION:
                return WifiConnectionManagerImpl.getInstance();
            default:
                return null;
        }
    }
}
