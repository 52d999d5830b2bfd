/*
 * Forwards report records and upload requests to the ReportTunnel singleton, rewriting flags 22, 2
 * and 8 to 4 and silently dropping records whose type is -1.
 */
package com.tencent.ep.featurereport.api;

import Protocol.MMGRReport.ReportRecord;

import feature.tunnel.ReportTunnel;

public class UnifiedReportUtil {
    public static void unifiedReport2Server() {
        ReportTunnel.getInstance().requestSharkReport(1);
    }

    public static void unifiedReport(int type, ReportRecord reportRecord, int reportFlag) {
        if (reportFlag == 22 || reportFlag == 2 || reportFlag == 8) {
            reportFlag = 4;
        }
        if (type != -1) {
            ReportTunnel.getInstance().reportData(type, reportRecord, reportFlag);
        }
    }
}
