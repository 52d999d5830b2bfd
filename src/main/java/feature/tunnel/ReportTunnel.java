/*
 * Queues report records on a dedicated handler thread, stores them encrypted in ReportDatabase and
 * uploads them through the shark network service under one command ID. Callers go through
 * getInstance. reportData encodes a record and posts it for insertion, and the insert step may
 * schedule an instant send; requestSharkReport schedules a batch send. Each send marks the process
 * as background until its callback message updates and deletes rows and sets the run type back to
 * foreground. Static fields hold the shared throttle state (last report time, run type, add-up
 * flags, traffic threshold), which the handler and the shark callbacks both read and write.
 */
package feature.tunnel;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.commonbase.utils.Base64;
import com.tencent.ep.commonbase.utils.JceStructUtil;
import com.tencent.ep.commonbase.utils.NetworkUtil;
import com.tencent.ep.commonbase.utils.XxteaCryptor;
import Protocol.MMGRReport.CSReportInfo;
import Protocol.MMGRReport.ReportRecord;

import feature.tunnel.ReportDatabase.ReportItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * - 网络上报（独立上报任务）
 */
public class ReportTunnel {
    public static final String TAG = "ReportTunnel";
    public static boolean debugEnabled = true;

    /**
     * Starts the thread before building the handler, because the Looper only exists once the
     * thread runs. MSG_ASYNC_INIT is queued first, so the threshold is loaded on the handler
     * thread ahead of any message a caller posts afterwards.
     */
    private ReportTunnel() {
        HandlerThread ht = ServiceCenter.get(IThreadPoolService.class).newFreeHandlerThread("ReportHandler");
        ht.start();
        // handler is static but assigned here, so it only becomes usable once the holder's
        // instance has been constructed.
        handler = new ReportHandler(ht.getLooper());
        handler.sendEmptyMessage(MSG_ASYNC_INIT);
    }

    public static ReportTunnel getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM initializes this class on its first access, so the instance and its handler thread
     * are created then, not when ReportTunnel loads.
     */
    public static class InstanceHolder {
        public static ReportTunnel INSTANCE = new ReportTunnel();
    }

    /**
     * SECONDS_PER_DAY works out to 24 * 3600 = 86400. REPORT_DELAY_MILLIS is 30000 and is passed
     * as the caller argument of reportInstant in MSG_SAVE_REPORT_DATA. The message codes, together
     * with MSG_ASYNC_INIT = 1 below, must stay distinct because ReportHandler switches on them.
     */
    public static final int
            HOURS_PER_DAY = 24,
            SECONDS_PER_DAY = HOURS_PER_DAY * 60 * 60,
            REPORT_DELAY_MILLIS = 30 * 1000,

            MSG_SAVE_REPORT_DATA = 2,
            MSG_UNIFIED_REPORT_INSTANT = 3,
            MSG_SHARK_UNIFIED_REPORT = 4,
            MSG_SHARK_CALLBACK = 5;

    /**
     * Key bytes for XXTEA in both encodeRecord and decodeRecord. Rows stored under one key return
     * null from decodeRecord after it changes, and the send loops then skip them.
     */
    public static final String CRYPTO_KEY = "REPLACE_ME_KEY16";
    /**
     * Upper bound on rows fetched by getSendList for one batch send.
     */
    public static final int BATCH_SIZE = 200;
    /**
     * Command ID used by both the batch and instant sendShark calls.
     */
    public static final int SHARK_COMMAND_ID = 4060;

    /**
     * A processRunType of RUN_TYPE_BACKGROUND marks a send in flight. Both send messages give up
     * while it is set, and MSG_SHARK_CALLBACK clears it.
     */
    public static final int
            MSG_ASYNC_INIT = 1,
            RUN_TYPE_FOREGROUND = 0,
            RUN_TYPE_BACKGROUND = 1;

    public static final int MAX_RETRY_COUNT = 10;
    public static final int MAX_PENDING_COUNT = 10;

