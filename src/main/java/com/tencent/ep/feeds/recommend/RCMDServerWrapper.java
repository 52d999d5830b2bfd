/*
 * Wraps RCMDSdk as a lazily created singleton whose constructor initializes the SDK with the app
 * context and the logging setting. Reports are queued with addReport and flushed by doReport on an
 * urgent thread-pool task, while request pulls items for one cid. Both doReport and request retry
 * once when the SDK returns -4, sharing one AtomicInteger across attempts. Every attempt that
 * reaches the SDK is logged to FeatureReportManager for the pid.
 */
package com.tencent.ep.feeds.recommend;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.recommend.callback.RCMDReportCallback;
import com.tencent.ep.feeds.recommend.callback.RCMDRequestCallback;
import com.tencent.ep.feeds.recommend.callback.RCMDSimpleRequestCallback;
import com.tencent.ep.feeds.utils.ExposeLog;
import com.tencent.ep.recommend.RCMDItem;
import com.tencent.ep.recommend.RCMDItemList;
import com.tencent.ep.recommend.RCMDPullListener2;
import com.tencent.ep.recommend.RCMDReport;
import com.tencent.ep.recommend.RCMDRequest;
import com.tencent.ep.recommend.RCMDSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class RCMDServerWrapper {

    public static final String TAG = "RCMDServerWrapper";

    public static RCMDServerWrapper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Queues each item under the same key string, and nothing is sent until doReport runs. A null
     * or empty list does nothing.
     */
    public void addReport(String report, List<RCMDReport> origin) {
        if (origin == null || origin.isEmpty()) {
            return;
        }
        for (RCMDReport reportItem : origin) {
            RCMDSdk.addReport(report, reportItem);
        }
    }

    /**
     * Number of extra attempts allowed after a -4 result. With 1, an operation runs at most twice.
     */
    public static final int MAX_RETRY_COUNT = 1;

    public void doReport(int pid, final RCMDReportCallback reportCallback) {
        doReport(pid, reportCallback, new AtomicInteger(0));
    }


    public void request(int pid, int cid, final RCMDSimpleRequestCallback requestCallback) {
        request(pid, cid, null, requestCallback);
    }

    public static final class Holder {

        public static final RCMDServerWrapper INSTANCE = new RCMDServerWrapper();
    }

    private RCMDServerWrapper() {
        // Runs on the first getInstance call, so the SDK is initialized before any report or
        // request goes through it.
        RCMDSdk.init(AppContext.getAppContext());
        RCMDSdk.openLog(ExposeLog.isLogEnable());
    }

    private void doReport(final int pid, final RCMDReportCallback reportCallback,
            final AtomicInteger retryCount) {
        IThreadPoolService service = ServiceCenter.get(IThreadPoolService.class);
        service.addUrgentTask(new Runnable() {
            @Override
            public void run() {
                int result = RCMDSdk.doReport();
                int count = retryCount.get();

                if (result == 0) {
                    if (reportCallback != null) {
                        reportCallback.onSuccess();
                    }
                    FeatureReportManager.get(pid).feedRequestResult(result, count, pid, 1, false);
                } else {
                    // Worked case: the first run returns -4 with count 0, so the counter becomes 1
                    // and a new task is queued. If that run also returns -4, count 1 is not below
                    // MAX_RETRY_COUNT and onFailed(-4) fires. The callback sees only the final
                    // outcome, but both attempts are logged.
                    boolean needRetry = result == -4
                            && count < MAX_RETRY_COUNT;
                    if (needRetry) {
                        retryCount.getAndIncrement();
                        doReport(pid, reportCallback, retryCount);
                    } else {
                        if (reportCallback != null) {
                            reportCallback.onFailed(result);
                        }
                    }
                    // Logs the count read before the increment, so a first attempt that triggers a
                    // retry is logged as 0. pid is passed in the slot where request passes cid.
                    FeatureReportManager.get(pid).feedRequestResult(result, count, pid, 1, false);
                }
            }
        }, "RCMDServerWrapper_report");
    }

    public void request(int pid, int cid, Map<String, String> extraContext,
            final RCMDSimpleRequestCallback requestCallback) {
        // The SDK context map is keyed by cid. A null extraContext leaves the map empty, so the
        // request item gets a null context.
        Map<Integer, Map<String, String>> context = new HashMap<>();
        if (extraContext != null) {
            context.put(cid, extraContext);
        }
        request(pid, cid, context, requestCallback, new AtomicInteger(0));
    }

    private void request(final int pid, final int cid,
            final Map<Integer, Map<String, String>> extraContext,
            final RCMDRequestCallback requestCallback,
            final AtomicInteger retryCount) {
        // cid 为非法数据则直接返回异常
        if (cid <= 0) {
            // This path makes no SDK call, no retry and no FeatureReportManager log.
            requestCallback.onFailed(-6);
            return;
        }
        List<RCMDRequest> rcmdItem = new ArrayList<>();
        RCMDRequest item = new RCMDRequest();
        item.cid = cid;
        if (extraContext != null) {
            item.context = extraContext.get(cid);
        }
        rcmdItem.add(item);

        RCMDSdk.get(rcmdItem, new RCMDPullListener2() {
            @Override
            public void onFinish(int result, Map<Integer, List<RCMDItemList>> rcmdItemListResult) {

                List<RCMDItemList> listResult = null;
                // isEmpty stays true unless the first list for this cid holds at least one item.
                // Only that first list is inspected, and the flag is only logged, never used to
                // pick success or failure.
                boolean isEmpty = true;
                if (rcmdItemListResult != null && !rcmdItemListResult.isEmpty()) {
                    listResult = rcmdItemListResult.get(cid);
                    if (listResult != null && !listResult.isEmpty()) {
                        RCMDItemList firstList = listResult.get(0);
                        if (firstList != null) {
                            List<RCMDItem> items = firstList.items;
                            if (items != null && !items.isEmpty()) {
                                isEmpty = false;
                            }
                        }
                    }
                }

                int count = retryCount.get();
                if (result == 0) {
                    if (requestCallback != null) {
                        // listResult is passed on success as found, so it may be null or empty.
                        requestCallback.onSuccess(cid, listResult);
                    }

                    FeatureReportManager.get(pid).feedRequestResult(result, count, cid, 0, isEmpty);
                } else {
                    boolean needRetry = result == -4
                            && count < MAX_RETRY_COUNT;
                    if (needRetry) {
                        retryCount.getAndIncrement();
                        // The retry reuses the same extraContext and counter, so the second
                        // attempt reads count 1.
                        RCMDServerWrapper.this.request(pid, cid, extraContext, requestCallback, retryCount);
                    } else {
                        if (requestCallback != null) {
                            requestCallback.onFailed(result);
                        }
                    }
                    FeatureReportManager.get(pid).feedRequestResult(result, count, cid, 0, isEmpty);
                }
            }
        }, 0L);
    }
}
