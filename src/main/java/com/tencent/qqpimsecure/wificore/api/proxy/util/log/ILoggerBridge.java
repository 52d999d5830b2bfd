/*
 * Takes one log line as priority, tag and message.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.util.log;

/**
 * Debug logger handed to wificore by the host.
 */
public interface ILoggerBridge {
    void log(int priority, String tag, String message);
}
