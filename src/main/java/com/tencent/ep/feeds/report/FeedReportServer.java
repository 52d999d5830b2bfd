/*
 * Splits a list of report items into batches of at most 100. Each batch is sent with its feed pid
 * and newsListSource. reportInner sends a batch as a CSReportNews request through the pid's
 * SharkRequestDelegate. Only a non-zero error code reaches the Callback, which receives that batch
 * back.
 */
package com.tencent.ep.feeds.report;

import Protocol.MNewsInfo.CSReportNews;
import Protocol.MNewsInfo.ReportItem;
import Protocol.MNewsInfo.SCReportNews;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.feeds.delegate.SharkRequestManager;
import com.tencent.ep.feeds.delegate.shark.SharkRequestDelegate;
import com.tencent.ep.feeds.recommend.bridge.RCMDFeedReportTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 上报网络接口服务
 */
public class FeedReportServer {
    public static final String TAG = "FeedReportServer";

    public static final int MAX_SIZE = 100;

    public interface Callback {
        void onFailed(int errCode, List<ReportItem> item);
    }

    public static void report(final int feedPid, final int newsListSource, final ArrayList<ReportItem> list, final Callback callback) {

        // An empty list returns at once without calling the callback.
        if (list.isEmpty()) {
            return;
        }

        final int listSize = list.size();

        // 分步上报，每批最多 MAX_SIZE 条
        int reportSize;
        // The index advances by MAX_SIZE each pass. For example, 250 items give the batches 0–100,
        // 100–200 and 200–250.
        for (int reportIndex = 0; reportIndex < listSize; reportIndex = reportSize) {
            reportSize = reportIndex + MAX_SIZE;
            int endIndex = reportSize <= listSize ? reportSize : listSize;
            // The subList is copied, so each batch has its own list, independent of the caller's.
            ArrayList<ReportItem> reportList = new ArrayList<>(list.subList(reportIndex, endIndex));
            // Each batch is passed to RCMDFeedReportTransform.reportInner together with the same
            // callback, so one failing batch returns only its own items.
            RCMDFeedReportTransform.reportInner(feedPid, newsListSource, reportList, callback);
        }
    }

    /**
     * Puts the batch into a CSReportNews with its source and sends it with action code 1211.
     * Success produces no callback.
     */
    public static void reportInner(int feedPid, final int newsListSource, final ArrayList<ReportItem> list,
                                   final Callback callback) {
        CSReportNews reportNewsRequestCs = new CSReportNews();
        reportNewsRequestCs.newsListSource = newsListSource;
        reportNewsRequestCs.reportList = list;

        SharkRequestDelegate sharkRequestDelegate = SharkRequestManager.getSharkRequestDelegate(feedPid);
        SCReportNews reportNewsRequestSc = new SCReportNews();
        int shark_business_action_report_news = 1211;
        sharkRequestDelegate.sendShark(shark_business_action_report_news, reportNewsRequestCs, reportNewsRequestSc,
                0, new SharkRequestDelegate.Callback() {
                    @Override
                    public void onFinish(int errCode, JceStruct resp) {
                        // Any non-zero errCode hands back this exact batch list, so the caller can
                        // store it for a later retry.
                        if (errCode != 0) {
                            callback.onFailed(errCode, list);
                        }
                    }
                });
    }

}