    /**
     * Default is 3 * 1024 * 1024 = 3145728 bytes, replaced by preference "ar" in MSG_ASYNC_INIT.
     * It caps the total serialized size of a batch once type 4 records are sent without wifi.
     */
    public static int unifiedReportThreshold = 3 * 1024 * 1024;
    /**
     * Set by allowReport when a mobile-network add-up send is permitted today; cleared in every
     * batch callback.
     */
    public static boolean addupAllowed = false;
    /**
     * Set when queryReportList picks type 4 rows. Together with addupAllowed and retCode 0, it
     * makes the batch callback store today's send time under "aq".
     */
    public static boolean addupPending = false;
    /**
     * Seconds from FeatureTunnel.getCurrentTime. Both send paths do nothing when now is within 10
     * seconds of it in either direction.
     */
    public static int lastReportTime = 0;
    public static int processRunType = RUN_TYPE_FOREGROUND;
    public static Handler handler = null;

    public static int getUnifiedThreshold() {
        return unifiedReportThreshold;
    }

    public static int setUnifiedThreshold(int threshold) {
        unifiedReportThreshold = threshold;
        return unifiedReportThreshold;
    }

    public static boolean isAddupAllowed() {
        return addupAllowed;
    }

    /**
     * The setters return the new value so a caller can return it in one expression, as allowReport
     * does.
     */
    public static boolean setAddupAllowed(boolean addupAllowed) {
        ReportTunnel.addupAllowed = addupAllowed;
        return ReportTunnel.addupAllowed;
    }

    public static boolean isAddupPending() {
        return addupPending;
    }

    public static boolean setAddupPending(boolean addupPending) {
        ReportTunnel.addupPending = addupPending;
        return ReportTunnel.addupPending;
    }

    public static int getLastReportTime() {
        return lastReportTime;
    }

    public static int setLastReportTime(int lastReportTime) {
        ReportTunnel.lastReportTime = lastReportTime;
        return ReportTunnel.lastReportTime;
    }

    public static int getProcessRunType() {
        return processRunType;
    }

    public static int setProcessRunType(int processRunType) {
        ReportTunnel.processRunType = processRunType;
        return ReportTunnel.processRunType;
    }

    /**
     * Serializes the JCE struct to bytes, encrypts them with XXTEA, then Base64-encodes them with
     * flags 0 and builds a String with the platform default charset. Any Throwable is logged and
     * yields null, which reportData stores as the item's data unchanged.
     */
    public static String encodeRecord(ReportRecord record) {
        try {
            byte[] encryptData = XxteaCryptor.encryptV2(JceStructUtil.jceStructToUTF8ByteArray(record), CRYPTO_KEY.getBytes());
            byte[] encodeData = Base64.encode(encryptData, 0);
            String encode = new String(encodeData);
            return encode;
        } catch (Throwable e) {
            e.printStackTrace();
            FeatureLog.i(TAG, "encryptData|加密数据出错", e);
        }
        return null;
    }

    /**
     * Reverses encodeRecord: Base64 decode, XXTEA decrypt, then JCE parse into a new ReportRecord.
     * Any failure, including a null argument, is caught and returns null.
     */
    public static ReportRecord decodeRecord(String data) {
        try {
            byte[] decodeData = Base64.decode(data, 0);
            byte[] decryptData = XxteaCryptor.decryptV2(decodeData, CRYPTO_KEY.getBytes());
            ReportRecord record = JceStructUtil.getJceStruct(decryptData, new ReportRecord(), false);
            return record;
        } catch (Throwable e) {
            e.printStackTrace();
            FeatureLog.i(TAG, "decodeData|解密数据出错:" + (data == null ? "null" : data), e);
        }
        return null;
    }

    /**
     * Cache of the per-device day segment in seconds; getDaySegTime overwrites it from preferences
     * on every call.
     */
    public static int mDaySegTime = -1;

