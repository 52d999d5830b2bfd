/*
 * Implements the common IReportService by forwarding each call to the static FeatureUtil or
 * UnifiedReportUtil helpers, and holds no state of its own. Eleven of the FeatureUtil calls take
 * two extra leading integer arguments, which this adapter always passes as 0. addBlackList,
 * removeBlackList, featureReport2Server and setCloudControlSet take none and pass their arguments
 * unchanged. Unified reports build a ReportRecord first, and unifiedReport2Server is the separate
 * call that pushes them to the server.
 */
package app.service;

import com.tencent.ep.common.adapt.iservice.IReportService;
import Protocol.MMGRReport.ReportRecord;
import com.tencent.ep.featurereport.api.FeatureUtil;
import com.tencent.ep.featurereport.api.UnifiedReportUtil;

import java.util.ArrayList;
import java.util.Map;

public class ReportServiceAdapter implements IReportService {


    @Override
    public void addBlackList(String mSwitchList) {
        FeatureUtil.addBlackList(mSwitchList);
    }

    @Override
    public void clearOldSwitch(ArrayList<Integer> mClearCloudControl) {
        FeatureUtil.clearOldSwitch(0,0,mClearCloudControl);
    }

    @Override
    public void clearState(int mStateType) {
        FeatureUtil.clearState(0,0,mStateType);
    }

    @Override
    public void featureReport2Server() {
        FeatureUtil.featureReport2Server();
    }

    @Override
    public void removeBlackList(String switchList) {
        FeatureUtil.removeBlackList(switchList);
    }

    @Override
    public void reportAction(int cloudId, int actionId) {
        FeatureUtil.reportAction(0,0,cloudId,actionId);
    }

    @Override
    public void reportFeature(int mBitSwitch, ArrayList<Integer> mSwitchBitmap, ArrayList<String> mValueStr, int mCloudControl) {
        FeatureUtil.reportFeature(0,0,mBitSwitch,mSwitchBitmap,mValueStr,mCloudControl);
    }

    @Override
    public void reportInteger(int cloudId, ArrayList<Integer> statKeys, int valueToAdd) {
        FeatureUtil.reportInteger(0,0,cloudId,statKeys,valueToAdd);
    }

    @Override
    public void reportOldSwitch(int bitSwitch, ArrayList<Integer> mSwitchBitmap) {
        FeatureUtil.reportOldSwitch(0,0,bitSwitch,mSwitchBitmap);
    }

    @Override
    public void reportState(int stateType, int reason) {
        FeatureUtil.reportState(0,0,stateType,reason);
    }

    @Override
    public void reportString(int cloudId, ArrayList<String> statistics, int mValue) {
        FeatureUtil.reportString(0,0,cloudId,statistics,mValue);
    }

    @Override
    public void setCloudControlSet(int cloudId, int freqMs) {
        FeatureUtil.setCloudControlSet(cloudId,freqMs);
    }

    /**
     * The record holds the caller's map by reference rather than a copy, and mBitReport and mValue
     * are forwarded as given.
     */
    @Override
    public void unifiedReport(int mBitReport, Map<Integer, String> map, int mValue) {
        ReportRecord record = new ReportRecord();
        record.mapRecord = map;
        UnifiedReportUtil.unifiedReport(mBitReport,record,mValue);
    }

    @Override
    public void unifiedReport2Server() {
        UnifiedReportUtil.unifiedReport2Server();
    }

    /**
     * The single-key and single-string overloads hand the lone value straight to FeatureUtil's
     * matching overload rather than wrapping it in a list.
     */
    @Override
    public void reportInteger(int cloudId, int statKey, int valueToAdd) {
        FeatureUtil.reportInteger(0,0,cloudId,statKey,valueToAdd);
    }

    @Override
    public void reportOldSwitch(int cloudId, ArrayList<Integer> mSwitchBitmap, ArrayList<String> mParams) {
        FeatureUtil.reportOldSwitch(0,0,cloudId,mSwitchBitmap,mParams);
    }

    @Override
    public void reportString(int cloudId, String statistic, int valueToAdd) {
        FeatureUtil.reportString(0,0,cloudId,statistic,valueToAdd);
    }
}
