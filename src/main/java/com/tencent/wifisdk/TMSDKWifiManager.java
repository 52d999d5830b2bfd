/*
 * Runs the WiFi SDK as one process-wide instance. init builds it and hooks up wificore's event and
 * connection managers; the host then registers listeners and calls startUpdateTask, connectWifi or
 * cancelWifi. An update checks WiFi, location permission and GPS, starts a scan, shows the current
 * list, asks WifiCoreAgent to recognize the access points, and ends with onUpdateFinish carrying
 * the free networks. The updating flag, shared with the event watchers, lets later scan results
 * and WiFi or GPS coming back keep refreshing the list until stopUpdateTask.
 */
package com.tencent.wifisdk;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.qqpimsecure.wificore.api.connect.ConnectResult;
import com.tencent.qqpimsecure.wificore.api.connect.IWifiConnectionListener;
import com.tencent.qqpimsecure.wificore.api.event.IWifiEventManager;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.impl.WifiConnectionManagerImpl;
import com.tencent.qqpimsecure.wificore.impl.WifiEventManagerImpl;
import com.tencent.qqpimsecure.wificore.impl.WifiListManagerImpl;
import com.tencent.qqpimsecure.wificore.impl.recognize.RecognizedAccessPoint;
import com.tencent.qqpimsecure.wificore.impl.recognize.WifiCoreAgent;
import com.tencent.qqpimsecure.wificore.recognize.online.OnlineRecognizerBase;
import com.tencent.qqpimsecure.wificore.util.PermissionUtil;
import com.tencent.wifisdk.accelerate.WiFiBoosterCore;
import com.tencent.wifisdk.inner.RaltaRaContext;
import com.tencent.wifisdk.utils.WifiBusinessHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The WiFi SDK's facade: it sets the SDK up, runs list updates (scan, then the free-WiFi lookup)
 * and connections, and hands their results to the registered listeners on the main thread.
 */
public class TMSDKWifiManager {
    public static final String TAG = "TMSDKWifiManager";
    public static final String KEY_ORIENTATION_CONFIGURATION = "key_orientation_configuration";

    /**
     * These codes go to onUpdateFinish; any code other than UPDATE_OK comes with an empty list.
     */
    public static final int UPDATE_OK = 0;
    public static final int UPDATE_NO_LOCATION = -1;
    public static final int UPDATE_WIFI_DISABLED = -2;
    public static final int UPDATE_GPS_DISABLED = -3;
    public static final int UPDATE_ERROR = -4;

    /**
     * Set once by the first init; getInstance returns null before that.
     */
    private static TMSDKWifiManager sInstance;
    /**
     * Replaced on every init call, unlike sInstance.
     */
    private static TMSDKCustomConfig sCustomConfig;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lists let listeners register or unregister, even from inside a callback, while
     * a loop over them runs, without a ConcurrentModificationException.
     */
    private final List<TMSDKWifiListUpdateListener> listListeners = new CopyOnWriteArrayList<>();
    private final List<TMSDKWifiEventListener> eventListeners = new CopyOnWriteArrayList<>();
    /**
     * True between startUpdateTask and stopUpdateTask. It is volatile because the event callbacks
     * that read it may run on a different thread from the one that set it.
     */
    private volatile boolean updating;

    public interface INetworkSpeedUpCallback {
        void onResult(ArrayList<TMSDKNetworkAppInfo> apps);

        void onProgress(TMSDKProgressInfo progress);
    }

