/*
 * Forwards feed-feature statistics (an integer, a string, a list of strings or a bare action) to
 * the shared IReportService, passing the same trailing argument 4 on every call, and adds no logic
 * of its own.
 */
package com.tencent.ep.feeds.feature;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IReportService;

import java.util.ArrayList;

/**
 * 累加类型的上报
 */
public class FeatureReportUtil {

    public static final String TAG = "ReportUtil";

    public static void reportIntegerAddUp(int env, int integer) {
        ServiceCenter.get(IReportService.class).reportInteger(env, integer, 4);
    }

    public static void reportStringAddUp(int env, String value) {
        ServiceCenter.get(IReportService.class).reportString(env, value, 4);
    }

    public static void reportStringListAddUp(int env, ArrayList<String> data) {
        for (String item : data) {
        }
        // The whole list goes to the service in one call rather than one report per item.
        ServiceCenter.get(IReportService.class).reportString(env, data, 4);
    }

    public static void reportActionAddUp(int env) {
        ServiceCenter.get(IReportService.class).reportAction(env, 4);
    }
}
