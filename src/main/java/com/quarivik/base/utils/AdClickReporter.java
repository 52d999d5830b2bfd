/*
 * Sends one add-up feature report per ad click. Each public method maps its kind of click to a
 * feature id and calls report, which pairs the current account channel with the position id or
 * scene, and drops the click when no IReportService is registered.
 */
package com.quarivik.base.utils;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IReportService;

import java.util.ArrayList;

/**
 * Counts ad clicks as add-up feature reports: each report carries the account channel and the
 * position id (or scene) of the click.
 */
public final class AdClickReporter {

    public static final int FEATURE_UNION_CLICK = 270901;
    public static final int FEATURE_TANGRAM_CLICK = 270902;
    public static final int FEATURE_DISCOVERY_CLICK = 270903;
    private static final int TYPE_ADD_UP = 4;

    /**
     * Volatile and never null, since setAccountChannel maps null to the empty string; a new
     * channel applies to every later report.
     */
    private static volatile String accountChannel = "";

    private AdClickReporter() {
    }

    public static void setAccountChannel(String channel) {
        accountChannel = channel == null ? "" : channel;
    }

    public static void reportUnionClick(String posId) {
        report(FEATURE_UNION_CLICK, posId);
    }

    public static void reportTangramClick(String posId) {
        report(FEATURE_TANGRAM_CLICK, posId);
    }

    public static void reportDiscoveryClick(int scene) {
        report(FEATURE_DISCOVERY_CLICK, String.valueOf(scene));
    }

    private static void report(int featureId, String value) {
        IReportService reportService = ServiceCenter.get(IReportService.class);
        if (reportService == null) {
            return;
        }
        // Order is channel first, then value; reportDiscoveryClick(3) sends feature 270903 with
        // [channel, "3"].
        ArrayList<String> values = new ArrayList<>();
        values.add(accountChannel);
        values.add(value == null ? "" : value);
        reportService.reportString(featureId, values, TYPE_ADD_UP);
    }
}
