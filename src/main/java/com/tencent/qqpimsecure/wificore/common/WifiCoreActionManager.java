/*
 * Forwards feature statistics to the host's report service, looked up through the bridge on every
 * call. Until WifiCoreContext.init has supplied a bridge, or when it has no report service, each
 * call is dropped without error.
 */
package com.tencent.qqpimsecure.wificore.common;

import com.tencent.qqpimsecure.wificore.api.proxy.service.report.IReportService;

import java.util.ArrayList;

/**
 * wificore's feature counters, sent through the host's report service.
 */
public class WifiCoreActionManager {
    private static IReportService report() {
        WifiCoreContext.IWifiCoreBridge b = WifiCoreContext.getInstance().getWifiCoreBridge();
        // Null here is the signal for callers to drop the counter.
        return b == null ? null : b.getReportService();
    }

    public static void saveAction(int featureId) {
        IReportService r = report();
        if (r != null) {
            r.saveAction(featureId);
        }
    }

    public static void saveIntDefault(int featureId, int value) {
        IReportService r = report();
        if (r != null) {
            r.saveInt(featureId, value);
        }
    }

    public static void saveString(int featureId, ArrayList<String> values) {
        IReportService r = report();
        if (r != null) {
            r.saveString(featureId, values);
        }
    }
}
