/*
 * A process-wide static registry. The host wires in a service factory (which supplies the cryptor
 * and thread pool), the outlet, the application context and mode flags. Shared objects such as the
 * queue proxy and the two loopers are built on first request using double-checked locking. encrypt
 * and decrypt wrap the cryptor and turn its exceptions into null. setServiceFactory has to run
 * before getSharkThreadPool, getLooper, getLiteLooper, or encrypt and decrypt on non-empty data,
 * because those dereference sServiceFactory or sSharkCryptor.
 */
package com.tencent.shark.api;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import shark.internal.core.net.config.AdConfig;

public class SharkHelper {
    public static final boolean KEEP_TEST_CODE = false;
    public static final String TAG = "SharkHelper";
    public static boolean isSharkNetAsyncInitFinish;
    public static boolean isSharkNetSyncInitFinish;
    public static Context sApplicationContext;
    public static boolean sIsDevelopMode = false;
    public static boolean sIsSendProcess = false;
    public static boolean sIsTestServer = false;
    public static Looper sLiteLooper;
    public static Looper sLooper;
    public static String sServerAddr;
    public static IServiceFactory sServiceFactory;
    public static ISharkCryptor sSharkCryptor;
    public static ISharkOutlet sSharkOutlet;
    public static SharkQueue sSharkQueue;
    public static ISharkThreadPool sSharkThreadPool;

    /**
     * The cryptor is fetched once here, and encrypt and decrypt use this cached instance rather
     * than asking the factory each time.
     */
    public static void setServiceFactory(IServiceFactory serviceFactory) {
        sServiceFactory = serviceFactory;
        sSharkCryptor = sServiceFactory.getSharkCryptor();
    }

    /**
     * Taken from the factory on the first call and cached for every later call.
     */
    public static ISharkThreadPool getSharkThreadPool() {
        if (sSharkThreadPool == null) {
            sSharkThreadPool = sServiceFactory.getSharkThreadPool();
        }
        return sSharkThreadPool;
    }

    public static void setApplicaionContext(Context context) {
        // Keeps the application context instead of the one passed in, so a passed Activity is not
        // retained; the argument must be non-null.
        sApplicationContext = context.getApplicationContext();
    }

    public static Context getApplicaionContext() {
        return sApplicationContext;
    }

    /**
     * If this runs before getSharkQueue, the given instance is returned there and no
     * SharkQueueProxy is built; if it runs afterwards, it replaces the proxy.
     */
    public static void initSharkQueueInstance(SharkQueue sharkQueue) {
        Log.d("SharkHelper", "[shark_init]initSharkQueueInstance(), sharkQueue: " + sharkQueue);
        sSharkQueue = sharkQueue;
    }

    public static SharkQueue getSharkQueue() {
        if (sSharkQueue == null) {
            synchronized (SharkQueueProxy.class) {
                if (sSharkQueue == null) {
                    // Built once under the SharkQueueProxy class lock; the second null check stops
                    // a thread that waited on the lock from building another proxy.
                    sSharkQueue = new SharkQueueProxy(AdConfig.getValue(3, 8589934592L));
                }
            }
        }
        return sSharkQueue;
    }

    public static boolean isSharkVip(int uiCmd) {
        return uiCmd == 152 || uiCmd == 1;
    }

    public static boolean isTcpVip(int uiCmd) {
        return uiCmd == 997 || uiCmd == 999;
    }

    public static void setIsSendProcess(boolean sendProcess) {
        sIsSendProcess = sendProcess;
    }

    public static boolean isSendProcess() {
        return sIsSendProcess;
    }

    public static void setServerAddr(String serverAddr) {
        sServerAddr = serverAddr;
    }

    public static String getServerAddr() {
        return sServerAddr;
    }

    public static void setIsDevelopMode(boolean developMode) {
        sIsDevelopMode = developMode;
    }

    public static boolean isDevelopMode() {
        return sIsDevelopMode;
    }

    public static void setSharkOutlet(ISharkOutlet sharkOutLet) {
        Log.v("SharkHelper", "[shark_init]setSharkOutlet(), sharkOutLet: " + sharkOutLet);
        sSharkOutlet = sharkOutLet;
    }

    public static ISharkOutlet getSharkOutlet() {
        return sSharkOutlet;
    }

    public static void setIsTestServer(boolean isTestServer) {
        sIsTestServer = isTestServer;
    }

    public static boolean isTestServer() {
        return sIsTestServer;
    }

    public static Looper getLooper() {
        if (sLooper == null) {
            synchronized (SharkHelper.class) {
                if (sLooper == null) {
                    // start() must come before getLooper(), because HandlerThread.getLooper
                    // returns null for a thread that is not yet alive.
                    HandlerThread thread = getSharkThreadPool().newFreeHandlerThread("Shark-Looper", 0);
                    thread.start();
                    sLooper = thread.getLooper();
                }
            }
        }
        return sLooper;
    }

    public static Looper getLiteLooper() {
        if (sLiteLooper == null) {
            synchronized (SharkHelper.class) {
                if (sLiteLooper == null) {
                    // Follows the same pattern as getLooper but with its own thread and field, so
                    // work posted to the two loopers runs on separate threads.
                    HandlerThread thread = getSharkThreadPool().newFreeHandlerThread("Shark-Lite-Looper", 0);
                    thread.start();
                    sLiteLooper = thread.getLooper();
                }
            }
        }
        return sLiteLooper;
    }

    /**
     * Any non-null array of exactly one byte counts, whatever its value; the response check below
     * applies the same rule.
     */
    public static boolean isHeartBeatReqData(byte[] data) {
        return data != null && data.length == 1;
    }

    public static boolean isHeartBeatRespData(byte[] data) {
        return data != null && data.length == 1;
    }

    public static byte[] decrypt(byte[] input, byte[] key) {
        // Null or empty input is returned as is without touching the cryptor, so sSharkCryptor may
        // be unset in that case; a cryptor exception yields null, so callers must tell that null
        // apart from a passed-through null.
        if (input == null || input.length == 0) {
            return input;
        }
        try {
            return sSharkCryptor.decrypt(input, key);
        } catch (Throwable e) {
            Log.e("SharkHelper", "[shark_e]decrypt(), exception: " + e.toString());
            return null;
        }
    }

    /**
     * Mirrors decrypt: null or empty data passes through unchanged, and any Throwable from the
     * cryptor is logged and turned into null.
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        if (data == null || data.length == 0) {
            return data;
        }
        try {
            return sSharkCryptor.encrypt(data, key);
        } catch (Throwable e) {
            Log.e("SharkHelper", "[shark_e]encrypt(), exception: " + e.toString());
            return null;
        }
    }
}
