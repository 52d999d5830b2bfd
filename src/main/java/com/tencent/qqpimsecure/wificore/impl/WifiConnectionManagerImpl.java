/*
 * Keeps one attempt at a time in target and targetNetworkId, both read and written under the
 * instance lock, while listeners are always called outside it. connect records the target, tells
 * listeners it started, then saves and enables the configuration; the attempt ends only through
 * finish, reached from a failed enable, from onSystemEvent or from cancel. finish clears the
 * target first, so each attempt reports its result once.
 */
package com.tencent.qqpimsecure.wificore.impl;

import MWIFI.FreeWifiInfo;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.tencent.qqpimsecure.wificore.api.connect.ConnectResult;
import com.tencent.qqpimsecure.wificore.api.connect.IWifiConnectionListener;
import com.tencent.qqpimsecure.wificore.api.connect.IWifiConnectionManager;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.common.WifiConfigurationManager;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;
import com.tencent.qqpimsecure.wificore.common.WifiUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Connects to one access point at a time through WifiManager: it adds or updates the network's
 * configuration (without a password from the caller, a secured free network takes the lookup's
 * first password), enables it, and ends the attempt on the system's broadcasts (connected to that
 * network: success; an authentication error: failure) or on cancel().
 */
public class WifiConnectionManagerImpl implements IWifiConnectionManager {
    /** failure code of a wrong password or key */
    public static final int ERROR_AUTHENTICATING = -1;
    /** failure code when the configuration could not be saved or enabled */
    public static final int ERROR_CONFIG = -2;

    private static final WifiConnectionManagerImpl INSTANCE = new WifiConnectionManagerImpl();
    /**
     * Copy-on-write so a listener may add or remove listeners from inside a callback; each loop
     * walks a snapshot.
     */
    private final List<IWifiConnectionListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The access point of the running attempt, or null when none runs.
     */
    private AccessPoint target;
    /**
     * Set only once enable succeeded, so cancel disables a network only after connect has enabled
     * it.
     */
    private int targetNetworkId = WifiUtil.INVALID_NETWORK_ID;

    public static WifiConnectionManagerImpl getInstance() {
        return INSTANCE;
    }

