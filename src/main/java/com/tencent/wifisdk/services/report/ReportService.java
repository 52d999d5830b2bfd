/*
 * Queues feature events and unified report records into two key-value stores and uploads them in
 * batches through the network service, all on one handler thread. The public save methods,
 * clearState and unifiedReportData only post messages. The handler persists or deletes items and,
 * after each save, schedules MSG_REPORT. MSG_REPORT throttles uploads with an interval that grows
 * between reports. It then sends one CSFeature request capped by total serialized size, and one
 * CSReportInfo request per reportId capped by a record count. The network callbacks post delete
 * messages carrying exactly the keys that were sent, so records leave the stores only after the
 * server acknowledges them.
 */
package com.tencent.wifisdk.services.report;

import Protocol.Feature.CSFeature;
import Protocol.Feature.FeatureDBInfo;
import Protocol.Feature.FeatureInfo;
import Protocol.MMGRReport.CSReportInfo;
import Protocol.MMGRReport.ReportRecord;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.qq.taf.jce.JceStruct;
import com.tencent.wifisdk.services.common.api.ICommonNetService;
import com.tencent.wifisdk.services.common.api.ISpService;
import com.tencent.wifisdk.services.common.api.IThreadPool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements INetReportListener so the net service can call onNetSuccess; the constructor
 * registers this instance as the listener in its last step.
 */
public class ReportService implements ICommonNetService.INetReportListener {
    public final static String TAG = "ReportService";
    /**
     * Byte cap on the summed serialized size of the FeatureInfo items in one CSFeature request; a
     * single item above it is deleted instead of sent.
     */
    public final static int SHARK_REQ_DATA_MAX_LENGTH = 1024000;
    /**
     * Cap on unified records gathered in one report pass, counted across all report ids together.
     */
    public final static int MAX_REPORT_COUNT_PER_SHARK = 200;
    /**
     * Start time of the last upload pass; at 0 the first MSG_REPORT sees a huge interval and
     * passes the throttle.
     */
    public volatile long mLastReportTime = 0;
    /**
     * Minimum gap between passes; each pass adds 30 s up to MAX_REPORT_INTERVAL, and a quiet
     * period resets it to 30 s.
     */
    public long mReportInterval = TimeUnit.SECONDS.toMillis(30);
    public final static long MAX_REPORT_INTERVAL = TimeUnit.MINUTES.toMillis(10);


    /**
     * Values stored in FeatureDBInfo.featureType; only TYPE_REPEAT_STATE changes how
     * MSG_SAVE_FEATURE stores a record.
     */
    public interface FeatureType {
        int TYPE_INSTANT = 1;       // 运行一次，立即上报
        int TYPE_REPEAT_STATE = 8;  // 重复运行状态
    }

    /**
     * Handler message codes; all run one at a time on the handler thread, so store access is
     * serialized there.
     */
    public static final int MSG_REPORT = 1;
    public static final int MSG_SAVE_FEATURE = 2;
    public static final int MSG_DEL_FEATURE_BY_ID = 3;
    public static final int MSG_DEL_FEATURE_BY_KEY = 4;
    public static final int MSG_SAVE_UNIREPORT = 5;
    public static final int MSG_DEL_UNIREPORT_BY_KEY = 6;

    /**
     * Command ids passed to sendNetRequest for the feature upload and the unified record upload.
     */
    public final static int Cmd_CSFeature = 3651;
    public final static int Cmd_CSreportInfo_v2 = 4060;

    public Handler mHandler;
    public ICommonNetService mNetService;
    public ActionDao mActionDao;
    public UniReportDao mUniReportDao;

    /**
     * Set once by getInstance; later calls return it and ignore their arguments.
     */
    public static ReportService sInstance;

    public static ReportService getInstance(@NonNull IThreadPool threadPool,
                                            @NonNull ICommonNetService commonNetService,
                                            @NonNull ISpService actionSpService,
                                            @NonNull ISpService uniUnifiedReportSpService) {
        if (sInstance == null) {
            synchronized (ReportService.class) {
                if (sInstance == null) {
                    sInstance = new ReportService(threadPool, commonNetService, actionSpService, uniUnifiedReportSpService);
                }
            }
        }
        return sInstance;
    }

