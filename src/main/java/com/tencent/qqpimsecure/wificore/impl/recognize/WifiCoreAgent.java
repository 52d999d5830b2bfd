/*
 * Entry point of the online free-WiFi lookup. recognize() turns access points into WifiInfoLite
 * entries and starts a new WifiOnlineRecognizer for each call. That recognizer gets the plugin
 * context, the current time and a fixed timeout, and it reports back through the caller's
 * callback. Config tells the lookup which optional features this client supports (none), and
 * WatchDogWalker logs the time each step took.
 */
package com.tencent.qqpimsecure.wificore.impl.recognize;

import MWIFI.WifiInfoLite;

import com.tencent.qqpimsecure.wificore.api.proxy.util.log.ColorLg;
import com.tencent.qqpimsecure.wificore.api.recognize.IOfflineRecognizer;
import com.tencent.qqpimsecure.wificore.api.recognize.monitor.DogFood;
import com.tencent.qqpimsecure.wificore.api.wifilist.AccessPoint;
import com.tencent.qqpimsecure.wificore.common.WifiCoreContext;
import com.tencent.qqpimsecure.wificore.impl.WifiListManagerImpl;
import com.tencent.qqpimsecure.wificore.recognize.online.OnlineRecognizerBase;
import com.tencent.qqpimsecure.wificore.recognize.online.WifiOnlineRecognizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the online free-WiFi lookup (cmd 797) for scanned access points.
 */
public class WifiCoreAgent {
    /**
     * Passed to every lookup this agent starts.
     */
    public static final long RECOGNIZE_TIMEOUT_MS = 15000;

    private static final WifiCoreAgent INSTANCE = new WifiCoreAgent();
    private final Config config = new Config();
    private final WatchDogWalker watchDog = new WatchDogWalker();

    public static WifiCoreAgent getInstance() {
        return INSTANCE;
    }

    /**
     * No local cache of free networks is kept.
     */
    public IOfflineRecognizer getOfflineRecognizer() {
        // Always null, so callers must handle the absence of an offline recognizer.
        return null;
    }

    public Config getConfig() {
        return config;
    }

    public WatchDogWalker getWatchDogWalker() {
        return watchDog;
    }

    /**
     * Sends the access points to the lookup; the callback gets the marked points.
     *
     * @param requestSource 0 when the user asked, other values for automatic lookups
     */
    public void recognize(List<AccessPoint> aps, int requestSource, OnlineRecognizerBase.RecognizeCallback callback) {
        // Each point becomes ssid, binary bssid and safeType. The list order follows aps.
        List<WifiInfoLite> list = new ArrayList<>();
        for (AccessPoint ap : aps) {
            list.add(WifiListManagerImpl.toWifiInfoLite(ap));
        }
        // A new recognizer per call. The start time taken here is the base that later step timings
        // are measured from.
        new WifiOnlineRecognizer(WifiCoreContext.getInstance().getPluginContext(), System.currentTimeMillis(),
                callback, list, requestSource, RECOGNIZE_TIMEOUT_MS).startRecognize();
    }

    /**
     * What this client supports in the lookup.
     */
    public static class Config {
        public String getWifiAuthentAppuid() {
            // An empty uid and every flag below false: no optional lookup feature is claimed.
            return "";
        }

        public boolean isSupportWeixinFreeWifi() {
            return false;
        }

        public boolean isSupportWeixinV2() {
            return false;
        }

        public boolean isSupportWeixinPW() {
            return false;
        }
    }

    /**
     * Logs how long each step of a timed job took since its start.
     */
    public static class WatchDogWalker {
        public void feedDog(long startTime, DogFood food) {
            // Elapsed time is now minus startTime. For example, a start of 1000 and a clock
            // reading of 1250 log "step +250ms".
            ColorLg.d("WatchDog", food.step + " +" + (System.currentTimeMillis() - startTime) + "ms");
        }
    }
}
