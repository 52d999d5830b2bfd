/*
 * Forwards each wificore log line, with its priority and tag unchanged, to the common Log.println.
 */
package com.tencent.wifisdk.proxy;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.qqpimsecure.wificore.api.proxy.util.log.ILoggerBridge;

/**
 * wificore's debug log, written through the common Log.
 */
public class LogProxy implements ILoggerBridge {
    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
