/*
 * Shared int constants, most of them single bits that callers combine into one channel or flag
 * value, plus two helpers that pull a field out of such a value by masking.
 */
package com.tencent.shark.api;

public class SharkCommonConst {
    /**
     * These are the callback-run bits; RUN_ON_THREAD is 0, which is what getCallbackRunType
     * returns when neither 8 nor 16 is set.
     */
    public static final int CALLBACK_RUN_ON_NET_THREAD = 16;
    public static final int CALLBACK_RUN_ON_THREAD = 0;
    public static final int CALLBACK_RUN_ON_UI = 8;
    public static final int CHANNEL_DEFAULT = 0;
    public static final int CHANNEL_LARGE_DATA = 2048;
    public static final int CHANNEL_ONLY_HTTP = 512;
    public static final int CHANNEL_ONLY_TCP = 1024;
    public static final int DEFAULT = 0;
    public static final int FORCE_PROFILE_PUSH = 128;
    public static final int HEARTBEAT_PACKET = 256;
    @Deprecated
    public static final int HTTP = 1;
    @Deprecated
    public static final int KEEP_CONNECTION = 4;
    /**
     * These are the priority bits 32 and 64; LOW_1 is 0, the value returned when neither bit is
     * set.
     */
    public static final int SEND_JCE_PRIORITY_HIGH_1 = 64;
    public static final int SEND_JCE_PRIORITY_LOW_1 = 0;
    public static final int SEND_JCE_PRIORITY_NORMAL = 32;
    public static final int SHARK_SEND_TIMEOUT = 180000;
    /**
     * This is 5000 above SHARK_SEND_TIMEOUT.
     */
    public static final int SHARK_SEND_TIMEOUT_PROCESS_PROXY = 185000;
    public static final int SHARK_TYPE_DEFAULT = 0;
    public static final int SHARK_TYPE_GLOBAL = 1;
    @Deprecated
    public static final int TCP = 2;
    public static final int TYPE_DEFAULT_IP_CHINA_MOBILE = 3;
    public static final int TYPE_DEFAULT_IP_CHINA_TELECOM = 5;
    public static final int TYPE_DEFAULT_IP_CHINA_UNICOM = 4;
    public static final int TYPE_DOMAIN_DATA_CHANNEL = 2;
    public static final int TYPE_DOMAIN_MAIN_CHANNEL = 1;

    public static final boolean isForcePush(int channel) {
        return false;
    }

    public static final int resetForcePushBit(int channel) {
        return channel;
    }

    /**
     * The mask 96 is NORMAL (32) | HIGH_1 (64); for channel 1104 (1024 + 64 + 16) the result is
     * 64.
     */
    public static final int getPriority(int channel) {
        return channel & 96;
    }

    /**
     * The mask 24 is ON_UI (8) | ON_NET_THREAD (16); for channel 1104 the result is 16.
     */
    public static final int getCallbackRunType(int channel) {
        return channel & 24;
    }
}
