/*
 * Queues feature statistics reported by callers, stores them in a local database and uploads them
 * in batches over the shark service, all on one handler thread. The public methods only post
 * messages; TunnelHandler then saves, merges, removes or sends records, keeps the blacklist of
 * feature ids, and handles the send callback. A send picks unsent rows by report type, with ADD_UP
 * and REPEAT_STATE rows held back until time windows allow them. Between the send and its
 * callback, sendingFlag stays BUSY, and a successful callback marks the rows as sent, prunes sent
 * rows and records the time block of the send. Static fields hold the shared state: handler,
 * blacklist, cloud switches, last report time and the sending flag.
 */
package feature.tunnel;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.utils.FileUtil;
import com.tencent.ep.commonbase.utils.NetworkUtil;
import com.tencent.ep.commonbase.utils.SDKUtil;
import Protocol.Feature.CSFeature;
import Protocol.Feature.FeatureBlackList;
import Protocol.Feature.FeatureInfo;

import feature.tunnel.FeatureTunnelDb.FeatureRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;

public class FeatureTunnel {
    public static final String TAG = "FeatureTunnel";
    /**
     * Assigned by the private constructor, so it stays null until getInstance has run once.
     */
    public static Handler handler;
    /**
     * Stored in each record's state and used by getSendList to choose which rows to send and in
     * what order.
     */
    public static final int REPORT_TYPE_SINGLE = 2;
    public static final int REPORT_TYPE_ADD_UP = 4;
    public static final int REPORT_TYPE_INSTANT = 1;
    public static final int REPORT_TYPE_REPEAT_STATE = 8;
    public static final int REPORT_TYPE_INSTANT_ADD_UP = 22;


    /**
     * Command id passed to ISharkService.sendShark for every upload.
     */
    public static final int SHARK_CMD_FEATURE = 3651;

    public static final int STATE_IDLE = 0;
    public static final int STATE_BUSY = 1;

    /**
     * FLAG_REPORT_FORCE goes in msg.arg2 of a send message; with it the 10-second throttle is
     * skipped and ADD_UP rows are always allowed.
     */
    public static final boolean FORCE_FLAG = false;
    public static final int FLAG_REPORT_FORCE = 0x01;
    /**
     * BLOCK_SECONDS splits time into 4-hour blocks; the block of the last successful send is
     * stored under "al" and compared in shouldSendOnWifi.
     */
    public static final int BLOCK_HOURS = 4;
    public static final int BLOCK_SECONDS = 4 * 60 * 60;
    public static final int SHARK_INTERVAL_SECONDS = 10;

    /**
     * Upper bound on rows fetched by getSendList for one request. A batch that stays at this size
     * after a successful send triggers a follow-up send.
     */
    public static final int MAX_REPORT_COUNT = 200;
    /**
     * Budget for the summed serialized size of the FeatureInfo items in one request; a single item
     * above it is deleted from the database.
     */
    public static final int MAX_REQUEST_BYTES = 1024 * 1000;//最大上报量
    /**
     * Cached offset inside a 4-hour block after which a late ADD_UP send may start; -1 means not
     * yet loaded from preference "ak".
     */
    public static int triggerSecondsInBlock = -1;
    /**
     * Last value read by getDaySegTime; it is read again from preference "an" on every call.
     */
    public static int daySegTime = -1;

    /**
     * Codes for msg.what in TunnelHandler; MSG_SHARK_FEATURE and MSG_SHARK_AGAIN run the same send
     * path.
     */
    public static final int MSG_INIT = 1;
    public static final int MSG_SAVE_FEATURE = 2;
    public static final int MSG_REMOVE_FEATURE = 3;
    public static final int MSG_SHARK_FEATURE = 4;
    public static final int MSG_RESERVED = 10;
    public static final int MSG_SHARK_AGAIN = 11;

    public static final int MSG_SHARK_CALLBACK = 5;

    public static final int MSG_SET_BLACK_LIST = 8;
    public static final int MSG_LOAD_BLACK_LIST = 9;

    public static final String BLACK_LIST_FILE = "fea_blck.dat";
    public static final String BLACK_LIST_KEY = "feablcklist";

    /**
     * Null until MSG_LOAD_BLACK_LIST or MSG_SET_BLACK_LIST gives it a value; isInBlackList treats
     * null as an empty list.
     */
    public static FeatureBlackList blackList = null;

    /**
     * Written by setCloudControlSet from the caller's thread and read on the handler thread.
     */
    public static CloudControlSet cloudControl = new CloudControlSet();
    /**
     * Epoch seconds of the last send attempt that ended or found nothing to send; kept only in
     * memory, so it starts at 0 and the first send after startup is never throttled.
     */
    public static int lastReportTime;

    /**
     * STATE_BUSY from just before sendShark until its callback runs. While busy, new sends are
     * refused and same-day merging of ADD_UP rows is skipped.
     */
    public static int sendingFlag;

    /**
     * Gates all logging and the analysis CSV file; the paths that return early log first only when
     * it is set and behave the same either way.
     */
    public static boolean debug = true;

    /**
     * Carries a send's timestamp, caller and the records actually put in the request from the send
     * step to MSG_SHARK_CALLBACK.
     */
    public static class ReportTask {
        public int timestamp;
        public int caller;
        public ArrayList<FeatureTunnelDb.FeatureRecord> features;
        public int type;

        private ReportTask() {
        }
    }

    /**
     * instantEnabled 1 turns on immediate sending of INSTANT_ADD_UP rows; any nonzero tunnelState
     * makes saving and sending drop their work.
     */
    public static class CloudControlSet {
        public int instantEnabled = 0;
        public int tunnelState = 0;

        private CloudControlSet() {
        }
    }

    /**
     * Holder idiom: INSTANCE is built, together with its handler thread, the first time get is
     * called.
     */
    public static class SingletonHolder {
        public static final FeatureTunnel INSTANCE = new FeatureTunnel();

        public static FeatureTunnel get() {
            return INSTANCE;
        }
    }