    private TMSDKWifiManager(Context context) {
        // Keeps the application context, so the long-lived singleton does not hold an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Must run before getInstance is used. A later call replaces the custom config and calls
     * RaltaRaContext.init again, but keeps the first instance and its watchers, so the wificore
     * listeners are never added twice.
     */
    public static synchronized void init(Context context, TMSDKCustomConfig config) {
        sCustomConfig = config;
        RaltaRaContext.init(context);
        if (sInstance == null) {
            sInstance = new TMSDKWifiManager(context);
            sInstance.watchEvents();
        }
    }

    public static TMSDKWifiManager getInstance() {
        return sInstance;
    }

    public static TMSDKCustomConfig getCustomConfig() {
        return sCustomConfig;
    }

    public static void setEnableLog(boolean enable) {
        RaltaRaContext.setTMSDKLogEnable(enable);
    }

    /**
     * Lists the running apps that use the network, stops them, and reports the progress.
     */
    public static void startNetworkSpeedUp(Context context, INetworkSpeedUpCallback callback) {
        WiFiBoosterCore.startBoost(context, callback);
    }

    public void registerListUpdateListener(TMSDKWifiListUpdateListener listener) {
        // Registering the same listener twice is ignored, so it is called once per event.
        if (!listListeners.contains(listener)) {
            listListeners.add(listener);
        }
    }

    public void registerWifiEventListener(TMSDKWifiEventListener listener) {
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void unregisterWifiEventListener(TMSDKWifiEventListener listener) {
        eventListeners.remove(listener);
    }

    /**
     * Clears both lists. The wificore watchers set up in init stay active and keep driving
     * refreshes while updating is true.
     */
    public void unregisterAll() {
        listListeners.clear();
        eventListeners.clear();
    }

    /**
     * Starts a list update: the listeners get onUpdateStart, then the scanned list, then
     * onUpdateFinish once the free-WiFi lookup has answered, or at once with the reason the
     * scan cannot run. New scan results update the list again until stopUpdateTask.
     */
    public void startUpdateTask(boolean userAsked) {
        // Set before the post, so WiFi events that arrive in between already see an update
        // running.
        updating = true;
        // This source value goes to recognize: 0 when the user asked, 1 otherwise. Scan-result
        // refreshes and event restarts always use 1.
        final int source = userAsked ? 0 : 1;
        // Runs at once when already on the main thread and is posted there otherwise, so listeners
        // get onUpdateStart on the main thread.
        post(new Runnable() {
            @Override
            public void run() {
                for (TMSDKWifiListUpdateListener l : listListeners) {
                    l.onUpdateStart();
                }
                // For example, with WiFi off the result is -2, and listeners get
                // onUpdateFinish(-2, empty list) without any scan.
                int error = checkScanError();
                if (error != UPDATE_OK) {
                    finishUpdate(error);
                    return;
                }
                // The scan runs asynchronously, so the list read right after it may hold older
                // results; fresh ones come later through onScanResultsAvailable.
                wifiManager().startScan();
                updateList(source, true);
            }
        });
    }

    /**
     * This only clears the flag. An update already posted or waiting on the lookup still finishes,
     * but later scan results and WiFi or GPS turning on no longer start one.
     */
    public void stopUpdateTask(boolean userAsked) {
        updating = false;
    }

    private WifiManager wifiManager() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The checks run in a fixed order, so with WiFi off and no permission the result is
     * UPDATE_WIFI_DISABLED.
     */
    private int checkScanError() {
        if (!wifiManager().isWifiEnabled()) {
            return UPDATE_WIFI_DISABLED;
        }
        if (!PermissionUtil.hasLocationPermission(context)) {
            return UPDATE_NO_LOCATION;
        }
        if (!PermissionUtil.checkGpsIsOpen(context)) {
            return UPDATE_GPS_DISABLED;
        }
        return UPDATE_OK;
    }

    /**
     * Reads the scan results, shows them, and asks the lookup about them; finish says whether
     * the lookup's answer ends an update.
     */
    private void updateList(int source, final boolean finish) {
        WifiListManagerImpl.getInstance().refresh();
        final List<AccessPoint> aps = WifiListManagerImpl.getInstance().fetchAccessPointList(true);
        for (TMSDKWifiListUpdateListener l : listListeners) {
            l.onScanResult(aps);
        }
        // With nothing scanned, the lookup is skipped. An update started by startUpdateTask still
        // ends with UPDATE_OK and whatever free list WifiBusinessHelper holds.
        if (aps.isEmpty()) {
            if (finish) {
                finishUpdate(UPDATE_OK);
            }
            return;
        }
        // No thread is assumed for this callback; its work is posted to the main thread.
        WifiCoreAgent.getInstance().recognize(aps, source, new OnlineRecognizerBase.RecognizeCallback() {
            @Override
            public void onRecognizeDone(boolean ok, ArrayList<RecognizedAccessPoint> accessPoints, final int retCode) {
                Log.i(TAG, "recognize done: " + ok + " ret " + retCode);
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The list is fetched again rather than reusing aps, so listeners see it
                        // as it stands after the lookup has answered.
                        List<AccessPoint> all = WifiListManagerImpl.getInstance().fetchAccessPointList(true);
                        for (TMSDKWifiListUpdateListener l : listListeners) {
                            l.onScanResult(all);
                        }
                        // This also runs when ok is false, and the update still ends with
                        // UPDATE_OK.
                        if (finish) {
                            finishUpdate(UPDATE_OK);
                        }
                    }
                });
            }
        });
    }

    private void finishUpdate(int code) {
        // Free networks are read only for UPDATE_OK; every other code delivers an empty list,
        // never null.
        List<TMSDKFreeWifiInfo> free = new ArrayList<>();
        if (code == UPDATE_OK) {
            for (AccessPoint ap : WifiBusinessHelper.getFreeWifiList()) {
                free.add(WifiBusinessHelper.generateInfoByAccessPoint(ap));
            }
        }
        for (TMSDKWifiListUpdateListener l : listListeners) {
            l.onUpdateFinish(code, free);
        }
    }

    /**
     * Connects to the network of info; a secured one with password (null or empty: the free-WiFi
     * lookup's password, else its saved configuration). The event listeners get start, state
     * changes and the end.
     */
    public void connectWifi(TMSDKFreeWifiInfo info, final String password) {
        // Prefers the access point from the scanned list; otherwise it builds one from the info's
        // ssid, bssid and security.
        AccessPoint found = WifiListManagerImpl.getInstance().getAccessPoint(info.ssid, info.security);
        final AccessPoint ap = found != null ? found : new AccessPoint(info.ssid, info.bssid, info.security);
        // Progress and the result do not come back from this call but through the connection
        // listener added in watchEvents.
        WifiConnectionManagerImpl.getInstance().connect(ap, password);
    }

    public void cancelWifi() {
        WifiConnectionManagerImpl.getInstance().cancel();
    }

    /**
     * Runs r synchronously when already on the main thread, so callbacks stay in order with the
     * caller's own code; otherwise it is queued on the main looper.
     */
    private void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /**
     * Called only from the first init. It bridges wificore's WiFi, GPS and scan events, and its
     * connection events, to this class's listeners.
     */
    private void watchEvents() {
        WifiEventManagerImpl.getInstance().addListener(new IWifiEventManager.IWifiEventListener() {
            @Override
            public void onWifiStateChanged(boolean enabled) {
                // These calls run on the thread that delivers the wificore event and are not
                // posted, unlike the connection callbacks below.
                for (TMSDKWifiEventListener l : eventListeners) {
                    if (enabled) {
                        l.onWifiEnabled();
                    } else {
                        l.onWifiDisabled();
                    }
                }
                // Turning WiFi back on during an update restarts it as automatic, so a list that
                // ended with UPDATE_WIFI_DISABLED refreshes by itself.
                if (enabled && updating) {
                    startUpdateTask(false);
                }
            }

            @Override
            public void onGpsStateChanged(boolean enabled) {
                for (TMSDKWifiEventListener l : eventListeners) {
                    if (enabled) {
                        l.onGPSEnabled();
                    } else {
                        l.onGPSDisabled();
                    }
                }
                if (enabled && updating) {
                    // The same restart clears a list that ended with UPDATE_GPS_DISABLED once GPS
                    // is turned on.
                    startUpdateTask(false);
                }
            }

            @Override
            public void onScanResultsAvailable() {
                // Scan results refresh the list only while updating, and with finish false, so no
                // extra onUpdateFinish is sent. updateList runs here on the event's thread.
                if (updating && checkScanError() == UPDATE_OK) {
                    updateList(1, false);
                }
            }
        });
        WifiEventManagerImpl.getInstance().start();
        WifiConnectionManagerImpl.getInstance().addWifiConnectionListener(new IWifiConnectionListener() {
            @Override
            public void onStart(final AccessPoint ap) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        TMSDKFreeWifiInfo info = WifiBusinessHelper.generateInfoByAccessPoint(ap);
                        for (TMSDKWifiEventListener l : eventListeners) {
                            l.onConnectionStart(info);
                        }
                    }
                });
            }

            @Override
            public void onConnectingWifi(final AccessPoint ap, int trytime) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        TMSDKFreeWifiInfo info = WifiBusinessHelper.generateInfoByAccessPoint(ap);
                        for (TMSDKWifiEventListener l : eventListeners) {
                            // Every connecting attempt is reported as state 1, whatever trytime
                            // is.
                            l.onConnectionStateChanged(1, info);
                        }
                    }
                });
            }

            @Override
            public void onConnectWifiResult(AccessPoint ap, ConnectResult cr) {
            }

            @Override
            public void onFinish(final AccessPoint ap, final ConnectResult result) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        TMSDKFreeWifiInfo info = WifiBusinessHelper.generateInfoByAccessPoint(ap);
                        for (TMSDKWifiEventListener l : eventListeners) {
                            // Any final state other than SUCCESS or FAILED is reported as a
                            // cancel.
                            if (result.mState == ConnectResult.FinalState.SUCCESS) {
                                l.onConnectionSuccess(info);
                            } else if (result.mState == ConnectResult.FinalState.FAILED) {
                                l.onConnectionFailed(result.mErrorCode, info);
                            } else {
                                l.onConnectionCancel();
                            }
                        }
                    }
                });
            }
        });
    }
}