    /**
     * Reads preference "an". A value outside 1..86399 is replaced by
     * ReportUtil.randomTimeOffset(1, 20) and saved, so later calls return the same stored value.
     */
    public static synchronized int getDaySegTime() {
        mDaySegTime = ConfigPreferences.getInstance().getInt("an", -1);
        if (mDaySegTime <= 0 || mDaySegTime >= 86400) {
            mDaySegTime = ReportUtil.randomTimeOffset(1, 20);
            ConfigPreferences.getInstance().putInt("an", mDaySegTime);
        }
        FeatureLog.i(TAG, "mDaySegTime:" + mDaySegTime);
        return mDaySegTime;
    }

    /**
     * Decides whether add-up (type 4) rows may join a batch. With wifi, sending is allowed except
     * early in the day, and the method returns true at once. Without wifi, it is allowed only
     * after the day segment has passed and only if no add-up send was recorded under "aq" since
     * today's start; that case also sets addupAllowed. Every other path returns false.
     */
    public static synchronized boolean allowReport(int now) {
        boolean allowed = true;
        if (NetworkUtil.isWifiActive()) {
            try {
                int todayBegin = FeatureTunnel.getDayStartSeconds(now);
                int secondsOfToday = now - todayBegin;
                // Wifi window: refused only in the first 18000 s (5 h) of the day and before
                // segment % 18000. Example: a segment of 20000 gives 20000 % 18000 = 2000, so
                // sending is refused from 0 to 2000 s past day start and allowed after that.
                if (secondsOfToday < 5 * 60 * 60 && secondsOfToday < getDaySegTime() % (5 * 60 * 60)) {
                    FeatureLog.i(TAG, "allowTypeAddup Time limit 0-5");
                    allowed = false;
                }
            } catch (Exception e) {
                // A failure while computing the day start falls back to allowing the send.
                allowed = true;
            }

            if (allowed) {
                if (debugEnabled) {
                    FeatureLog.i(TAG, "-getSendList|allowNonInstant ? true, wifi actived");
                }
                return allowed;
            }
        }

        // Reached with wifi active only when the early-morning window refused sending, so that
        // case ends here with false.
        if (NetworkUtil.isWifiActive()) {
            FeatureLog.d(TAG, "startReportSync|无网中断");
            return false;
        }

        int todayBegin = FeatureTunnel.getDayStartSeconds(now);
        int secondsOfToday = now - todayBegin;

        FeatureLog.i(TAG, "secondsOfToday:" + secondsOfToday);
        // Example: with a segment of 3600 and now 36000 s past day start, 36000 > 3600 passes. An
        // "aq" from yesterday is below todayBegin, so add-up is allowed; an "aq" from earlier
        // today returns false.
        if (secondsOfToday > getDaySegTime()) {
            int lastAddupTime = ConfigPreferences.getInstance().getInt("aq", 0);
            FeatureLog.i(TAG, "当前时间超过用户天分界时间，上次移动网络累积上报时间:" + lastAddupTime);
            // Because "aq" is only written after a successful add-up send, at most one such send
            // per day passes this check without wifi.
            if (lastAddupTime <= 0 || lastAddupTime < todayBegin) {
                return ReportTunnel.setAddupAllowed(true);
            } else {
                FeatureLog.i(TAG, "今天移动网络下已经上报过，不允许移动网络上报两次");
                return false;
            }
        }

        FeatureLog.i(TAG, "allowTypeAddup return false");
        return false;
    }

    /**
     * Same as queryReportList. allowNonInstant decides whether type 4 rows are added.
     */
    public static ArrayList<ReportItem> getSendList(int maxCount, boolean allowNonInstant) {
        return queryReportList(maxCount, allowNonInstant);
    }

