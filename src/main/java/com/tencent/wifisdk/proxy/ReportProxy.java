package com.tencent.wifisdk.proxy;

import com.tencent.qqpimsecure.wificore.api.proxy.service.report.IReportService;
import com.tencent.wifisdk.services.report.ReportService;

import java.util.ArrayList;

/**
 * Feature reports of the SDK and of wificore, batched by ReportService.
 */
public class ReportProxy implements IReportService {
    private final ReportService mService;

    public ReportProxy(ReportService service) {
        mService = service;
    }

    @Override
    public void saveAction(int featureId) {
        mService.saveAction(featureId);
    }

    @Override
    public void saveInt(int featureId, int value) {
        mService.saveInt(featureId, value);
    }

    @Override
    public void saveString(int featureId, ArrayList<String> values) {
        mService.saveString(featureId, values);
    }

    public void onNetSuccess() {
        mService.onNetSuccess();
    }
}