    /**
     * Every database change and every change to the blacklist and sending flag happens in
     * handleMessage, so these steps run one at a time on the FeatureHandler thread in the order
     * they were queued.
     */
    public static class TunnelHandler extends Handler {
        public TunnelHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent once by the constructor. Posting the load at the front of the queue lets
                // the blacklist load before any save or send message that is already queued.
                case MSG_INIT:
                    Message loadMsg = Message.obtain();
                    loadMsg.what = MSG_LOAD_BLACK_LIST;
                    FeatureTunnel.getHandler().sendMessageAtFrontOfQueue(loadMsg);
                    break;
                case MSG_SAVE_FEATURE: {
                    // A closed tunnel drops the report; nothing is written to the database.
                    if (getCloudControlSet().tunnelState != 0) {
                        if (!debug) {
                            return;
                        }
                        logInfo("-doSaveFeature,Tunnel is CLOSED!!!");
                        FeatureLog.i(FeatureTunnel.TAG, "-doSaveFeature,Tunnel is CLOSED!!!");
                        return;
                    }
                    // The report type comes from msg.arg2, as set by reportFeature; the record's
                    // subId is the report time in seconds.
                    int type = msg.arg2;
                    if (msg.obj != null) {
                        FeatureInfo featureInfo = (FeatureInfo) msg.obj;
                        // Blacklisted ids are dropped before any database work, so they are never
                        // stored.
                        if (isBlackListed(featureInfo.featureId)) {
                            if (!debug) {
                                return;
                            }
                            logInfo("-check blackList -doSaveFeatur" + featureInfo.featureId + " is in black list");
                            FeatureLog.i(FeatureTunnel.TAG,
                                "-check blackList -doSaveFeature," + featureInfo.featureId + " is in black list");
                            return;
                        }

                        //保存到数据库
                        boolean result = false;
                        FeatureRecord record = new FeatureRecord();
                        record.featureId = featureInfo.featureId;
                        record.subId = featureInfo.timestamp;
                        record.count = 1;
                        // Values are stored as comma-joined text; an empty or null list becomes ""
                        // and reads back as null through parseIntList or parseStringList.
                        record.payload = intListToString(featureInfo.intValues);
                        record.extra = stringListToString(featureInfo.strValues);
                        record.state = type;
                        // flags 0 marks the row as not yet sent; getSendList selects rows with
                        // g=0, and a send sets flags to the send time.
                        record.flags = 0;
                        record.pluginId = featureInfo.pluginId;
                        record.pluginVer = featureInfo.pluginVer;
                        switch (type) {
                            case REPORT_TYPE_INSTANT:
                            case REPORT_TYPE_INSTANT_ADD_UP:
                            case REPORT_TYPE_ADD_UP:
                                // && binds tighter than ||, so the exclusion reads INSTANT, or
                                // INSTANT_ADD_UP with cloud instant on. Same-day merging therefore
                                // only applies to ADD_UP, and to INSTANT_ADD_UP with cloud off,
                                // and only when both value lists are null and no send awaits its
                                // callback. Then one row per featureId per day holds a running count.
                                if (featureInfo.intValues == null && featureInfo.strValues == null
                                    && getSendingFlag() != STATE_BUSY
                                    && !(type == REPORT_TYPE_INSTANT ||
                                        type == REPORT_TYPE_INSTANT_ADD_UP && isCloudFeatureEnabled())) {

                                    //当某个featureId只上报一个数时，相同featureId当天的只保留一个，count数需要更新
                                    int todayStartSeconds = getDayStartSeconds(record.subId);
                                    String sql = "a=" + record.featureId + " AND " +
                                        "(b>=" + todayStartSeconds + " AND " +
                                        "b<" + (todayStartSeconds + 24 * 60 * 60) + ")";
                                    ArrayList<FeatureRecord> queryResult = FeatureTunnelDb.getInstance().queryFeatures(sql, 0);
                                    if (queryResult != null && queryResult.size() > 0) {
                                        int idx = 0;
                                        for (FeatureRecord item : queryResult) {
                                            if (idx == 0) {
                                                // Same-day rows supply the count, so
                                                // three reports on one day end as a single row with
                                                // count 3. Its flags (send time) are kept, so a row
                                                // already sent today stays marked as sent.
                                                record.count = item.count + 1;
                                                record.flags = item.flags;//保留原来的上报时间

                                                FeatureTunnelDb.getInstance().deleteFeature(item, false);
                                            } else {
                                                // Any later same-day row also adds its count and is
                                                // deleted. For example, rows with counts 2 and 5
                                                // plus this report end as one row with count 3 + 5 =
                                                // 8.
                                                record.count += item.count;
                                                FeatureTunnelDb.getInstance().deleteFeature(item, false);
                                                //只保留一个，多余的删除
                                            }
                                            idx++;
                                        }
                                    }
                                }
                                // The new record is inserted in every one of these three types,
                                // whether or not rows were merged into it.
                                result = FeatureTunnelDb.getInstance().insert(record);
                                if (debug) {
                                    if (type == REPORT_TYPE_INSTANT) {
                                        logInfo("-doSaveFeature," + record.featureId + ",instant now report");
                                    } else if (type == REPORT_TYPE_ADD_UP) {
                                        logInfo("-doSaveFeature," + record.featureId + ",addup report");
                                    } else if (type == REPORT_TYPE_INSTANT_ADD_UP) {
                                        if (isCloudFeatureEnabled()) {
                                            logInfo("-doSaveFeature," + record.featureId + ",cloud instant now report");
                                        } else {
                                            logInfo("-doSaveFeature," + record.featureId + ",cloud instant addup report");
                                        }
                                    }
                                }
                                break;
                            case REPORT_TYPE_SINGLE:
                                // A SINGLE feature keeps one row per local day: if a row for this
                                // featureId already exists today, the new report is not stored and
                                // the first value of the day wins.
                                int todayStartSeconds = getDayStartSeconds(record.subId);
                                String sql = "a=" + record.featureId + " AND " +
                                    "(b>=" + todayStartSeconds + " AND " +
                                    "b<" + (todayStartSeconds + 24 * 60 * 60) + ")";
                                ArrayList<FeatureRecord> queryResult = FeatureTunnelDb.getInstance().queryFeatures(sql, 0);
                                if (queryResult != null && queryResult.size() > 0) {
                                    int idx = 0;
                                    for (FeatureRecord item : queryResult) {
                                        if (idx == 0) {
                                            // The copied flags only feed the log below, since a
                                            // record is not inserted when a same-day row exists.
                                            record.flags = item.flags;//沿用已有记录的上报时间
                                        } else {
                                            //如果相同featureid和subid（当天的话），都将保留一个，多余的都删除
                                            FeatureTunnelDb.getInstance().deleteFeature(item, false);
                                        }
                                        idx++;
                                    }
                                }
                                // Only when no row exists for this day is the new record inserted,
                                // with flags 0 so it is sent in the next cycle.
                                if (queryResult == null || queryResult.size() <= 0) {
                                    result = FeatureTunnelDb.getInstance().insert(record);
                                }
                                if (debug) {
                                    if (!(record.flags == 0)) {
                                        logInfo("-doSaveFeature," + record.featureId + ",single already report");

                                    } else {
                                        logInfo("-doSaveFeature," + record.featureId + ",single now report");
                                    }
                                }
                                break;
                            case REPORT_TYPE_REPEAT_STATE:
                                // REPEAT_STATE looks up every row for the featureId, whatever the
                                // day, and keeps the latest state in one row.
                                sql = "a=" + featureInfo.featureId;
                                queryResult = FeatureTunnelDb.getInstance().queryFeatures(sql, 0);
                                if (queryResult != null && queryResult.size() > 0 && queryResult.get(0) != null) {
                                    int idx = 0;
                                    FeatureRecord featureRecord = queryResult.get(idx);
                                    if (featureRecord != null) {
                                        String payload = featureRecord.payload;
                                        // An unchanged state keeps the old send time. Example:
                                        // "1,2" sent yesterday and reported again today keeps
                                        // yesterday's flags, so getSendList resends it only when
                                        // allowRepeatState is true; a changed "1,3" gets flags 0
                                        // and is sent in the next cycle either way.
                                        if (payload != null && payload.equalsIgnoreCase(record.payload)) {
                                            String extra = featureRecord.extra;
                                            if (extra != null && extra.equalsIgnoreCase(record.extra)) {
                                                record.flags = featureRecord.flags;//如果有效的flags记录上报时间，以这个为准，否则，以当前上报为准
                                            }
                                        }
                                    }
                                    // With several rows for the id, the first one found is deleted
                                    // before the update writes the new record.
                                    if (queryResult.size() > 1) {
                                        //相同featureId有多条记录时删除第一条
                                        FeatureTunnelDb.getInstance().deleteFeature(featureRecord, false);
                                    }
                                }
                                // updateFeature is tried first; when it reports failure, for
                                // example with no existing row, the record is inserted.
                                result = FeatureTunnelDb.getInstance().updateFeature(record, true);
                                if (!result) {//更新失败使用插入
                                    result = FeatureTunnelDb.getInstance().insert(record);
                                }
                                if (debug) {
                                    // The log compares the send time in flags with the report
                                    // time: not on the same day means the row is due for sending.
                                    if (!(CalendarUtil.isSameDay(record.flags * 1000L, ((long) record.subId) * 1000L))) {
                                        logInfo("-doSaveFeature," + record.featureId + ",daily now report");
                                    } else {
                                        logInfo("-doSaveFeature," + record.featureId + ",daily already report");
                                    }
                                }
                                break;
                        }
                        if (debug) {
                            logInfo("-doSaveFeature,ret:" + result + "," + record.toString());
                        }
                    }
                    break;
                }
                case MSG_REMOVE_FEATURE:
                    if (msg.obj != null) {
                        // msg.obj is the featureId list passed to clearFeature; a null list does
                        // nothing.
                        ArrayList<Integer> featureIDs = (ArrayList<Integer>) msg.obj;
                        // batchOperate的数据中，主要是ID有效，其他暂不需要
                        ArrayList<FeatureRecord> records = new ArrayList<FeatureRecord>();
                        // Each placeholder record carries only a featureId, which is enough for
                        // batchOperate with code 3 as used here.
                        for (int i : featureIDs) {
                            FeatureRecord item = new FeatureRecord();
                            item.featureId = i;
                            records.add(item);
                        }
                        boolean ret = FeatureTunnelDb.getInstance().batchOperate(3, records, true);
                        if (debug) {
                            logInfo("-doRemoveFeature,ret:" + ret + ",[featureId:" + intListToString(featureIDs) + "]");
                        }
                    }
                    break;
                case MSG_SHARK_FEATURE:
                case MSG_SHARK_AGAIN: {
                    // arg1 holds the caller id passed to scheduleSharkDelayed or carried over from
                    // the previous send.
                    int caller = msg.arg1;
                    int currentTime = getCurrentTime();
                    // Non-forced triggers within 10 seconds of lastReportTime are ignored.
                    // Example: last report at 1000 and a message at 1005 is dropped, while a
                    // forced one goes on. Math.abs also applies the check when the clock has moved
                    // back.
                    if (msg.arg2 != FLAG_REPORT_FORCE &&
                        Math.abs(currentTime - getLastReportTime()) < 10 /* 10s*/) {
                        if (!debug) {
                            return;
                        }
                        logInfo("-receive MSG_SHARK_FEATURE, caller: "
                            + caller + ", last shark send recently @ " + getLastReportTime() + "(" + ReportUtil.formatDateTime(((long) getLastReportTime()) * 1000L) + ")");
                        return;
                    }
                    if (debug) {
                        logInfo("-receive MSG_SHARK_FEATURE @ back");
                    }

                    // Only one request may await its callback; a trigger during that time is
                    // dropped, not queued.
                    if (getSendingFlag() == STATE_BUSY) {
                        if (!debug) {
                            return;
                        }
                        logInfo("--receive MSG_SHARK_FEATURE, another shark sending");
                        return;
                    }

                    if (getCloudControlSet().tunnelState != 0) {
                        if (!debug) {
                            return;
                        }
                        logInfo("Tunnel is CLOSED!!!");
                        FeatureLog.i(FeatureTunnel.TAG, "Tunnel is CLOSED!!!");
                        return;
                    }

                    if (debug) {
                        logInfo("-doSharkFeature|MSG_SHARK_FEATURE caller: " + caller +
                            ", time: " + currentTime + "(" + ReportUtil.formatDateTime(((long) currentTime) * 1000L) + ")" +
                            "|start FLAG_REPORT_FORCE " + msg.arg2);
                    }

                    if (debug) {
                        logInfo("-getSendList|" + currentTime + "|------------------");
                    }

                    // Forced sends always include ADD_UP rows; otherwise they need the WiFi window
                    // or the 4-hour block check in shouldSendOnWifi. REPEAT_STATE rows already
                    // sent on an earlier day need the day segment to have passed.
                    boolean allowAddUp = (msg.arg2 == FLAG_REPORT_FORCE) || shouldSendNonInstant(currentTime);
                    boolean allowRepeateState = shouldSendRepeat(currentTime);

                    final ReportTask report = new ReportTask();
                    report.timestamp = currentTime;
                    report.caller = caller;
                    // report.type starts at 3 and gets the ADD_UP and REPEAT_STATE bits ORed in
                    // when those groups are allowed; the callback only logs it.
                    report.type = 3;
                    if (allowAddUp) {
                        report.type |= REPORT_TYPE_ADD_UP;
                    }
                    if (allowRepeateState) {
                        report.type |= REPORT_TYPE_REPEAT_STATE;
                    }

                    CSFeature req = new CSFeature();
                    // Rows come in priority order, at most MAX_REPORT_COUNT, and each one is
                    // checked against the blacklist and the byte budget below.
                    ArrayList<FeatureRecord> featureList = getSendList(MAX_REPORT_COUNT, currentTime,
                        allowAddUp,
                        allowRepeateState);
                    if (featureList != null && featureList.size() > 0) {
                        req.vecFeature = new ArrayList<FeatureInfo>();
                        int reqSize = 0;
                        Iterator<FeatureRecord> iterator = featureList.iterator();
                        while (iterator.hasNext()) {
                            FeatureRecord item = iterator.next();
                            // Rows whose id was blacklisted after being stored are deleted here
                            // and also taken out of featureList, so they are not marked as sent.
                            if (isBlackListed(item.featureId)) {
                                iterator.remove();
                                boolean result = FeatureTunnelDb.getInstance().deleteFeature(item, false);
                                if (debug) {
                                    logInfo("-doSharkFeature," + item.featureId + " is in black list, delete ? " + result);
                                }
                                continue;
                            }
                            FeatureInfo featureInfo = new FeatureInfo();
                            // 转换上报数据
                            featureInfo.featureId = item.featureId;
                            featureInfo.timestamp = item.subId;
                            featureInfo.count = item.count;
                            featureInfo.intValues = parseIntList(item.payload);
                            featureInfo.strValues = parseStringList(item.extra);
                            featureInfo.pluginId = item.pluginId;
                            featureInfo.pluginVer = item.pluginVer;

                            // The serialized size of each item is measured so the request stays
                            // under MAX_REQUEST_BYTES.
                            final int size = featureInfo.toByteArray().length;
                            // An item larger than the whole budget is deleted from the database.
                            // Its size alone makes total exceed the budget, so the else branch
                            // below also takes it out of featureList.
                            if (size > MAX_REQUEST_BYTES) {
                                boolean result = FeatureTunnelDb.getInstance().deleteFeature(item, false);
                                StringBuilder msgContent = new StringBuilder();
                                msgContent.append("FeatureSizeTooLarge").append("\n").append("id:" + item.featureId);
                                if (debug) {
                                    logInfo("-getSendList|" + currentTime + "|feature(" + item.featureId
                                        + ")'s size is to large, deleted?" + result);
                                }
                            }
                            // Items are added while the running total stays below 1,024,000 bytes.
                            // Once one does not fit, it is left in the database unsent, but later,
                            // smaller items may still fit.
                            int total = reqSize + size;
                            if (total < MAX_REQUEST_BYTES) {
                                req.vecFeature.add(featureInfo);
                                reqSize = total;
                                // Only the in-memory flags change here; the new send time reaches
                                // the database through batchOperate in the success callback.
                                item.flags = currentTime; // 保证不会被上报
                            } else {
                                iterator.remove(); //保留下次上报
                                if (debug) {
                                    logInfo("-getSendList|" + currentTime + "|req buffer is full, feature(" + item.featureId + ") delay send");
                                }
                            }
                        }
                        // One extra item with a fixed featureId is appended to each non-empty
                        // request, with count 1 and the string "caller<id>;<n>".
                        if (featureList.size() > 0) {
                            ArrayList<String> extList = new ArrayList<String>();
                            // n counts the kept items plus this one. Example: caller 7 with 3 kept
                            // features gives "caller7;4".
                            extList.add("caller" + caller + ";" + (featureList.size() + 1));//上报featureid，别漏了+1

                            // 上报轮次
                            FeatureInfo tmp = new FeatureInfo();
                            tmp.featureId = 260743;
                            tmp.timestamp = currentTime;
                            tmp.count = 1;
                            tmp.strValues = extList;
                            req.vecFeature.add(tmp);
                            reqSize += tmp.toByteArray().length;
                        }

                        if (debug) {
                            logInfo("-doSharkFeature|" + currentTime + "|------------------req length:" + reqSize + ", feature count:" + req.vecFeature.size());
                        }
                        // When every candidate was removed, nothing is sent, but lastReportTime
                        // still advances so the 10-second throttle applies.
                        if (req.vecFeature.size() <= 0) {
                            setLastReportTime(currentTime);
                            return;
                        }
                        // featureList now holds only the records placed in the request, each with
                        // flags set to currentTime.
                        report.features = featureList;

                        //上报数据
                        setSendingFlag(STATE_BUSY);
                        // The callback may run on another thread. It only posts MSG_SHARK_CALLBACK
                        // with the retcode and the ReportTask back to this handler, so all further
                        // work stays on the handler thread.
                        ServiceCenter.get(ISharkService.class).sendShark(SHARK_CMD_FEATURE, req, null, 1024,
                            new ISharkCallBack() {
                                @Override
                                public void onFinish(int caller2, int cmd, int retcode, int retcode2,
                                                     JceStruct jce) {
                                    Message msg = Message.obtain();
                                    msg.what = MSG_SHARK_CALLBACK;
                                    msg.arg1 = retcode;
                                    msg.obj = report;
                                    sendMessage(msg);
                                }
                            });
                    } else {
                        // An empty candidate list counts as a report for the throttle.
                        setLastReportTime(currentTime);
                        if (debug) {
                            logInfo("-doSharkFeature|" + currentTime + "|no feature need to send");
                        }
                        return;
                    }
                    break;
                }
                case MSG_SHARK_CALLBACK: {
                    if (msg.obj == null) {
                        logDebug("-doSharkFeature|invalid MSG_SHARK_CALLBACK");
                        return;
                    }
                    final ReportTask finish = (ReportTask) msg.obj;
                    // Times come from the ReportTask, so the cleanup below uses the day and block
                    // in which the request was built, not the moment the callback arrives.
                    final int currentTime2 = finish.timestamp;
                    int caller2 = finish.caller;
                    int type = finish.type;
                    ArrayList<FeatureTunnelDb.FeatureRecord> featureList = finish.features;
                    int retcode = msg.arg1;
                    if (debug) {
                        logDebug("-doSharkFeature|" + currentTime2 +
                            "|shark back:" + retcode + ", GUID:" + ServiceCenter.get(ISharkService.class).getGuid() + ", task caller: " + caller2 + ", type: " + type);
                    }
                    // 更新，使用SUB_ID,所在当天的时间戳
                    int todayStartSeconds = getDayStartSeconds(currentTime2);
                    // Only on retcode 0 are the sent records passed to batchOperate,
                    // lastReportTime advanced and old rows pruned. On failure only the sending
                    // flag is cleared, so a later trigger may send again.
                    if (retcode == 0) {
                        boolean result = FeatureTunnelDb.getInstance().batchOperate(2, featureList, false);
                        if (debug) {
                            logDebug("-doSharkFeature|" + currentTime2 + "|update result:" + result);
                        }
                        setLastReportTime(currentTime2);
                        if (debug) {
                            for (FeatureRecord item : featureList) {
                                logDebug("-doSharkFeature|" + currentTime2 + "|" + item.toString());
                            }
                        }
                        // Sent INSTANT, INSTANT_ADD_UP and ADD_UP rows are deleted. REPEAT_STATE
                        // rows stay so their send time can be compared against new reports and the
                        // current day.
                        String deleteSQL = "f=" + REPORT_TYPE_INSTANT + " AND g!=0";
                        FeatureTunnelDb.getInstance().delete(deleteSQL);

                        deleteSQL = "f=" + REPORT_TYPE_INSTANT_ADD_UP + " AND g!=0";
                        FeatureTunnelDb.getInstance().delete(deleteSQL);

                        // Sent SINGLE rows of the request's day stay, so a same-day SINGLE report
                        // finds them and is not stored again; sent rows outside that day are
                        // deleted.
                        deleteSQL = "f=" + REPORT_TYPE_SINGLE + " AND g!=0";
                        deleteSQL += " AND (b<" + todayStartSeconds + " OR b>" + (todayStartSeconds + 24 * 60 * 60) + ")";
                        FeatureTunnelDb.getInstance().delete(deleteSQL);

                        deleteSQL = "f=" + REPORT_TYPE_ADD_UP + " AND g!=0";
                        FeatureTunnelDb.getInstance().delete(deleteSQL);
                        if (debug) {
                            logDebug("-doSharkFeature|" + currentTime2 + "|clean db");
                        }

                        //如果featureList数量满了的话则延迟上报剩下的
                        if (featureList!=null && featureList.size() >= MAX_REPORT_COUNT) {
                            FeatureLog.i(FeatureTunnel.TAG, "report again bigger than 200");
                            Message msgAgain = Message.obtain();
                            msgAgain.what = MSG_SHARK_AGAIN;
                            msgAgain.arg1 = caller2;
                            msgAgain.arg2 = FLAG_REPORT_FORCE;
                            FeatureTunnel.getHandler().sendMessageDelayed(msgAgain, 10000);
                        }
                    }
                    // Cleared after both success and failure, so a failed send does not leave the
                    // tunnel BUSY.
                    FeatureTunnel.setSendingFlag(STATE_IDLE);
                    // 更新触发上报的block信息
                    if (retcode == 0) {
                        // Stores the 4-hour block of the send, currentTime2 / 14400, under "al";
                        // shouldSendOnWifi reads it as lastBlock.
                        long block = currentTime2 / BLOCK_SECONDS;
                        ConfigPreferences.getInstance().putLong("al", block);
                    }
                    if (debug) {
                        logDebug("-doSharkFeature|" + currentTime2 + "(" + ReportUtil.formatDateTime(((long) currentTime2) * 1000L) + ")|end");
                    }
                    break;
                }
                case MSG_SET_BLACK_LIST:
                    try {
                        // arg1 1 adds ids and 2 removes them; any other type changes nothing, so
                        // nothing is saved.
                        int type = msg.arg1;
                        String blcList = (String) msg.obj;
                        if (debug) {
                            logDebug("setBlackList|" + (type == 1 ? "add to" : type == 0x02 ? "remove from" : "invalid")
                                + " black list: " + (!TextUtils.isEmpty(blcList) ? blcList : "null"));
                        }
                        if (TextUtils.isEmpty(blcList)) {
                            return;
                        }
                        boolean isNeedSave = false;
                        ArrayList<Integer> targetBlackList = new ArrayList();
                        // The list is split on ';' and empty pieces are skipped. Example: "5;;7"
                        // gives [5, 7]. A piece that is not a number throws before the blacklist
                        // is touched, and the catch below ends the update without change.
                        String[] array = blcList.split(";");
                        if (array != null && array.length > 0) {
                            for (int i = 0; i < array.length; i++) {
                                if (TextUtils.isEmpty(array[i])) {
                                    continue;
                                }
                                targetBlackList.add(Integer.valueOf(array[i]));
                            }
                        }
                        if (targetBlackList.size() <= 0) {
                            return;
                        }
                        if (type == 1) {
                            if (getBlackList() == null) {
                                setBlackList(new FeatureBlackList());
                            }
                            if (getBlackList().idValues == null) {
                                getBlackList().idValues = new ArrayList();
                            }
                            for (Integer target : targetBlackList) {
                                // Ids already present are skipped, so the list holds no duplicates
                                // added here.
                                if (isBlackListed(target.intValue())) {
                                    if (debug) {
                                        logDebug("setBlackList|" + target + " already in black list");
                                        continue;
                                    }
                                    continue;
                                }
                                getBlackList().idValues.add(target);
                                isNeedSave = true;
                                if (debug) {
                                    logDebug("setBlackList|add " + target + " to black list");
                                }
                            }
                        } else if (type == 0x02) {
                            if (getBlackList() != null && getBlackList().idValues != null) {
                                for (Integer target2 : targetBlackList) {
                                    boolean contains = false;
                                    // Every matching entry is removed, not only the first.
                                    Iterator<Integer> it = getBlackList().idValues.iterator();
                                    while (it.hasNext()) {
                                        if (it.next().intValue() == target2.intValue()) {
                                            it.remove();
                                            isNeedSave = true;
                                            contains = true;
                                            if (debug) {
                                                logDebug("setBlackList|remove " + target2 + " from black list");
                                            }
                                        }
                                    }
                                    if (debug && !contains) {
                                        logDebug("setBlackList|" + target2 + " not in black list");
                                    }
                                }
                            } else if (debug) {
                                logDebug("setBlackList|black list is null");
                            }
                        }
                        // The file is written only when the list actually changed.
                        if (!isNeedSave || getBlackList() == null || getBlackList().idValues == null) {
                            return;
                        }
                        FileUtil.writeWupDataToFile(AppContext.context.getApplicationContext(), getBlackList(), BLACK_LIST_KEY, BLACK_LIST_FILE);
                        // After saving, an empty list leads to the file being deleted, so a later
                        // load starts from no file at all.
                        if (getBlackList() == null || getBlackList().idValues == null || 1 > getBlackList().idValues.size()) {
                            new File(AppContext.context.getFilesDir() + File.separator + BLACK_LIST_FILE).delete();
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        if (debug) {
                            logDebug("setBlackList|err: " + FeatureLog.getStackTraceString(e));
                            FeatureLog.i(FeatureTunnel.TAG, "setBlackList|err: " + FeatureLog.getStackTraceString(e));
                            return;
                        }
                        return;
                    }
                case MSG_LOAD_BLACK_LIST:
                    // The blacklist is cleared first; if loading returns null, it stays null and
                    // isInBlackList reports false for every id.
                    setBlackList((FeatureBlackList) null);
                    FeatureBlackList ret = (FeatureBlackList) FileUtil.loadWupObjectFromFile(AppContext.context.getApplicationContext(), BLACK_LIST_KEY, BLACK_LIST_FILE, new FeatureBlackList());
                    if (ret != null) {
                        setBlackList(ret);
                        if (debug) {
                            StringBuffer buffer = new StringBuffer();
                            if (!(getBlackList() == null || getBlackList().idValues == null)) {
                                for (Integer t : getBlackList().idValues) {
                                    buffer.append(t.intValue());
                                    buffer.append(";");
                                }
                            }
                            if (buffer.length() > 0) {
                                logDebug("loadBlackList|black list contains: " + buffer.toString());
                            } else {
                                logDebug("loadBlackList|black list contains: none");
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Creates the worker thread from IThreadPoolService, binds the static handler to its looper
     * and queues MSG_INIT as its first message.
     */
    private FeatureTunnel() {
        IThreadPoolService pool = ServiceCenter.get(IThreadPoolService.class);
        HandlerThread handlerThread = pool.newFreeHandlerThread("FeatureHandler");
        handlerThread.start();
        handler = new TunnelHandler(handlerThread.getLooper());
        handler.sendEmptyMessage(MSG_INIT);
    }

    public static String intToString(int value) {
        String ret = "";
        try {
            ret = Integer.toString(value);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * The first call builds the singleton and starts its handler thread; the instance methods
     * below all rely on that static handler.
     */
    public static FeatureTunnel getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Only builds a FeatureInfo stamped with the current second and posts MSG_SAVE_FEATURE;
     * checks, merging and storage happen on the handler thread.
     */
    public void reportFeature(int pluginId, int pluginVer, int featureId,
                       ArrayList<Integer> intValues, ArrayList<String> strValues, int reportType) {
        int currentTime = getCurrentTime();

        FeatureInfo info = new FeatureInfo();
        info.featureId = featureId;
        info.intValues = intValues;
        info.strValues = strValues;
        info.timestamp = currentTime;
        info.pluginId = pluginId;
        info.pluginVer = pluginVer;

        Message msg = Message.obtain();
        msg.what = MSG_SAVE_FEATURE;
        msg.arg1 = currentTime;
        msg.arg2 = reportType;
        msg.obj = info;
        handler.sendMessage(msg);

        if (debug) {
            String intValuesStr = intListToString(intValues);
            String strValuesStr = stringListToString(strValues);
            // Rough payload size for the analysis log: 8 bytes, 4 per int, plus string characters
            // without the commas. Example: ints [1,2] and strings ["ab","c"] give 8 + 8 +
            // ("ab,c".length 4 - 1) = 19.
            int size = 0;
            size += 8;
            if (intValues != null) {
                size += 4 * intValues.size();
            }
            if (!TextUtils.isEmpty(strValuesStr)) {
                size += strValuesStr.length() - (strValues.size() - 1);
            }
            if (debug) {
                logInfo("+reportFeature[piId:" + pluginId + "|piVer:" + pluginVer + "|featureId:" + featureId + "|reportType:"
                    + reportType + "|recordTime:" + currentTime + "(" + ReportUtil.formatDateTime(((long) currentTime) * 1000L) + "),intValues:" + intValuesStr
                    + ",strValues:" + strValuesStr + "]");
                writeAnalyzeLog(ReportUtil.formatDateTime(((long) currentTime) * 1000L) + "," + pluginId + "," + pluginVer + "," + featureId + "," + reportType + "," + size + "," + intValuesStr + "," + strValuesStr);
            }
        }
    }

    /**
     * Posts MSG_REMOVE_FEATURE with the id list; pluginId and pluginVer only go into the log,
     * since the handler removes by featureId alone.
     */
    public void clearFeature(int pluginId, int pluginVer, ArrayList<Integer> featureId) {
        int currentTime = getCurrentTime();
        Message msg = Message.obtain();
        msg.what = MSG_REMOVE_FEATURE;
        msg.arg1 = currentTime;
        msg.obj = featureId;
        handler.sendMessage(msg);

        if (debug) {
            logInfo("+clearFeature[featureId:" + intListToString(featureId) + ",currentTime:" + currentTime + "(" + ReportUtil.formatDateTime(((long) currentTime) * 1000L) + ")]");
        }
    }

    /**
     * Takes effect on the next save or send message handled, with no message posted.
     */
    public void setCloudControlSet(int instantEnabled, int tunnelState) {
        cloudControl.instantEnabled = instantEnabled;
        cloudControl.tunnelState = tunnelState;
    }

    /**
     * Posts the update so that changes to the blacklist and its file happen on the handler thread;
     * blcList is ';'-separated ids.
     */
    public void updateBlackList(int type, String blcList) {
        Message msg = Message.obtain();
        msg.what = MSG_SET_BLACK_LIST;
        msg.arg1 = type;
        msg.obj = blcList;
        handler.sendMessage(msg);
    }

    /**
     * Removing pending MSG_SHARK_FEATURE first makes repeated calls coalesce: one forced send runs
     * 10 seconds after the last call.
     */
    public void scheduleSharkDelayed(int caller) {
        handler.removeMessages(MSG_SHARK_FEATURE);
        Message msg = Message.obtain();
        msg.what = MSG_SHARK_FEATURE;
        msg.arg1 = caller;
        msg.arg2 = FLAG_REPORT_FORCE;
        handler.sendMessageDelayed(msg, 10000);
    }

    /**
     * Linear scan of idValues; a null list or null idValues means no id is blacklisted.
     */
    public static boolean isInBlackList(int statID) {
        boolean inBlackList = false;
        if (!(getBlackList() == null || getBlackList().idValues == null)) {
            Iterator<Integer> it = getBlackList().idValues.iterator();
            while (it.hasNext()) {
                if (it.next().intValue() == statID) {
                    inBlackList = true;
                    break;
                }
            }
        }
        return inBlackList;
    }

    /**
     * Decides whether ADD_UP rows may go in this send. It allows them on active WiFi when
     * preference "bb" is not 0, except early in the day; otherwise it applies the 4-hour block
     * rule below.
     */
    public static synchronized boolean shouldSendOnWifi(int currentTime) {
        boolean result = NetworkUtil.isWifiActive();
        if (result) {
            int flag = ConfigPreferences.getInstance().getInt("bb", 1);
            if (flag == 0) {
                result = false;
            }
            FeatureLog.d(FeatureTunnel.TAG, "[KEY_FEATURE_TUNNEL_REPORT]" + "flag = " + flag + ", WiFi下是否允许立即上报累积型统计点？ " + ((flag == 0) ? "关/不允许" : "开"));
        }

        if (result) {
            try {
                int todayStartSeconds = getDayStartSeconds(currentTime);
                int secondsOfToday = currentTime - todayStartSeconds;
                // In the first 5 hours of the local day WiFi sending waits until daySegTime %
                // 18000 seconds. Example: daySegTime 25200 gives a limit of 7200, so at 5400
                // seconds into the day WiFi is refused and the block rule decides, while at 10800
                // seconds WiFi allows.
                if (secondsOfToday < 5 * 60 * 60) {
                    final int loopSeconds = 5 * 60 * 60; //轮询周期是5小时
                    final int limitSeconds = getDaySegTime() % loopSeconds;
                    if (debug) {
                        logInfo("secondsOfToday: " + secondsOfToday + ", limitSeconds: " + limitSeconds);
                    }
                    if (secondsOfToday < limitSeconds) {
                        try {
                            if (debug) {
                                logInfo("-getSendList|allowNonInstant ? wifi actived ? "
                                    + "current time: " + currentTime
                                    + "(" + ReportUtil.formatDateTime(((long) currentTime) * 1000L) + ")" + " between ("
                                    + ReportUtil.formatDateTime(((long) todayStartSeconds) * 1000L)
                                    + " , " + ReportUtil.formatDateTime(((long) limitSeconds + todayStartSeconds) * 1000L) + ")");
                            }
                        } catch (Exception e2) {
                        }
                        result = false;
                    }
                }
            } catch (Exception e) {
            }
            if (result) {
                if (debug) {
                    logInfo("-getSendList|allowNonInstant ? true, wifi actived");
                }
                return result;
            }
        }

        // The trigger offset is loaded once from "ak" and regenerated and saved when it is missing
        // or outside (0, 14400].
        if (triggerSecondsInBlock <= 0) {
            triggerSecondsInBlock = ConfigPreferences.getInstance().getInt("ak", -1);
            if (triggerSecondsInBlock <= 0 || triggerSecondsInBlock > BLOCK_SECONDS) {
                triggerSecondsInBlock = ReportUtil.randomTimeOffset(0, 4);
                ConfigPreferences.getInstance().putInt("ak", triggerSecondsInBlock);
            }
        }
        int todayStartSeconds = getDayStartSeconds(currentTime);
        int secondsOfToday = currentTime - todayStartSeconds;
        long currentBlock = currentTime / BLOCK_SECONDS;
        long lastBlock = ConfigPreferences.getInstance().getLong("al", 0);
        long secondsInBlock = secondsOfToday % BLOCK_SECONDS;
        logInfo("-getSendList|allowNonInstant ? secondsOfToday: " + secondsOfToday
            + ", block: " + currentBlock + ", lastBlock: " + lastBlock + ", secondsInBlock: " + secondsInBlock + ", triggerSecondsInBlock: " + triggerSecondsInBlock);
        // blockDiff > 1 allows at once. blockDiff == 1 allows once secondsInBlock passes the
        // trigger offset. Example: trigger 3600 with secondsInBlock 4000 allows and 3000 refuses.
        // A lastBlock more than 6 blocks ahead, as after the clock moved back, also allows.
        long blockDiff = currentBlock - lastBlock;
        if (blockDiff > 1L) {
            result = true;
        } else if (blockDiff == 1L) {
            if (secondsInBlock > ((long) triggerSecondsInBlock)) {
                result = true;
            }
        } else if (currentBlock > 0 && currentBlock < lastBlock - 6) {
            result = true;
        }
        return result;
    }

    /**
     * True only when instantEnabled is exactly 1.
     */
    public static boolean isCloudFeatureEnabled() {
        if (cloudControl != null && cloudControl.instantEnabled == 1) {
            return true;
        }
        return false;
    }

    /**
     * Gates resending REPEAT_STATE rows sent on an earlier day: SDK 24 and up always passes, and
     * older SDKs pass only after daySegTime seconds into the local day.
     */
    public static boolean isPastDaySegment(int currentTime) {
        if (SDKUtil.getSDKVersion() >= 24) {
            return true;
        }
        int todayStartSeconds = getDayStartSeconds(currentTime);
        int secondsOfToday = currentTime - todayStartSeconds;
        return secondsOfToday <= getDaySegTime() ? false : true;
    }

    /**
     * 读取保存的每天上报时间点（秒），不存在或越界时随机生成并保存
     */
    public static synchronized int getDaySegTime() {
        // Preference "an" is read on each call and a random value is saved when it is missing or
        // outside (0, 86400), so the time stays fixed per install once saved.
        daySegTime = ConfigPreferences.getInstance().getInt("an", -1);
        if (daySegTime <= 0 || daySegTime >= 24 * 60 * 60) {
            daySegTime = ReportUtil.randomTimeOffset(1, 20);
            ConfigPreferences.getInstance().putInt("an", daySegTime);
        }
        if (debug) {
            logInfo("-getDaySegTime|" + daySegTime);
        }
        return daySegTime;
    }

    /**
     * Fills up to totalCount rows in priority order: INSTANT, SINGLE, REPEAT_STATE,
     * INSTANT_ADD_UP, then ADD_UP. Each query is limited to the room left. Example: with 200, 150
     * INSTANT rows and 80 SINGLE rows give 150 + 50 and nothing else.
     */
    public static ArrayList<FeatureRecord> getSendList(int totalCount, int timeStamp,
                                                        boolean allowAddUp, boolean allowRepeatState) {
        if (totalCount <= 0) {
            if (debug) {
                logInfo("-getSendList, maxCount <= 0");
            }
            return null;
        }
        int todayStartSeconds = getDayStartSeconds(timeStamp);
        if (debug) {
            logInfo("-getSendList|" + timeStamp + "|today begin @ " + todayStartSeconds
                + "(" + ReportUtil.formatDateTime(((long) todayStartSeconds) * 1000L) + ")");
        }

        // 先找可以立即发的
        int needCount = totalCount;
        ArrayList<FeatureRecord> sendList = new ArrayList<>();
        int tmpCount = needCount - sendList.size();
        if (tmpCount > 0) {
            String sql = "f=" + REPORT_TYPE_INSTANT + " AND g=0";
            ArrayList<FeatureRecord> result = FeatureTunnelDb.getInstance()
                .queryFeatures(sql, tmpCount);

            if (result != null && result.size() > 0) {
                sendList.addAll(result);
                if (debug) {
                    logInfo("-getSendList|" + timeStamp + "|TYPE_INSTANT feature count:" + result.size());
                }
            }
        }


        // 找单次上报类型
        tmpCount = totalCount - sendList.size();
        if (tmpCount > 0) {

            String sql = "f=" + REPORT_TYPE_SINGLE + " AND g=0";
            ArrayList<FeatureRecord> result = FeatureTunnelDb.getInstance()
                .queryFeatures(sql, tmpCount);
            if (result != null && result.size() > 0) {
                sendList.addAll(result);
                if (debug) {
                    logInfo("-getSendList|" + timeStamp + "|TYPE_SINGLE feature count:" + result.size());
                }
            }
        }


        // 找每日上报类型，当天的不上报了
        tmpCount = totalCount - sendList.size();
        if (tmpCount > 0) {
            if (debug) {
                logInfo("-getSendList|allow report TYPE_REPEAT_STATE ? " + allowRepeatState);
            }
            String sql = "f=" + REPORT_TYPE_REPEAT_STATE;
            // With the day segment passed, REPEAT_STATE rows whose send time lies outside today
            // are taken, including unsent ones with g=0; otherwise only unsent rows.
            if (allowRepeatState) {
                sql += " AND (g<" + todayStartSeconds
                    + " OR g>" + (todayStartSeconds + 24 * 60 * 60) + ")";
            } else {
                sql += " AND g=0";
            }
            final ArrayList<FeatureRecord> result = FeatureTunnelDb.getInstance()
                .queryFeatures(sql, tmpCount);
            if (result != null && result.size() > 0) {
                sendList.addAll(result);
                if (debug) {
                    logInfo("-getSendList|" + timeStamp + "|TYPE_REPEAT_STATE feature count:" + result.size());
                }
            }
        }

        if (debug) {
            logInfo("-getSendList|allow report TYPE_ADD_UP ? " + allowAddUp);
        }
        // 找云端开关控制上报的(INSTANT)or定时(ADDUP)上报的
        tmpCount = totalCount - sendList.size();
        if (tmpCount > 0) {
            final boolean instantEnable = isCloudFeatureEnabled();
            // INSTANT_ADD_UP rows go out every cycle while cloud instant is on, and otherwise only
            // when ADD_UP rows are allowed.
            if (instantEnable || allowAddUp) {
                String sql = "f=" + REPORT_TYPE_INSTANT_ADD_UP + " AND g=0";
                final ArrayList<FeatureRecord> result = FeatureTunnelDb.getInstance()
                    .queryFeatures(sql, tmpCount);

                if (result != null && result.size() > 0) {
                    sendList.addAll(result);
                    if (debug) {
                        logInfo("-getSendList|" + timeStamp + "|TYPE_CLOUD_INSTANT(" + (instantEnable ? "enable" : "disable") + ") feature count:" + result.size());
                    }
                }
            }
        }

        // 找定时上报类型
        if (allowAddUp) {
            tmpCount = totalCount - sendList.size();
            if (tmpCount > 0) {
                String sql = "f=" + REPORT_TYPE_ADD_UP + " AND g=0";
                ArrayList<FeatureRecord> result = FeatureTunnelDb.getInstance()
                    .queryFeatures(sql, tmpCount);

                if (result != null && result.size() > 0) {
                    sendList.addAll(result);
                    if (debug) {
                        logInfo("-getSendList|" + timeStamp + "|TYPE_ADD_UP feature count:" + result.size());
                    }
                }
            }
        }

        return sendList;
    }

    public static boolean isBlackListed(int featureId) {
        return isInBlackList(featureId);
    }

    public static boolean shouldSendNonInstant(int currentTime) {
        return shouldSendOnWifi(currentTime);
    }

    public static boolean shouldSendRepeat(int currentTime) {
        return isPastDaySegment(currentTime);
    }

    /**
     * Whole seconds since the epoch, truncated to int, as used for every timestamp here.
     */
    public static int getCurrentTime() {
        return ((int) (System.currentTimeMillis() / 1000L));
    }

    /**
     * Joins with commas and no spaces. Example: [3,4,5] gives "3,4,5"; null or empty gives "".
     */
    public static String intListToString(ArrayList<Integer> intList) {
        StringBuilder stringBuilder = new StringBuilder();
        if (intList != null && intList.size() > 0) {
            int size = intList.size();
            for (int i = 0; i < size; i++) {
                stringBuilder.append(intList.get(i).intValue());
                if (i != size - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        return stringBuilder.toString();
    }

    public static String stringListToString(ArrayList<String> strList) {
        StringBuilder stringBuilder = new StringBuilder();
        if (strList != null && strList.size() > 0) {
            int size = strList.size();
            for (int i = 0; i < size; i++) {
                stringBuilder.append(strList.get(i));
                if (i != size - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Reverses intListToString; tokens that are not numbers are skipped. Example: "3,x,5" gives
     * [3,5], and an empty or null string gives null rather than an empty list.
     */
    public static ArrayList<Integer> parseIntList(String ids) {
        if (TextUtils.isEmpty(ids)) {
            return null;
        }
        ArrayList<Integer> result = null;
        String[] array = ids.split(",");
        if (array != null && array.length > 0) {
            result = new ArrayList();
            for (int i = 0; i < array.length; i++) {
                try {
                    result.add(Integer.valueOf(array[i]));
                } catch (Exception e) {
                    if (debug) {
                        logInfo("stringToIntList, err: " + ids);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Splits on commas with no trimming; an empty or null string gives null.
     */
    public static ArrayList<String> parseStringList(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ArrayList<String> result = null;
        String[] array = str.split(",");
        if (array != null && array.length > 0) {
            result = new ArrayList();
            for (int i = 0; i < array.length; i++) {
                result.add(array[i]);
            }
        }
        return result;
    }

    /**
     * Converts seconds to a GregorianCalendar in the default time zone and returns, in seconds,
     * the day start that CalendarUtil.getDayStart gives for it; day windows in queries are built
     * from this value.
     */
    public static int getDayStartSeconds(int timestamp) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTimeInMillis(((long) timestamp) * 1000L);
        return (int) (CalendarUtil.getDayStart(gc).getTimeInMillis() / 1000L);
    }

    public static int getLastReportTime() {
        return lastReportTime;
    }

    /**
     * The setters return the value they store.
     */
    public static int setLastReportTime(int time) {
        lastReportTime = time;
        return time;
    }

    public static int getSendingFlag() {
        return sendingFlag;
    }

    public static int setSendingFlag(int sendingFlag1) {
        sendingFlag = sendingFlag1;
        return sendingFlag1;
    }

    public static FeatureBlackList getBlackList() {
        return blackList;
    }

    public static FeatureBlackList setBlackList(FeatureBlackList blackList1) {
        blackList = blackList1;
        return blackList1;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static CloudControlSet getCloudControlSet() {
        return cloudControl;
    }

    /**
     * logDebug uses the same path as logInfo, so both write only while debug is set.
     */
    public static void logDebug(String log) {
        logInfo(log);
    }
    public static void logInfo(String log) {
        if (debug) {
            FeatureLog.i(TAG, log);
        }
    }
    /**
     * 删除调试日志文件
     */
    public static void deleteOldLogFiles() {
        if (debug) {
            File logFile = new File(StoragePaths.logDir, "fealog.dat");
            if (logFile.exists()) {
                try {
                    logFile.delete();
                } catch (Exception e) {
                }
            }

            File feaLogFile = new File(StoragePaths.logDir, "feaAnalyze.csv");
            if (feaLogFile.exists()) {
                try {
                    feaLogFile.delete();
                } catch (Exception e) {
                }
            }

        }
    }

    /**
     * Adds one CSV line per reported feature, ending in CRLF, to feaAnalyze.csv through
     * FeatureLog.writeLog while debug is set.
     */
    public static void writeAnalyzeLog(String logText) {
        if (debug) {
            File feaLogFile = new File(StoragePaths.logDir, "feaAnalyze.csv");
            FeatureLog.writeLog(feaLogFile, (logText + "\r\n"));
        }
    }

}
