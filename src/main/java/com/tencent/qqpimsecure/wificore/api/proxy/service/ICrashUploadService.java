/*
 * Host hook for reporting caught exceptions, attaching key-value user data and asking whether ANR
 * reports are on.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service;

/**
 * Where wificore hands the exceptions it catches.
 */
public interface ICrashUploadService {
    void handleCatchException(Thread thread, Throwable ex, String message, byte[] reportInfo);

    void putUserData(String key, String value);

    boolean isAnrReportEnable();
}
