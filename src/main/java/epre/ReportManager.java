/*
 * Queues recommendation event reports and sends them to the server in batches from one dedicated
 * handler thread, retrying failed ones a bounded number of times. The constructor starts that
 * thread and posts MSG_INIT so the cache is initialised there. addReport wraps an item and a
 * cloned report with merged environment features into a ReportTask and saves it. syncReport posts
 * MSG_SYNC_REPORT and blocks while doReport, on the handler thread, sends every cached task over
 * the shark service and sets a result. handleReportResult returns failed tasks to the cache while
 * they have retries left, and destroy stops the thread.
 */
package epre;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.common.adapt.iservice.net.ISharkCallBack;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.recommend.MonitorUtil;
import com.tencent.ep.recommend.RCMDItem;
import com.tencent.ep.recommend.RCMDReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ReportManager
{
    public final static String TAG = "ReportManager";

    /**
     * One pending report: the item, the report copy carrying its environment features, and its
     * retry state, which starts at zero failures with code 0.
     */
    public static class ReportTask implements Serializable {
        public RCMDItem item;
        public RCMDReport report;
        public RetryInfo retryInfo;

        public ReportTask(RCMDItem item, RCMDReport report) {
            this.item = item;
            this.report = report;
            retryInfo = new RetryInfo(0);
        }

        @Override
        public String toString() {
            return "item:" + item + "\nreport:" + report + "\nretryInfo:" + retryInfo;
        }
    }

    /**
     * Counts the failed sends of one task and keeps the last failure code. Only handleReportResult
     * changes it.
     */
    public static class RetryInfo implements Serializable {
        public int lastRetCode;
        public int retryCount = 0;

        public RetryInfo(int retCode) {
            lastRetCode = retCode;
        }

        @Override
        public String toString() {
            return "retryCount:" + retryCount + " lastRetCode:" + lastRetCode;
        }
    }

    /**
     * Pending ReportTasks. init runs via MSG_INIT, save comes from addReport and
     * handleReportResult, and doReport reads getAll.
     */
    public final RecommendReportCache taskQueue;
    /**
     * Held while handler and handlerThread are checked and used, so destroy cannot clear them
     * mid-use. syncReport keeps it for its whole wait, so addReport and destroy block until that
     * call returns.
     */
    public final Object lock = new Object();
    public HandlerThread handlerThread;
    public ReportManager.ReportHandler handler;
    // 重试的最大次数
    public final static int MAX_RETRY_COUNT = 3;

    public static final int MSG_INIT = 0;
    public static final int MSG_ADD_REPORT = 1;
    public static final int MSG_SYNC_REPORT = 2;

    public ReportManager() {
        taskQueue = new RecommendReportCache();
        synchronized (lock) {
            initHandlerThread();
            if (isHandlerReady()) {
                // MSG_INIT is the first message posted, so the cache's init runs on the handler
                // thread before any sync report is handled.
                handler.sendEmptyMessage(MSG_INIT);
            }
        }
    }

    private void initHandlerThread() {
        IThreadPoolService threadPoolService = ServiceCenter.get(IThreadPoolService.class);
        // When the thread pool service or the new thread is missing, handler stays null,
        // isHandlerReady stays false, addReport drops every report and syncReport returns -5.
        if (threadPoolService == null) {
            return;
        }
        handlerThread = threadPoolService.newFreeHandlerThread("RCMD_Report_Handler");
        if (handlerThread != null) {
            handlerThread.start();
            handler = new ReportHandler(handlerThread.getLooper());
        }
    }

    private boolean isHandlerReady() {
        // The thread must also still be running, so this is false once destroy has quit it.
        return handlerThread != null && handlerThread.isAlive() && handler != null;
    }

    /**
     * Each call records the code and counts one more failure. The task is saved again only while
     * the count is below MAX_RETRY_COUNT and the report allows retry. For example, failures one
     * and two give counts 1 and 2 and requeue the task, while the third gives 3 and drops it, so a
     * task is sent at most three times.
     */
    private void handleReportResult(ReportTask task, int code) {
        task.retryInfo.lastRetCode = code;
        task.retryInfo.retryCount++;
        if (task.retryInfo.retryCount < MAX_RETRY_COUNT && task.report.retry) {
            taskQueue.save(task);
        }
    }

    private ReportEventRequestEntry createReportEventReq(RCMDItem item, RCMDReport report) {
        RecommendLog.logWithTag(TAG, "createReportEventReqEntry#(RCMDItem, RCMDReport)",
                "RCMDReport=" + report);
        ReportEventRequestEntry req = new ReportEventRequestEntry();
        // Copies item and report fields into one batch entry. eventCnt is cast to int, and the
        // merged environment features are packed by RcmdSdkImpl.buildFeatures.
        req.categoryId = item.cid;
        req.eventType = report.event;
        req.eventCount = (int)report.eventCnt;
        req.itemEventReportContext = item.itemEventReportContext;
        req.itemId = item.id;
        req.itemType = item.type;
        Map<Integer, String> reportEnvFeatures = report.envFeatures;
        req.envFeatureContainer = RcmdSdkImpl.buildFeatures(reportEnvFeatures);
        req.reqContext = report.reqContext;
        return req;
    }

    /**
     * Returns -5 when the handler is not ready and -4 when the wait times out or is interrupted.
     * Otherwise it returns the code doReport stored, which the handler publishes by counting down
     * the latch after setting it.
     */
    public int syncReport(long timeout) {
        synchronized (lock) {
            if (isHandlerReady()) {
                ResultHolder result = new ResultHolder(1);
                Message msg = handler.obtainMessage(MSG_SYNC_REPORT);
                msg.obj = result;
                msg.arg1 = (int) timeout;
                handler.sendMessage(msg);
                boolean isFinished;
                try {
                    isFinished = result.latch.await(timeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    isFinished = false;
                }
                if (isFinished) {
                    return result.resultCode;
                } else {
                    // timed out
                    return -4;
                }
            } else {
                // handler thread not ready
                return -5;
            }
        }
    }

    /**
     * Sends all cached tasks as one batch with service type 6004 and waits up to timeout for the
     * callback. It returns 0 when nothing is queued, -7 without a shark service, -4 on timeout or
     * interruption, the mapped error code when the whole request fails, and otherwise the
     * per-entry outcome computed in the callback.
     */
    private int doReport(long timeout) {
        final List<ReportTask> tasks = taskQueue.getAll();
        ReportEventBatch reportEventBatch = new ReportEventBatch();
        reportEventBatch.entries = new ArrayList<>();
        for (ReportTask task : tasks) {
            ReportEventRequestEntry req = createReportEventReq(task.item, task.report);
            reportEventBatch.entries.add(req);
        }
        SCReportEventBatch resp = new SCReportEventBatch();
        final ResultHolder holder = new ResultHolder(1);
        int size = reportEventBatch.entries.size();
        // An empty cache returns 0 before any network call, so 0 can mean nothing to send as well
        // as a success without per-entry answers.
        if (size == 0) {
            return 0;
        }
        ISharkService sharkService = ServiceCenter.get(ISharkService.class);
        if (sharkService != null) {
            final long beginTime = System.currentTimeMillis();
            sharkService.sendShark(6004, reportEventBatch, resp,
                    0, new ISharkCallBack() {
                        @Override
                        public void onFinish(int serviceType, int requestId, int errorCode,
                                             int netErrorCode, JceStruct response) {
                            if (RecommendLog.isOpen()) {
                                RecommendLog.logWithTag(TAG, "doReport(long)",
                                        "onFinish: retCode=" + errorCode + " dataRetCode=" + netErrorCode
                                                + " resp=" + response);
                            }
                            // ResultMapper folds the transport code, network code and response
                            // into one code. Any non-zero value fails every task in the batch with
                            // that code.
                            int parseErrorCode = new ResultMapper(6004,
                                    new SCReportEventBatch()).mapResult(
                                    requestId, errorCode, netErrorCode, response);
                            if (RecommendLog.isOpen()) {
                                RecommendLog.logWithTag(TAG, "doReport(long)", "parsed code is:" + parseErrorCode);
                            }
                            MonitorUtil.monitorOnEvent("report_ret",
                                    String.valueOf(parseErrorCode));
                            long costTime = System.currentTimeMillis() - beginTime;
                            MonitorUtil.monitorOnSharkTotal("report_cost", parseErrorCode,
                                    costTime);
                            if (parseErrorCode != 0) {
                                holder.resultCode = parseErrorCode;
                                for (ReportTask task : tasks) {
                                    handleReportResult(task, parseErrorCode);
                                }
                            } else {
                                SCReportEventBatch rsp = (SCReportEventBatch) response;
                                // Per-entry results are used only when there is exactly one answer
                                // per entry, matched to tasks by index. resultCode ends as the
                                // success count if any entry passed, otherwise -3. For example,
                                // three entries with one rejected first set -3 and then 2, so the
                                // caller gets 2 and only the rejected task goes to
                                // handleReportResult.
                                if (rsp != null && rsp.vecReportEventRespEntry != null
                                        && rsp.vecReportEventRespEntry.size() == reportEventBatch.entries.size()) {
                                    int successCount = 0;
                                    for (int i = 0; i < rsp.vecReportEventRespEntry.size(); i++) {
                                        int retCode = rsp.vecReportEventRespEntry.get(i).retCode;
                                        if (retCode != 0) {
                                            // entry rejected by the server
                                            holder.resultCode = -3;
                                            handleReportResult(tasks.get(i), -3);
                                        } else {
                                            successCount++;
                                        }
                                    }
                                    if(successCount > 0) {
                                        holder.resultCode = successCount;
                                    }
                                } else {
                                    // No answer per entry (none, or not one for each): every task
                                    // of the batch is handled as unanswered, as getAll removed them.
                                    for (ReportTask task : tasks) {
                                        // parseErrorCode is 0 on this path, so each task is
                                        // recorded with code 0 and the caller receives 0.
                                        holder.resultCode = parseErrorCode;
                                        handleReportResult(task, parseErrorCode);
                                    }
                                }
                            }
                            // Reached on every path of the callback, so the waiter below is
                            // released only once resultCode is final.
                            holder.latch.countDown();
                        }
                    }, timeout);
            boolean isFinished;
            try {
                // The latch also makes the callback thread's write to holder.resultCode visible
                // here before it is returned.
                isFinished = holder.latch.await(timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                isFinished = false;
            }
            if (isFinished) {
                return holder.resultCode;
            } else {
                // timed out
                return -4;
            }
        }
        // shark service unavailable
        return -7;
    }

    public void addReport(RCMDItem item, RCMDReport report) {
        // A null item or report is ignored. The report is cloned, so the caller's object keeps its
        // own envFeatures. The copy gets the global features with the report's features put on
        // top, so for a shared key the report's value wins.
        if (item == null || report == null) {
            return;
        }
        RCMDReport copy = report.clone();
        EnvironmentFeatureManager envFeatureMgr = EnvironmentFeatureManager.getInstance();
        Map<Integer, String> features = envFeatureMgr.getAllFeatures();
        Map<Integer, String> reportEnvFeatures = report.envFeatures;
        if (reportEnvFeatures != null) {
            features.putAll(reportEnvFeatures);
        }
        copy.envFeatures = features;
        ReportTask task = new ReportTask(item, copy);
        synchronized (lock) {
            if (isHandlerReady()) {
                Message msg = handler.obtainMessage(MSG_ADD_REPORT);
                msg.obj = task;
                // handleMessage is called directly, so the save runs on the calling thread while
                // lock is held, not on the handler thread.
                handler.handleMessage(msg);
            }
        }
    }

    /**
     * After this, addReport drops reports and syncReport returns -5. A second call only clears
     * fields that are already null.
     */
    public void destroy() {
        synchronized (lock) {
            if (handlerThread != null) {
                handlerThread.quit();
            }
            handlerThread = null;
            handler = null;
        }
    }

    /**
     * Passes a result code from the thread that does the work to the one that waits. A count of 1
     * means a single countDown releases the waiter.
     */
    public class ResultHolder {
        public int resultCode = 0;
        public CountDownLatch latch;

        public ResultHolder(int latchCount) {
            latch = new CountDownLatch(latchCount);
        }
    }

    public class ReportHandler extends Handler {

        public ReportHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT:
                    taskQueue.init();
                    break;
                case MSG_ADD_REPORT:
                    ReportTask task = (ReportTask) msg.obj;
                    taskQueue.save(task);
                    break;
                case MSG_SYNC_REPORT:
                    // doReport blocks this thread for up to timeout, so messages posted meanwhile
                    // wait. resultCode is set before the countDown that releases syncReport.
                    final int timeout = msg.arg1;
                    ((ResultHolder) msg.obj).resultCode = doReport(timeout);
                    ((ResultHolder) msg.obj).latch.countDown();
                    break;
            }
        }

    }
}