    /**
     * Fills up to maxCount items with pending rows matching "rt=1 AND lrt=0" first, then, if
     * allowAddUp, rows matching "rt=4 AND lrt=0" in the remaining room. Example: maxCount 200 with
     * 150 instant rows leaves a limit of 50 for add-up rows. Returns null for maxCount <= 0;
     * otherwise returns a list that may be empty.
     */
    public static ArrayList<ReportItem> queryReportList(int maxCount, boolean allowAddUp) {
        if (maxCount <= 0) {
            return null;
        }
        ArrayList<ReportItem> list = new ArrayList<>();

        // The list is still empty here, so limit equals maxCount.
        int limit = maxCount - list.size();
        if (limit > 0) {
            String selection = "rt=1 AND lrt=0";
            ArrayList<ReportDatabase.ReportItem> instantList =
                    ReportDatabase.getInstance().query(selection, null, limit);
            if (instantList != null && instantList.size() > 0) {
                list.addAll(instantList);
                if (debugEnabled) {
                    FeatureLog.i(TAG, "instantList != null && instantList.size() > 0");
                    for (ReportDatabase.ReportItem item : instantList) {
                        FeatureLog.i(TAG, item.toString());
                    }
                }
            }
        }

        if (allowAddUp) {
            limit = maxCount - list.size();
            if (limit > 0) {
                String selection = "rt=4 AND lrt=0";
                ArrayList<ReportDatabase.ReportItem> addupList =
                        ReportDatabase.getInstance().query(selection, null, limit);
                if (addupList != null && addupList.size() > 0) {
                    // Flags that this batch carries add-up rows, so the callback can record the
                    // day's mobile add-up send.
                    ReportTunnel.setAddupPending(true);
                    list.addAll(addupList);
                    if (debugEnabled) {
                        FeatureLog.i(TAG, "addupList != null && addupList.size() > 0");
                        for (ReportDatabase.ReportItem item : addupList) {
                            FeatureLog.i(TAG, item.toString());
                        }
                    }
                }
            }
        }

        return list;
    }

    /**
     * Has the side effect of allowReport, which may set addupAllowed.
     */
    public static boolean isSendAllowedAt(int now) {
        boolean allowNonInstantReport = allowReport(now);
        return allowNonInstantReport;
    }

    /**
     * Debounced: any instant message still queued is removed before the new one is posted, so of
     * several calls within 10 s only the last report ID is sent. arg1 carries the caller, which is
     * only logged, and arg2 carries the report ID.
     */
    public void reportInstant(int localID, int msg) {
        FeatureLog.d(TAG, "unifiedReportInstant,reportId:" + msg + ",caller:" + localID);
        handler.removeMessages(MSG_UNIFIED_REPORT_INSTANT);

        Message m = Message.obtain();
        m.what = MSG_UNIFIED_REPORT_INSTANT;
        m.arg1 = localID;
        m.arg2 = msg;
        handler.sendMessageDelayed(m, 10000L);
    }

    /**
     * Encodes the record on the caller's thread and hands the item to the handler thread for
     * insertion. A null record is dropped. reportType 1 rows are picked by the instant selection
     * and reportType 4 rows by the add-up selection.
     */
    public void reportData(int localID, ReportRecord record, int reportType) {
        FeatureLog.i(TAG, "unifiedReportData");
        if (record == null) {
            return;
        }

        ReportItem item = new ReportItem();
        item.reportId = localID;
        item.reportType = reportType;
        item.data = ReportTunnel.encodeRecord(record);

        if (debugEnabled) {
            FeatureLog.i(TAG, item.toString());
            for (int i = 0; i < record.mapRecord.size(); i++) {
                FeatureLog.i(TAG, record.mapRecord.get(i));
            }
        }

        Message m = Message.obtain();
        m.what = MSG_SAVE_REPORT_DATA;
        m.obj = item;
        ReportTunnel.handler.sendMessage(m);
    }

    /**
     * Debounced like reportInstant: a pending batch request is replaced and runs 10 s after the
     * last call, with arg1 as the logged caller.
     */
    public void requestSharkReport(int what) {
        FeatureLog.i(TAG, "sharkUnifiedReport,caller:" + what);
        handler.removeMessages(MSG_SHARK_UNIFIED_REPORT);
        Message m = Message.obtain();
        m.what = MSG_SHARK_UNIFIED_REPORT;
        m.arg1 = what;
        handler.sendMessageDelayed(m, 10000);
    }

