/*
 * Tracks the system's WiFi and location broadcasts and fans them out to three places: the plugin
 * message service, the connection manager and the registered listeners. start() must run first. It
 * registers this singleton once and records the initial location state. onReceive then compares
 * each later providers broadcast against that recorded state. getCurrentSession reads the live
 * connection from WifiManager and derives its security from the matching saved configuration.
 * getActiveWifiAp joins that session to the scan list kept by WifiListManagerImpl.
 */
package com.tencent.qqpimsecure.wificore.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.tencent.qqpimsecure.wificore.api.event.CurrentSessionItem;
import com.tencent.qqpimsecure.wificore.api.event.IWifiEventManager;
import com.tencent.qqpimsecure.wificore.api.proxy.service.IMessageService;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;
import com.tencent.qqpimsecure.wificore.common.WifiUtil;
import com.tencent.qqpimsecure.wificore.util.PermissionUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the system's WiFi and location broadcasts: it forwards the WiFi ones to the message
 * service (sender 1034), hands connection changes to the connection manager, and tells the
 * listeners when WiFi or location is switched.
 */
public class WifiEventManagerImpl extends BroadcastReceiver implements IWifiEventManager {
    /**
     * Every WiFi broadcast intent is forwarded under this id. Location-provider broadcasts never
     * are.
     */
    public static final int MSG_WIFI_BROADCAST = 1034;

    /**
     * Eager singleton, so registered and gpsOpen exist once per process.
     */
    private static final WifiEventManagerImpl INSTANCE = new WifiEventManagerImpl();
    /**
     * Copy-on-write, so addListener may run while onReceive is iterating; each loop sees a
     * snapshot.
     */
    private final List<IWifiEventListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Read and written only inside the synchronized start().
     */
    private boolean registered;
    /**
     * Null until start() reads it. A null value makes the first providers broadcast notify
     * unconditionally.
     */
    private Boolean gpsOpen;

    public static WifiEventManagerImpl getInstance() {
        return INSTANCE;
    }

    /**
     * Registers for the broadcasts once.
     */
    public synchronized void start() {
        // A second call returns here, so the receiver is never registered twice.
        if (registered) {
            return;
        }
        registered = true;
        Context ctx = WifiCoreContext.getInstance().getPiApplicationContext();
        // The baseline is read before registering, so the first providers broadcast is compared
        // against a real value.
        gpsOpen = PermissionUtil.checkGpsIsOpen(ctx);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        ctx.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents without an action are dropped before any forwarding.
        if (action == null) {
            return;
        }
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
            boolean open = PermissionUtil.checkGpsIsOpen(context);
            // Listeners hear only real flips. The value is GPS OR network provider, so with the
            // network provider on, toggling GPS alone leaves it true and notifies no one.
            if (gpsOpen == null || gpsOpen != open) {
                gpsOpen = open;
                for (IWifiEventListener l : listeners) {
                    l.onGpsStateChanged(open);
                }
            }
            return;
        }
        // All four WiFi actions reach the message service before the local handling below. If
        // there is no service, only the local handling runs.
        IMessageService ms = WifiCoreContext.getInstance().getPluginContext().getMessageService();
        if (ms != null) {
            ms.sendInternalMsg(MSG_WIFI_BROADCAST, intent);
        }
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
            // ENABLING, DISABLING and UNKNOWN are skipped, so listeners get only the settled
            // on/off states.
            if (state == WifiManager.WIFI_STATE_ENABLED || state == WifiManager.WIFI_STATE_DISABLED) {
                for (IWifiEventListener l : listeners) {
                    l.onWifiStateChanged(state == WifiManager.WIFI_STATE_ENABLED);
                }
            }
        } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
            // Only listeners are told here. The scan list in WifiListManagerImpl is not refreshed
            // by this receiver.
            for (IWifiEventListener l : listeners) {
                l.onScanResultsAvailable();
            }
        } else {
            // NETWORK_STATE_CHANGED and SUPPLICANT_STATE_CHANGED end up here.
            WifiConnectionManagerImpl.getInstance().onSystemEvent(intent);
        }
    }

    @Override
    public AccessPoint getActiveWifiAp() {
        CurrentSessionItem item = getCurrentSession();
        if (item == null) {
            return null;
        }
        // The session is matched to the last scan by ssid and security. When that network is not
        // in the scan list, a bare point with a null bssid is returned instead.
        AccessPoint ap = WifiListManagerImpl.getInstance().getAccessPoint(item.mSsid, item.mSecurityType);
        return ap != null ? ap : new AccessPoint(item.mSsid, null, item.mSecurityType);
    }

    /**
     * The connected network, its security taken from its saved configuration; null when not
     * connected.
     */
    @Override
    public CurrentSessionItem getCurrentSession() {
        WifiManager wm = (WifiManager) WifiCoreContext.getInstance().getPiApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm.getConnectionInfo();
        // INVALID_NETWORK_ID means the device is not associated with any network.
        if (info == null || info.getNetworkId() == WifiUtil.INVALID_NETWORK_ID) {
            return null;
        }
        // WifiInfo reports UTF-8 SSIDs in double quotes. Stripping them makes the ssid match the
        // keys of the scan list.
        String ssid = WifiUtil.removeDoubleQuotes(info.getSSID());
        // The same ssid filter as the scan list, so a session never names a point the list would
        // refuse.
        if (!WifiUtil.isLegalSsid(ssid)) {
            return null;
        }
        // Stays SECURITY_NONE when no saved configuration has this network id.
        int security = WifiUtil.SECURITY_NONE;
        try {
            // Any exception here, including a null configuration list, leaves security at
            // SECURITY_NONE.
            for (android.net.wifi.WifiConfiguration wc : wm.getConfiguredNetworks()) {
                if (wc.networkId == info.getNetworkId()) {
                    security = WifiUtil.getSecurity(wc);
                }
            }
        } catch (Exception e) {
            // no saved configurations readable: taken as open
        }
        return new CurrentSessionItem(ssid, security);
    }

    @Override
    public void addListener(IWifiEventListener listener) {
        // Duplicates are ignored, so a listener registered twice is still called once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
