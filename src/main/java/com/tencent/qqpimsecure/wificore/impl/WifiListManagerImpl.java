/*
 * Keeps one entry per ssid+security pair from the latest WiFi scan, each paired with the data the
 * free-WiFi lookup fills in. refresh() is the only writer of the scan map. It rebuilds the map
 * from WifiManager.getScanResults, diffs it against the previous contents, and tells callbacks
 * outside the lock what was added, lost or changed in signal. It then calls checkConfigs, which
 * diffs the saved configurations against the previous call. The lookup code reads entries back
 * through getRecognizedPoint and fetchAccessPointList. All map access is synchronized on points.
 */
package com.tencent.qqpimsecure.wificore.impl;

import MWIFI.WifiInfoLite;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.api.wifilist.IAccessPointsTraverCallback;
import com.tencent.qqpimsecure.wificore.api.wifilist.IWifiDataMonitorCallback;
import com.tencent.qqpimsecure.wificore.api.wifilist.IWifiListManager;
import com.tencent.qqpimsecure.wificore.common.WifiConfigurationManager;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;
import com.tencent.qqpimsecure.wificore.common.WifiUtil;
import com.tencent.qqpimsecure.wificore.impl.recognize.RecognizedAccessPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The access points of the last scan (WifiManager.getScanResults), one per ssid and security,
 * each with its recognizer data. refresh() tells the callbacks what came, went and changed.
 */
public class WifiListManagerImpl implements IWifiListManager {
    /**
     * Eager singleton, so the scan map and the config baseline are shared process-wide.
     */
    private static final WifiListManagerImpl INSTANCE = new WifiListManagerImpl();

    /**
     * Keyed by WifiUtil.genWifiHashCode(ssid, security). Insertion order makes unsorted listings
     * come out in first-seen order.
     */
    private final Map<Integer, RecognizedAccessPoint> points = new LinkedHashMap<>();
    /**
     * Copy-on-write, so callbacks may be added while refresh() is notifying.
     */
    private final List<IWifiDataMonitorCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Null until the first checkConfigs call, which only records a baseline.
     */
    private Set<Integer> savedConfigs;

    public static WifiListManagerImpl getInstance() {
        return INSTANCE;
    }