    private static WifiManager wifiManager() {
        return (WifiManager) WifiCoreContext.getInstance().getPiApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void addWifiConnectionListener(IWifiConnectionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeWifiConnectionListener(IWifiConnectionListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean connect(AccessPoint ap, String password) {
        synchronized (this) {
            // A new connect replaces a running attempt without ending it; later finish calls for
            // the old access point find a different target and notify nobody.
            target = ap;
        }
        for (IWifiConnectionListener l : listeners) {
            l.onStart(ap);
        }
        FreeWifiInfo free = ap.getWifiCloudInfo().getFreeWifiInfo();
        // Example: a PSK access point, an empty password and a reply whose vecPassword holds two
        // entries uses the first; an open network never takes one.
        if (TextUtils.isEmpty(password) && ap.getSecurity() != WifiUtil.SECURITY_NONE && free != null
                && free.vecPassword != null && !free.vecPassword.isEmpty()) {
            // a secured free network: the first password that the lookup gave
            password = free.vecPassword.get(0).passWord;
        }
        WifiManager wm = wifiManager();
        WifiConfiguration existing = WifiConfigurationManager.getInstance().getConfig(ap.getSsid(), ap.getSecurity());
        int netId;
        // A saved configuration with no password is enabled as it is, keeping its stored key;
        // otherwise a new one is built and either replaces the saved entry under its id or is
        // added.
        if (existing != null && TextUtils.isEmpty(password)) {
            netId = existing.networkId;
        } else {
            WifiConfiguration config = buildConfig(ap, password);
            if (existing != null) {
                config.networkId = existing.networkId;
                netId = wm.updateNetwork(config);
            } else {
                netId = wm.addNetwork(config);
            }
        }
        // An add or update that returned -1 and a refused enable both end as ERROR_CONFIG; true
        // makes the system disable the other saved networks.
        if (netId == WifiUtil.INVALID_NETWORK_ID || !wm.enableNetwork(netId, true)) {
            finish(ap, new ConnectResult(ConnectResult.FinalState.FAILED, ERROR_CONFIG));
            return false;
        }
        synchronized (this) {
            targetNetworkId = netId;
        }
        wm.saveConfiguration();
        // Returning true only means the attempt started; its outcome arrives later through
        // onConnectWifiResult and onFinish.
        wm.reconnect();
        for (IWifiConnectionListener l : listeners) {
            l.onConnectingWifi(ap, 1);
        }
        return true;
    }

    /**
     * Builds a fresh configuration whose SSID is wrapped in quotes, as WifiConfiguration expects
     * for a plain-text name.
     */
    static WifiConfiguration buildConfig(AccessPoint ap, String password) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ap.getSsid() + "\"";
        switch (ap.getSecurity()) {
            case WifiUtil.SECURITY_WEP:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                int keyLength = password == null ? 0 : password.length();
                // A WEP key of 10 or 26 hex digits is a raw hex key and stays unquoted; e.g.
                // 0123456789 is kept as is while abcde is quoted as text.
                if ((keyLength == 10 || keyLength == 26) && password.matches("[0-9A-Fa-f]+")) {
                    config.wepKeys[0] = password;
                } else {
                    config.wepKeys[0] = "\"" + password + "\"";
                }
                config.wepTxKeyIndex = 0;
                break;
            case WifiUtil.SECURITY_PSK:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                config.preSharedKey = "\"" + password + "\"";
                break;
            case WifiUtil.SECURITY_EAP:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);
                break;
            default:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        return config;
    }

    @Override
    public void cancel() {
        AccessPoint ap;
        int netId;
        // Copies the state under the lock and acts outside it; with no running attempt nothing
        // happens and no listener is told.
        synchronized (this) {
            ap = target;
            netId = targetNetworkId;
        }
        if (ap == null) {
            return;
        }
        if (netId != WifiUtil.INVALID_NETWORK_ID) {
            // Disables the network that connect enabled, so the system stops trying it.
            wifiManager().disableNetwork(netId);
        }
        finish(ap, new ConnectResult(ConnectResult.FinalState.CANCELED, 0));
    }

    /**
     * A connection broadcast of the system, while an attempt is running.
     */
    void onSystemEvent(Intent intent) {
        AccessPoint ap;
        synchronized (this) {
            ap = target;
        }
        if (ap == null) {
            return;
        }
        // Only a connected state whose current ssid matches the target, quotes ignored, ends in
        // success; a connection to another network is ignored.
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            WifiInfo wifiInfo = wifiManager().getConnectionInfo();
            if (info != null && info.isConnected() && wifiInfo != null
                    && WifiUtil.isSsidEque(wifiInfo.getSSID(), ap.getSsid())) {
                finish(ap, new ConnectResult(ConnectResult.FinalState.SUCCESS, 0));
            }
        } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            int error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0);
            SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
            // An authentication error fails the attempt with ERROR_AUTHENTICATING; any other
            // supplicant state short of COMPLETED only repeats the progress callback.
            if (error == WifiManager.ERROR_AUTHENTICATING) {
                finish(ap, new ConnectResult(ConnectResult.FinalState.FAILED, ERROR_AUTHENTICATING));
            } else if (state != null && state != SupplicantState.COMPLETED) {
                for (IWifiConnectionListener l : listeners) {
                    l.onConnectingWifi(ap, 1);
                }
            }
        }
    }

    private void finish(AccessPoint ap, ConnectResult result) {
        synchronized (this) {
            // Check and clear happen in one locked step, so an attempt that both succeeds and is
            // cancelled reports once; listeners run after the lock is released and may start the
            // next connect.
            if (target != ap) {
                return;
            }
            target = null;
            targetNetworkId = WifiUtil.INVALID_NETWORK_ID;
        }
        for (IWifiConnectionListener l : listeners) {
            l.onConnectWifiResult(ap, result);
            l.onFinish(ap, result);
        }
    }
}