    /**
     * Carries one shark request into its callback message. reportDay is the send time in seconds,
     * records is the item list that was sent, and type is 1, or 1 | 4 = 5 when add-up rows were
     * allowed.
     */
    public static class SendTask {
        public int reportDay, caller, type;
        public ArrayList<ReportItem> records;

        private SendTask() {
        }
    }

    /**
     * All database work and state changes run on this handler's thread. Shark callbacks post
     * MSG_SHARK_CALLBACK back here rather than touching the database themselves.
     */
    public class ReportHandler extends Handler {
        public ReportHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                // On retCode 0, the task's records get updateReportStatus(2, ...), lastReportTime
                // is set to the send time, and rows with nonzero lrt are deleted. Any other
                // retCode leaves the rows unchanged so a later send picks them up again. Returning
                // early on a null task or an empty list skips the foreground reset below.
                case MSG_SHARK_CALLBACK: {
                    FeatureLog.i(TAG, "MSG_SHARK_CALLBACK");
                    if (msg.obj == null) {
                        return;
                    }

                    SendTask task = (SendTask) msg.obj;
                    final int reportDay = task.reportDay;
                    final int caller = task.caller;
                    final int type = task.type;
                    final ArrayList<ReportDatabase.ReportItem> sendList = task.records;
                    final int retCode = msg.arg1;
                    if (debugEnabled) {
                        FeatureLog.i(TAG, "-doSharkFeature|" + reportDay + "|shark back:" + retCode
                                + ", GUID:" + ServiceCenter.get(ISharkService.class).getGuid()
                                + ", task caller: " + caller + ", type: " + type);
                    }
                    if (retCode == 0) {
                        FeatureLog.i(TAG, "retCode == ESharkCode.ERR_NONE");
                        if ((sendList == null || sendList.size() <= 0)) {
                            FeatureLog.i(TAG, "sendList == null || sendList.size() <= 0");
                            return;
                        }

                        boolean ret = ReportDatabase.getInstance().
                                updateReportStatus(2, sendList);
                        if (debugEnabled) {
                            FeatureLog.w(TAG, "-doSharkUnifiedReport|" + reportDay + "|update result:" + ret);
                        }
                        ReportTunnel.setLastReportTime(reportDay);
                        if (debugEnabled) {
                            FeatureLog.w(TAG, "-doSharkUnifiedReport|" + sendList.size());
                            for (ReportDatabase.ReportItem item : sendList) {
                                FeatureLog.w(TAG, "-doSharkUnifiedReport|" + reportDay + "|" + item.toString());
                            }
                        }

                        // These deletes match every instant and add-up row with nonzero lrt, not
                        // only this task's records.
                        String selection = "rt=1 AND lrt!=0";
                        int deleteRows = ReportDatabase.getInstance().delete(selection);
                        FeatureLog.w(TAG, "instant delete result:" + deleteRows);

                        selection = "rt=4 AND lrt!=0";
                        deleteRows = ReportDatabase.getInstance().
                                delete(selection);
                        FeatureLog.w(TAG, "add up delete result:" + deleteRows);

                        if (debugEnabled) {
                            FeatureLog.w(TAG, "-doSharkUnifiedReport|" + reportDay + "|clean db");
                        }
                    }

                    // Clears the in-flight mark so the next send message is no longer skipped.
                    ReportTunnel.this.setProcessRunType(ReportTunnel.RUN_TYPE_FOREGROUND);
                    if (debugEnabled) {
                        FeatureLog.w(TAG, "-doSharkUnifiedReport|" + reportDay
                                + "(" + ReportUtil.formatDateTime(reportDay * 1000L) + ")" + "|end");
                    }
                }
                break;
                // Batch send: throttled to 10 s after the last report and skipped while a send is
                // in flight. Rows are then fetched, grouped by report ID, and each group is sent
                // as its own CSReportInfo.
                case MSG_SHARK_UNIFIED_REPORT: {
                    final int caller = msg.arg1;
                    final int now = FeatureTunnel.getCurrentTime();
                    // Example: a last report at 1000 and now 1005 gives 5 < 10, so nothing is sent
                    // and no retry is scheduled.
                    if (Math.abs(now - getLastReportTime()) < 10) {
                        FeatureLog.i(TAG, "shark:SHARK_REPORT_INTERVAL_SECONDS limit");
                    } else {

                        FeatureLog.d(TAG, "processRunType == RunType.RUN_IN_BACKGROUND,caller:" + caller);
                        if (getProcessRunType() == RUN_TYPE_BACKGROUND) {
                            // This break ends the whole message, leaving the rows in the database.
                            break;
                        }

                        boolean allowNonInstantReport = isSendAllowedAt(now);
                        FeatureLog.d(TAG, "MSG_SHARK_UNIFIED_REPORT" + "|----------待上报的数据(start)--------------");
                        final ArrayList<ReportItem> sendList = getSendList(BATCH_SIZE, allowNonInstantReport);

                        if (sendList != null && sendList.size() > 0) {
                            // SparseArray keeps the keys sorted, so groups are sent in ascending
                            // report ID order.
                            SparseArray<ArrayList<ReportItem>> allItems = new SparseArray<>();
                            for (ReportItem item : sendList) {
                                ArrayList<ReportItem> idList = allItems.get(item.reportId);
                                if (idList == null) {
                                    idList = new ArrayList<ReportItem>();
                                    allItems.put(item.reportId, idList);
                                }
                                idList.add(item);
                            }

                            FeatureLog.i(TAG, "allItems.size():" + allItems.size());

                            // totalLength is not reset per group, so the threshold applies to the
                            // whole batch. Example: with 3,000,000 bytes already counted and a
                            // limit of 3145728, a 200,000-byte type 4 record without wifi is
                            // dropped.
                            int totalLength = 0;
                            boolean wifiActive = NetworkUtil.isWifiActive();
                            for (int i = 0; i < allItems.size(); i++) {
                                CSReportInfo sendInfo = new CSReportInfo();
                                ArrayList<ReportItem> sendIdList = allItems.valueAt(i);

                                if (debugEnabled) {
                                    FeatureLog.i(TAG, "sendIdList.size():" + sendIdList.size());
                                    for (ReportItem r : sendIdList) {
                                        FeatureLog.i(TAG, r.toString());
                                    }
                                }

                                FeatureLog.d(TAG, "MSG_SHARK_UNIFIED_REPORT"
                                        + "|----------待上报的数据(end)--------------");
                                final SendTask task = new SendTask();
                                task.reportDay = now;
                                task.caller = caller;
                                task.type = 1;
                                // Type becomes 5 when add-up rows were allowed, for logging in the
                                // callback.
                                if (allowNonInstantReport) {
                                    task.type |= 4;
                                }

                                sendInfo.vecReportInfo = new ArrayList<>();
                                ReportRecord record;
                                Iterator<ReportItem> iterator = sendIdList.iterator();
                                while (iterator.hasNext()) {
                                    ReportItem item = (ReportItem) iterator.next();
                                    // All items in a group share one reportId, so the last
                                    // assignment equals the first.
                                    sendInfo.reportID = item.reportId;
                                    record = ReportTunnel.decodeRecord(item.data);
                                    // Undecodable items stay in sendIdList, so a successful
                                    // callback still passes them to updateReportStatus.
                                    if (record == null) {
                                        continue;
                                    }

                                    int currentItemLength = record.toByteArray().length;
                                    if (item.reportType == 4
                                            && !wifiActive && totalLength + currentItemLength > ReportTunnel.getUnifiedThreshold()) {
                                        FeatureLog.i(TAG, "无wifi时累积上报流量超阈值");
                                        // Removing the item from the group list keeps it out of
                                        // task.records, so it stays unmarked and can go in a later
                                        // batch.
                                        iterator.remove();
                                        continue;
                                    }

                                    sendInfo.vecReportInfo.add(record);
                                    item.reportTime = System.currentTimeMillis();
                                    totalLength += currentItemLength;
                                }

                                if (debugEnabled) {
                                    FeatureLog.i(TAG, "sendLength:" + totalLength);
                                }

                                // An empty group sets the throttle time and leaves the loop, so
                                // later groups are not sent in this round.
                                if (sendInfo.vecReportInfo.size() <= 0) {
                                    ReportTunnel.setLastReportTime(now);
                                    break;
                                }

                                task.records = sendIdList;
                                // The background mark is only checked on entry, so the remaining
                                // groups of this batch are still sent; each callback sets the run
                                // type back to foreground.
                                ReportTunnel.this.setProcessRunType(ReportTunnel.RUN_TYPE_BACKGROUND);
                                ServiceCenter.get(ISharkService.class).sendShark(SHARK_COMMAND_ID, sendInfo,
                                        null, 2048, new ISharkCallBack() {
                                            @Override
                                            public void onFinish(int cmd, int seq, int retCode, int iResult,
                                                                 JceStruct jceReceiveData) {
                                                // remember the day's mobile-network add-up report once it succeeded
                                                if (ReportTunnel.isAddupAllowed()
                                                        && ReportTunnel.isAddupPending()
                                                        && retCode == 0) {
                                                    ConfigPreferences.getInstance().
                                                            putInt("aq", now);
                                                }
                                                // Both flags are cleared after whichever callback
                                                // finishes first, so only that callback can write
                                                // "aq". The next batch needs allowReport and
                                                // queryReportList to set them again.
                                                ReportTunnel.setAddupAllowed(false);
                                                ReportTunnel.setAddupPending(false);
                                                FeatureLog.i(TAG, "MSG_SHARK_UNIFIED_REPORT onFinish retCode:" + retCode);
                                                // Posts to the handler so the database updates run
                                                // on its thread.
                                                Message m = Message.obtain();
                                                m.what = MSG_SHARK_CALLBACK;
                                                m.arg1 = retCode;
                                                m.obj = task;
                                                handler.sendMessage(m);
                                            }
                                        });
                            }

                        } else {
                            // Even an empty fetch sets lastReportTime, so repeated requests within
                            // 10 s do nothing.
                            ReportTunnel.setLastReportTime(now);
                            FeatureLog.d(TAG, "MSG_SHARK_UNIFIED_REPORT" + "|----------待上报的数据(end)--------------sendList.size==0,break");
                        }
                    }
                }
                break;
                // Instant send for one report ID: it sends every row queryByReportId returns,
                // without allowReport, the traffic threshold or the add-up flags, and always uses
                // type 1. It shares the 10 s throttle and the in-flight check with the batch send.
                case MSG_UNIFIED_REPORT_INSTANT: {
                    final int caller = msg.arg1;
                    final int reportId = msg.arg2;
                    final int now = FeatureTunnel.getCurrentTime();
                    if (Math.abs(now - ReportTunnel.getLastReportTime()) < 10) {
                        FeatureLog.i(TAG, "instant:SHARK_REPORT_INTERVAL_SECONDS limit");
                    } else {
                        FeatureLog.d(TAG, "processRunType == RunType.RUN_IN_BACKGROUND");

                        if (getProcessRunType() == RUN_TYPE_BACKGROUND) {
                            break;
                        }

                        final SendTask task = new SendTask();
                        task.reportDay = now;
                        task.caller = caller;
                        task.type = 1;
                        final ArrayList<ReportItem> sendList;
                        FeatureLog.d(TAG, "MSG_UNIFIED_REPORT_INSTANT" + "|----------待上报的数据(start)--------------");
                        FeatureLog.d(TAG, "MSG_UNIFIED_REPORT_INSTANT" + "|reportId=" + reportId);
                        CSReportInfo sendInfo = new CSReportInfo();
                        sendInfo.reportID = reportId;
                        sendInfo.vecReportInfo = new ArrayList<>();
                        sendList = ReportDatabase.getInstance().queryByReportId(reportId);
                        if (sendList != null && sendList.size() > 0) {
                            ReportRecord record;
                            for (ReportItem item : sendList) {
                                // The time is stamped before decoding, so undecodable items are
                                // stamped too and stay in task.records.
                                item.reportTime = System.currentTimeMillis();
                                record = ReportTunnel.decodeRecord(item.data);
                                if (record == null) {
                                    continue;
                                }

                                sendInfo.vecReportInfo.add(record);
                                FeatureLog.d(TAG, "MSG_UNIFIED_REPORT_INSTANT" + "|id=" + item.toString());
                                FeatureLog.d(TAG, "MSG_UNIFIED_REPORT_INSTANT" + "|" + record.mapRecord.toString());
                            }

                            FeatureLog.d(TAG, "MSG_UNIFIED_REPORT_INSTANT" + "|----------待上报的数据(end)--------------");
                            if (sendInfo.vecReportInfo.size() <= 0) {
                                ReportTunnel.setLastReportTime(now);
                                break;
                            }

                            task.records = sendList;
                            ReportTunnel.this.setProcessRunType(ReportTunnel.RUN_TYPE_BACKGROUND);
                            ServiceCenter.get(ISharkService.class).sendShark(SHARK_COMMAND_ID, sendInfo,
                                    null, 2048, new ISharkCallBack() {
                                        @Override
                                        public void onFinish(int cmd,
                                                             int seq, int retCode, int iResult, JceStruct jceReceiveData) {
                                            // Unlike the batch callback, this one leaves "aq" and
                                            // the add-up flags untouched.
                                            Message m = Message.obtain();
                                            m.what = MSG_SHARK_CALLBACK;
                                            m.arg1 = retCode;
                                            m.obj = task;
                                            handler.sendMessage(m);
                                        }
                                    });

                        } else {
                            ReportTunnel.setLastReportTime(now);
                            FeatureLog.d(TAG, "MSG_UNIFIED_REPORT_INSTANT" + "|----------待上报的数据(end)--------------sendList.size==0");
                        }

                    }
                }
                break;
                // Inserts the item. Without wifi it stops there, and the row waits for a batch
                // send. With wifi it schedules an instant send of the item's report ID, passing
                // REPORT_DELAY_MILLIS (30000) as the caller; the actual delay is reportInstant's
                // 10 s. A failed insert is only logged.
                case MSG_SAVE_REPORT_DATA: {
                    FeatureLog.i(TAG, "MSG_SAVE_REPORT_DATA");
                    if (msg.obj == null) {
                        return;
                    }

                    ReportItem item = (ReportItem) msg.obj;
                    boolean result = ReportDatabase.getInstance().insert(item);
                    if (result) {
                        if (!NetworkUtil.isWifiActive()) {
                            FeatureLog.d(TAG, "startReportSync|无网中断");
                            break;
                        }
                        boolean notifyUploadNow = item.reportType == 1
                                || NetworkUtil.isWifiActive();
                        FeatureLog.d(TAG, "notifyUploadNow:" + notifyUploadNow);
                        if (notifyUploadNow) {
                            reportInstant(REPORT_DELAY_MILLIS, item.reportId);
                        }
                    } else {
                        FeatureLog.i(TAG, "startReportSync|插入数据库失败");
                    }
                }
                break;
                // Loads the threshold from preference "ar", keeping the current value as the
                // default when it is missing.
                case MSG_ASYNC_INIT: {
                    FeatureLog.i(TAG, "MSG_ASYNC_INIT");
                    unifiedReportThreshold = ConfigPreferences.getInstance().
                            getInt("ar", ReportTunnel.getUnifiedThreshold());
                    FeatureLog.w(TAG, "sUnifiedReportThreshold:" + unifiedReportThreshold);
                }
                break;
            }
        }
    }
}