    private static WifiManager wifiManager() {
        return (WifiManager) WifiCoreContext.getInstance().getPiApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Reads the scan results again.
     *
     * @return the access points that were not in the list before
     */
    public List<AccessPoint> refresh() {
        List<ScanResult> results;
        // A SecurityException is handled like an empty scan, so every known point is then reported
        // as gone.
        try {
            results = wifiManager().getScanResults();
        } catch (SecurityException e) {
            results = null;
        }
        if (results == null) {
            results = new ArrayList<>();
        }
        List<AccessPoint> added = new ArrayList<>();
        List<AccessPoint> gone = new ArrayList<>();
        List<AccessPoint> changed = new ArrayList<>();
        synchronized (points) {
            Set<Integer> seen = new HashSet<>();
            for (ScanResult result : results) {
                // Null results and rejected ssids never enter the map. They are still passed raw
                // to handleScanResults.
                if (result == null || !WifiUtil.isLegalSsid(result.SSID)) {
                    continue;
                }
                int id = WifiUtil.genWifiHashCode(result.SSID, WifiUtil.getSecurity(result));
                // Several BSSIDs with the same ssid and security collapse into one point. For
                // example, two WPA results named "Cafe" share an id, so only the first is used in
                // this scan.
                if (!seen.add(id)) {
                    continue;
                }
                RecognizedAccessPoint point = points.get(id);
                if (point == null) {
                    AccessPoint ap = AccessPoint.from(result);
                    points.put(id, new RecognizedAccessPoint(ap));
                    added.add(ap);
                } else {
                    // The level is read before update(result) and compared after it. A change in
                    // signal level is the only thing that puts a point in changed.
                    int before = point.getAccessPoint().getWifiInfo().getLevel();
                    point.getAccessPoint().update(result);
                    if (before != point.getAccessPoint().getWifiInfo().getLevel()) {
                        changed.add(point.getAccessPoint());
                    }
                }
            }
            // The keys are copied so entries can be removed while looping. Whatever this scan did
            // not see is dropped and reported as gone.
            for (Integer id : new ArrayList<>(points.keySet())) {
                if (!seen.contains(id)) {
                    gone.add(points.remove(id).getAccessPoint());
                }
            }
        }
        // Callbacks run outside the lock. Each one gets the raw results first, then any non-empty
        // new, gone and changed lists, in that order.
        for (IWifiDataMonitorCallback cb : callbacks) {
            cb.handleScanResults(results);
            if (!added.isEmpty()) {
                cb.onNewWifi(added);
            }
            if (!gone.isEmpty()) {
                cb.onWifiGone(gone);
            }
            if (!changed.isEmpty()) {
                cb.onWifiSignalChange(changed);
            }
        }
        // Every refresh also rechecks the saved configurations, after the scan callbacks have run.
        checkConfigs();
        // The same list instance that was handed to onNewWifi.
        return added;
    }

    /**
     * Tells the callbacks which saved configurations came and went since the last look.
     */
    public void checkConfigs() {
        List<WifiConfiguration> configs = WifiConfigurationManager.getInstance().getCurrentConfigList();
        Map<Integer, AccessPoint> now = new LinkedHashMap<>();
        if (configs != null) {
            for (WifiConfiguration wc : configs) {
                String ssid = WifiUtil.removeDoubleQuotes(wc.SSID);
                int security = WifiUtil.getSecurity(wc);
                // Configurations with the same ssid and security collapse into one entry; the
                // later one wins.
                now.put(WifiUtil.genWifiHashCode(ssid, security), new AccessPoint(ssid, wc.BSSID, security));
            }
        }
        Set<Integer> before = savedConfigs;
        savedConfigs = new HashSet<>(now.keySet());
        // The first call only records the baseline, so nothing is reported for configurations that
        // already existed.
        if (before == null) {
            return;
        }
        List<AccessPoint> added = new ArrayList<>();
        for (Map.Entry<Integer, AccessPoint> e : now.entrySet()) {
            if (!before.contains(e.getKey())) {
                // An added configuration is reported as a new point built from its own ssid, bssid
                // and security.
                added.add(e.getValue());
            }
        }
        List<AccessPoint> forgot = new ArrayList<>();
        for (Integer id : before) {
            if (!now.containsKey(id)) {
                // A removed configuration is reported only while its network is in the current
                // scan map. One out of range is dropped from the notification.
                AccessPoint ap = getAccessPointById(id);
                if (ap != null) {
                    forgot.add(ap);
                }
            }
        }
        // Callbacks fire only when something came or went.
        if (!added.isEmpty() || !forgot.isEmpty()) {
            for (IWifiDataMonitorCallback cb : callbacks) {
                cb.onWifiConfChange(added, forgot);
            }
        }
    }

    private AccessPoint getAccessPointById(int id) {
        synchronized (points) {
            RecognizedAccessPoint p = points.get(id);
            return p == null ? null : p.getAccessPoint();
        }
    }

    public RecognizedAccessPoint getRecognizedPoint(String ssid, int security) {
        synchronized (points) {
            return points.get(WifiUtil.genWifiHashCode(ssid, security));
        }
    }

    @Override
    public List<AccessPoint> fetchAccessPointList(boolean sorted) {
        // The points are copied under the lock, so callers can sort or iterate without holding it.
        List<AccessPoint> list = new ArrayList<>();
        synchronized (points) {
            for (RecognizedAccessPoint p : points.values()) {
                list.add(p.getAccessPoint());
            }
        }
        if (sorted) {
            Collections.sort(list, new Comparator<AccessPoint>() {
                @Override
                public int compare(AccessPoint a, AccessPoint b) {
                    // Strongest first. For levels -40 and -70, compare(-70, -40) gives 30, which
                    // puts -40 ahead.
                    return b.getWifiInfo().getLevel() - a.getWifiInfo().getLevel();
                }
            });
        }
        return list;
    }

    @Override
    public AccessPoint getAccessPoint(String ssid, int security) {
        RecognizedAccessPoint p = getRecognizedPoint(ssid, security);
        return p == null ? null : p.getAccessPoint();
    }

    @Override
    public void traversalAccessPointsSync(IAccessPointsTraverCallback callback) {
        // Walks a snapshot in insertion order. A false from the callback stops the walk.
        for (AccessPoint ap : fetchAccessPointList(false)) {
            if (!callback.onAccessPoint(ap)) {
                return;
            }
        }
    }

    @Override
    public void addCallback(IWifiDataMonitorCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static WifiInfoLite toWifiInfoLite(AccessPoint ap) {
        WifiInfoLite lite = new WifiInfoLite();
        lite.ssid = ap.getSsid();
        // The bssid text goes through WifiUtil.bssidStr2Binary, and security is mapped to the
        // lookup's safeType.
        lite.bssid = WifiUtil.bssidStr2Binary(ap.getBssid());
        lite.safeType = WifiUtil.getJceTypeFromSecurity(ap.getSecurity());
        return lite;
    }
}
