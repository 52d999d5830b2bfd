/*
 * Thread pool for image work whose thread count follows the network type, with tasks waiting in a
 * PriorityBlockingQueue. submit wraps each task in a PriorityFuture, the Comparable type that
 * queue orders by, and adjustPoolSize maps the current connection to a thread count applied
 * through setPoolSize.
 */
package app.imageloader;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityExecutor extends ThreadPoolExecutor {

    /**
     * Starting core size, also used for Wi-Fi, WiMAX, Ethernet, unrecognised mobile subtypes,
     * other connection types and no connection.
     */
    public static final int CORE_POOL_SIZE = 4;
    public static final int MAX_POOL_SIZE = 10;

    /**
     * Starts with core 4, max 10 and a keep-alive of 0 ms.
     */
    public PriorityExecutor() {
        super(CORE_POOL_SIZE, MAX_POOL_SIZE, 0L,
                TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>());
    }

    @Override
    public Future<?> submit(Runnable task) {
        // The wrapper is what lets the task sit in the priority queue, which orders its elements
        // through compareTo.
        PriorityFuture priorityFuture = new PriorityFuture(task);
        this.execute(priorityFuture);
        return priorityFuture;
    }

    public static final class PriorityFuture extends FutureTask<Void>
            implements Comparable<PriorityFuture> {
        public PriorityFuture(Runnable runnable) {
            super(runnable, null);
        }

        @Override
        public int compareTo(PriorityFuture another) {
            return -1;
        }
    }

    /**
     * No connection 4 threads, Wi-Fi, WiMAX or Ethernet 4, LTE, eHRPD or HSPA+ 3, UMTS, CDMA or
     * EVDO 2, EDGE or GPRS 1, anything else 4; a mobile connection on EDGE, for example, sets both
     * core and max to 1.
     */
    public void adjustPoolSize(NetworkInfo networkInfo) {
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            setPoolSize(CORE_POOL_SIZE);
        } else {
            int type = networkInfo.getType();
            switch (type) {
                case ConnectivityManager.TYPE_WIFI:
                case ConnectivityManager.TYPE_WIMAX:
                case ConnectivityManager.TYPE_ETHERNET:
                    setPoolSize(CORE_POOL_SIZE);
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            setPoolSize(3);
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            setPoolSize(2);
                            break;
                        case TelephonyManager.NETWORK_TYPE_EDGE: // 2G
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            setPoolSize(1);
                            break;
                        default:
                            setPoolSize(CORE_POOL_SIZE);
                            break;
                    }
                    break;
                default:
                    setPoolSize(CORE_POOL_SIZE);
                    break;
            }
        }
    }

    /**
     * Core and max always end equal to poolSize; from the initial core 4 and max 10, a call with 3
     * sets core then max to 3, and a later call with 4 raises max to 4 before core.
     */
    private void setPoolSize(int poolSize) {
        // core 不能大于 max：扩大时先设 max，缩小时先设 core
        if (poolSize > getCorePoolSize()) {
            this.setMaximumPoolSize(poolSize);
            this.setCorePoolSize(poolSize);
        } else {
            this.setCorePoolSize(poolSize);
            this.setMaximumPoolSize(poolSize);
        }
    }
}
