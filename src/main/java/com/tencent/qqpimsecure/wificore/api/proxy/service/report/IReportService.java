/*
 * Host statistics sink: a feature id alone, with an int, or with a string list.
 */
package com.tencent.qqpimsecure.wificore.api.proxy.service.report;

import java.util.ArrayList;

/**
 * Feature counters that wificore reports.
 */
public interface IReportService {
    void saveAction(int featureId);

    void saveInt(int featureId, int value);

    void saveString(int featureId, ArrayList<String> values);
}