    public ReportService(IThreadPool threadPool, ICommonNetService netService, ISpService actionSpService, ISpService unifiedReportSpService) {
        // If no thread is returned, mHandler stays null and reportFeature drops every event.
        HandlerThread ht = threadPool.newFreeHandlerThread("FeatureHandler", 5);
        if (ht != null) {
            ht.start();
            // Bound to the new thread's looper, so every case below runs sequentially on that
            // thread.
            mHandler = new Handler(ht.getLooper()) {
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case MSG_SAVE_FEATURE: {
                            Log.i(TAG, "MSG_SAVE_FEATURE");
                            try {
                                FeatureDBInfo info = (FeatureDBInfo) msg.obj;

                                // 状态类型（TYPE_REPEAT_STATE）时，先删除相同 featureId 的旧记录，再保存新的 value
                                boolean needReplaceSameKeyItem = info.featureType == FeatureType.TYPE_REPEAT_STATE;

                                // The replacement scans every stored record, so its cost grows
                                // with the size of the store.
                                if (needReplaceSameKeyItem) {
                                    Map<String, FeatureDBInfo> logData = mActionDao.getAll();
                                    for (Map.Entry<String, FeatureDBInfo> entry : logData.entrySet()) {
                                        if (entry.getValue().featureId == info.featureId) {
                                            mActionDao.remove(entry.getKey());
                                        }
                                    }
                                }

                                // Each save replaces any queued report with an immediate one; the
                                // throttle in MSG_REPORT may still push it back.
                                mActionDao.add(info);
                                // Removing first keeps at most one MSG_REPORT queued at a time.
                                mHandler.removeMessages(MSG_REPORT);
                                mHandler.sendEmptyMessage(MSG_REPORT);
                            } catch (Throwable e) {
                                Log.e(TAG, e.getMessage(), e);
                            }
                            break;
                        }

                        case MSG_DEL_FEATURE_BY_ID: {
                            Log.i(TAG, "MSG_DEL_FEATURE_BY_ID");
                            // The featureId comes in arg1, as posted by clearState.
                            int featureId = msg.arg1;
                            Map<String, FeatureDBInfo> logData = mActionDao.getAll();
                            for (Map.Entry<String, FeatureDBInfo> entry : logData.entrySet()) {
                                if (entry.getValue().featureId == featureId) {
                                    mActionDao.remove(entry.getKey());
                                }
                            }
                        }
                        break;

                        case MSG_DEL_FEATURE_BY_KEY: {
                            Log.i(TAG, "MSG_DEL_FEATURE_BY_KEY");
                            try {
                                // The set is the key collection built in MSG_REPORT; a failed cast
                                // or removal is caught and logged.
                                Set<String> set = (Set<String>) msg.obj;
                                for (String key : set) {
                                    mActionDao.remove(key);
                                }
                            } catch (Throwable e) {
                                Log.e(TAG, e.getMessage(), e);
                            }
                            break;
                        }

                        case MSG_REPORT: {
                            Log.i(TAG, "MSG_REPORT");
                            // abs keeps the gap positive if the clock moves backwards since the
                            // last pass.
                            long interval = Math.abs(System.currentTimeMillis() - mLastReportTime);

                            // Example: mReportInterval 30000 ms and interval 12000 ms give delay
                            // 18000, so the pass is re-posted 18 s later and nothing is sent now.
                            if (interval < mReportInterval) {
                                mHandler.removeMessages(MSG_REPORT);

                                final long delay = mReportInterval - interval;
                                Log.i(TAG, "report too fast, so delay report " + (delay / 1000L) + "s");
                                mHandler.sendEmptyMessageDelayed(MSG_REPORT, delay);
                                return;
                            } else {
                                // Example: interval 100 s with mReportInterval 30 s leaves 70 s
                                // over the threshold, which resets it to 30 s. With interval 40 s
                                // the excess is 10 s, so it grows to 60 s. It takes 19 such steps
                                // to reach 600 s.
                                if ((interval - mReportInterval) > TimeUnit.MINUTES.toMillis(1)) {
                                    // 距上次上报已久，间隔重置为 30 s
                                    mReportInterval = TimeUnit.SECONDS.toMillis(30);
                                } else if (mReportInterval < MAX_REPORT_INTERVAL) {
                                    // 每次增加 30 s, 最多 10 分钟
                                    mReportInterval += TimeUnit.SECONDS.toMillis(30);
                                }
                            }
                            Log.i(TAG, "now report, interval=" + interval + " and mReportInterval=" + mReportInterval);
                            // Recorded before sending, so a failed upload still counts toward the
                            // throttle.
                            mLastReportTime = System.currentTimeMillis();

                            // Keys of records placed in the request; they are deleted only when
                            // the callback reports success, so failed uploads stay stored for the
                            // next pass.
                            final Set<String> reportOKList = new HashSet<String>();

                            CSFeature req = new CSFeature();
                            req.vecFeature = new ArrayList<FeatureInfo>();
                            Map<String, FeatureDBInfo> logData = mActionDao.getAll();
                            int totalSize = 0;
                            for (Map.Entry<String, FeatureDBInfo> entry : logData.entrySet()) {
                                final String key = entry.getKey();
                                FeatureDBInfo data = entry.getValue();
                                FeatureInfo f = new FeatureInfo();
                                f.featureId = data.featureId;
                                f.timestamp = data.timestamp;
                                f.count = data.count;
                                f.intValues = data.intValues;
                                f.strValues = data.strValues;

                                // Each item is serialized here only to measure its size against
                                // the caps.
                                byte[] bytes = f.toByteArray();
                                int size = bytes.length;
                                // An item larger than the whole cap could never be sent, so it is
                                // removed from the store.
                                if (size > SHARK_REQ_DATA_MAX_LENGTH) {
                                    mActionDao.remove(key); // bad one
                                    continue;
                                }
                                // An item that does not fit is skipped, but later smaller items
                                // may still fit. Example: totalSize 1000000, an item of 30000 is
                                // skipped and a following one of 20000 is added. Skipped items
                                // stay stored for the next pass.
                                if (totalSize + size > SHARK_REQ_DATA_MAX_LENGTH) {
                                    continue;
                                }
                                totalSize += size;
                                reportOKList.add(key);
                                req.vecFeature.add(f);
                            }
                            int reportSize = req.vecFeature.size();
                            // With an empty feature store no CSFeature request is made, but the
                            // unified records below are still processed.
                            if (reportSize > 0) {
                                Log.i(TAG, "report action size=" + reportSize);
                                mNetService.sendNetRequest(Cmd_CSFeature, req, null, new ICommonNetService.INetCallback() {
                                    @Override
                                    public void onFinish(int i, int i1, int retCode, int dataRetCode, JceStruct rsp) {
                                        Log.i(TAG, "Cmd_CSFeature，seqNo=" + i + ",cmdId=" + i1 + ",retCode=" + retCode + ",dataRetCode=" + dataRetCode);
                                        // 上报成功后，删除
                                        if (retCode == 0 || dataRetCode == 0) {
                                            // The deletion is routed through mHandler so the store
                                            // changes only on the handler thread.
                                            Message msg = android.os.Message.obtain(mHandler, MSG_DEL_FEATURE_BY_KEY, reportOKList);
                                            msg.sendToTarget();
                                        }
                                    }
                                });
                            }

                            Map<String, UniReportDao.RecordDbInfo> recordMap = mUniReportDao.getAll();

                            // Groups records by reportId into one CSReportInfo each;
                            // uniReportOKList holds the matching store keys per id.
                            final SparseArray<CSReportInfo> reportInfoFromDB = new SparseArray<>();
                            CSReportInfo reportInfo;
                            UniReportDao.RecordDbInfo dbInfo;
                            int total = 0;
                            final SparseArray<Set<String>> uniReportOKList = new SparseArray<>();
                            for (Map.Entry<String, UniReportDao.RecordDbInfo> entry : recordMap.entrySet()) {
                                dbInfo = entry.getValue();
                                int reportId = dbInfo.mReportId;
                                reportInfo = reportInfoFromDB.get(reportId);
                                if (reportInfo == null) {
                                    reportInfo = new CSReportInfo();
                                    reportInfo.reportID = reportId;
                                    reportInfo.vecReportInfo = new ArrayList<>();
                                    reportInfoFromDB.put(reportId, reportInfo);
                                    uniReportOKList.put(reportId, new HashSet<String>());
                                }
                                reportInfo.vecReportInfo.add(dbInfo.mRecored);
                                uniReportOKList.get(reportId).add(entry.getKey());
                                total ++;
                                // Stops after 200 records in total; which records are taken
                                // depends on map iteration order, and the rest wait for a later
                                // pass.
                                if (total >= MAX_REPORT_COUNT_PER_SHARK) {
                                    Log.i(TAG, "to much record, just report part of it");
                                    break;
                                }
                            }

                            int listSize = reportInfoFromDB.size();
                            if (listSize > 0) {
                                Log.i(TAG, "report record list size=" + listSize);
                                // One request per reportId; each callback deletes only that id's
                                // keys, so a failure for one id leaves the others unaffected.
                                for (int i = 0; i < listSize; i++) {
                                    reportInfo = reportInfoFromDB.valueAt(i);
                                    Log.i(TAG, "report id=" + reportInfo.reportID + ",member size=" + reportInfo.vecReportInfo.size());
                                    // Looked up outside the callback so each callback captures its
                                    // own id's key set.
                                    final Set<String> reportedKeys = uniReportOKList.get(reportInfo.reportID);
                                    mNetService.sendNetRequest(Cmd_CSreportInfo_v2, reportInfo, null, new ICommonNetService.INetCallback() {
                                        @Override
                                        public void onFinish(int i, int i1, int retCode, int dataRetCode, JceStruct rsp) {
                                            Log.i(TAG, "Cmd_CSreportInfo_v2，seqNo=" + i + ",cmdId=" + i1 + ",retCode=" + retCode + ",dataRetCode=" + dataRetCode);
                                            // 上报成功后，删除
                                            if (retCode == 0 || dataRetCode == 0) {
                                                Message msg = android.os.Message.obtain(mHandler, MSG_DEL_UNIREPORT_BY_KEY, reportedKeys);
                                                msg.sendToTarget();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        break;
                        case  MSG_SAVE_UNIREPORT: {
                            Log.i(TAG, "MSG_SAVE_UNIREPORT");
                            // The reportId comes in arg1 and the record in obj, as posted by
                            // unifiedReportData.
                            int reportId = msg.arg1;
                            ReportRecord record = (ReportRecord) msg.obj;
                            mUniReportDao.addRecord(reportId, record);

                            // As with feature saves, a new record replaces any queued report with
                            // an immediate, throttled one.
                            mHandler.removeMessages(MSG_REPORT);
                            mHandler.sendEmptyMessage(MSG_REPORT);
                            break;
                        }

                        case MSG_DEL_UNIREPORT_BY_KEY: {
                            Log.i(TAG, "MSG_DEL_UNIREPORT_BY_KEY");
                            try {
                                Set<String> set = (Set<String>) msg.obj;
                                for (String key : set) {
                                    mUniReportDao.remove(key);
                                }
                            } catch (Throwable e) {
                                Log.e(TAG, e.getMessage(), e);
                            }
                            break;
                        }

                        default:break;
                    }
                }
            };
        }

        this.mNetService = netService;
        mActionDao = new ActionDao(actionSpService);
        mUniReportDao = new UniReportDao(unifiedReportSpService);

        // From here the net service can trigger onNetSuccess on this instance.
        netService.setNetListener(this);
    }

    /**
     * Builds the stored record and hands it to the handler; nothing is persisted on the caller's
     * thread.
     */
    private void reportFeature(int featureId, int count, ArrayList<Integer> intValues,
                               ArrayList<String> strValues, int featureType) {
        Log.d(TAG, "report: " + featureId + " " + count + " ints: " + intValues + " strs:" + strValues + " type: " + featureType);
        if (mHandler == null) {
            return;
        }

        FeatureDBInfo feature = new FeatureDBInfo();
        feature.featureId = featureId;
        // Seconds since the epoch, truncated to int to fit the timestamp field.
        feature.timestamp = (int) (System.currentTimeMillis() / 1000L);
        feature.count = count;
        feature.intValues = intValues;
        feature.strValues = strValues;
        feature.featureType = featureType;
        // reportTime is set here but is not read anywhere in this class.
        feature.reportTime = 0;

        Message msg = android.os.Message.obtain(mHandler, MSG_SAVE_FEATURE, feature);
        msg.sendToTarget();
    }

    /**
     * 删除指定 featureId 的所有已保存记录
     */
    public void clearState(int featureId) {
        // featureId travels in arg1; the -1 in arg2 is not read by the handler.
        Message msg = android.os.Message.obtain(mHandler, MSG_DEL_FEATURE_BY_ID, featureId, -1);
        msg.sendToTarget();
    }

    @Override
    public void onNetSuccess() {
        // A network success notice triggers a pass at once, still subject to the interval check in
        // MSG_REPORT.
        mHandler.removeMessages(MSG_REPORT);
        mHandler.sendEmptyMessage(MSG_REPORT);
    }

    public void saveAction(int featureId) {
        // An action is a count of 1 with no values, sent as a one-off event.
        reportFeature(featureId, 1, null, null, FeatureType.TYPE_INSTANT);
    }

    public void saveInt(int featureId, int value) {
        ArrayList<Integer> values = new ArrayList<Integer>();
        values.add(value);
        reportFeature(featureId, 1, values, null, FeatureType.TYPE_INSTANT);
    }

    /**
     * TYPE_REPEAT_STATE means only the latest value per featureId is kept until it is uploaded.
     */
    public void saveState(int featureId, int value) {
        ArrayList<Integer> values = new ArrayList<Integer>();
        values.add(value);
        reportFeature(featureId, 1, values, null, FeatureType.TYPE_REPEAT_STATE);
    }

    public void saveString(int featureId, String value) {
        ArrayList<String> values = new ArrayList<String>();
        values.add(value);
        reportFeature(featureId, 1, null, values, FeatureType.TYPE_INSTANT);
    }

    public void saveString(int featureId, ArrayList<String> values) {
        reportFeature(featureId, 1, null, values, FeatureType.TYPE_INSTANT);
    }

    public void unifiedReportData(int reportId, ReportRecord record) {
        // The -1 in arg2 is not read by the handler.
        Message msg = android.os.Message.obtain(mHandler, MSG_SAVE_UNIREPORT, reportId, -1, record);
        msg.sendToTarget();
    }
}
