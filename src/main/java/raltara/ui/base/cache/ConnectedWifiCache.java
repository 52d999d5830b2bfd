/*
 * A process-wide map from network name to the time that network was last confirmed working,
 * guarded by the instance lock so record and get can run on any thread. record checks the live
 * WiFi and connectivity state at call time, so an entry reflects the moment of the call, not the
 * moment the device joined the network.
 */
package raltara.ui.base.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.tencent.raltara.services.common.ServiceContext;
import com.tencent.wifisdk.services.common.WifiUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The networks seen connected and working: record(ssid) notes the time when the device is on
 * that network over WiFi with a connected network; get(ssid) gives that time, or null.
 */
public class ConnectedWifiCache {
    private static final ConnectedWifiCache INSTANCE = new ConnectedWifiCache();
    private final Map<String, Long> connected = new HashMap<>();

    public static ConnectedWifiCache getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String ssid) {
        Context ctx = ServiceContext.getAppContext();
        WifiInfo info = ((WifiManager) ctx.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        NetworkInfo net = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // The SSID the system reports is compared after its surrounding double quotes are removed,
        // so callers pass the bare name. The active network must also be WiFi and connected.
        if (ssid != null && info != null && ssid.equals(WifiUtil.removeDoubleQuotes(info.getSSID()))
                && net != null && net.isConnected() && net.getType() == ConnectivityManager.TYPE_WIFI) {
            // Milliseconds since the epoch, overwritten by every successful record.
            connected.put(ssid, System.currentTimeMillis());
        } else {
            // Any failed check drops an earlier entry, so get returns null once the network stops
            // working or another network is active; a null ssid ends up here.
            connected.remove(ssid);
        }
    }

    public synchronized Long get(String ssid) {
        return connected.get(ssid);
    }
}
