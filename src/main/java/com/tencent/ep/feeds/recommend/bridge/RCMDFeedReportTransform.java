/*
 * Converts legacy feed report items into recommendation reports and submits them for a site.
 * reportInner walks the input list and recovers each item's report context string, either
 * Base64-decoded from the byte context or taken from contextStr. Each item with a non-empty
 * context is queued on the RCMDServerWrapper singleton through addReport, together with the
 * reports built by transformEventType. doReport then runs once for the whole batch, and only if
 * something was queued, so every addReport call comes before the single send. transformEventType
 * maps each item's reportType, and for some types operationType, feedBackType, readTime or
 * progress, onto zero, one or two RCMDReport objects with fixed event codes.
 */
package com.tencent.ep.feeds.recommend.bridge;

import Protocol.MNewsInfo.ReportItem;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.ep.feeds.recommend.RCMDServerWrapper;
import com.tencent.ep.feeds.recommend.callback.RCMDReportCallback;
import com.tencent.ep.feeds.report.FeedReportServer;
import com.tencent.ep.recommend.RCMDReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章流事件的格式转换
 */
public class RCMDFeedReportTransform {

    /**
     * Log tag, not read anywhere in the shown code.
     */
    public static final String TAG = "RCMDFeedReportTransform";

    /**
     * Key in a report's reqContext that holds the item's list position as a decimal string. Only
     * reportType 1 and 2 set it.
     */
    public static final String EVENT_REPORT_CONTEXT_KEY_CLIENT_LIST_POS = "CLIENT_LIST_POS";

    /**
     * These four keys are filled only for reportType 11. BT is always "0" and BF is always "1". ET
     * holds readTime, and EF is "1" only when progress equals 100.
     */
    public static final String EVENT_REPORT_CONTEXT_KEY_AD_VIDEO_DISPLAY_INFO_BT = "AD_VIDEO_DISPLAY_INFO_BT";
    public static final String EVENT_REPORT_CONTEXT_KEY_AD_VIDEO_DISPLAY_INFO_BF = "AD_VIDEO_DISPLAY_INFO_BF";
    public static final String EVENT_REPORT_CONTEXT_KEY_AD_VIDEO_DISPLAY_INFO_ET = "AD_VIDEO_DISPLAY_INFO_ET";
    public static final String EVENT_REPORT_CONTEXT_KEY_AD_VIDEO_DISPLAY_INFO_EF = "AD_VIDEO_DISPLAY_INFO_EF";

    /**
     * report
     *
     * @param siteId     站点 Id
     * @param reportFlag 上报标志（未使用）
     * @param reportList 待上报事件列表
     * @param callback   上报的回调
     */
    public static void reportInner(final int siteId, final int reportFlag, final ArrayList<ReportItem> reportList, final FeedReportServer.Callback callback) {
        // Becomes true once any item reaches addReport. It keeps doReport from running when the
        // whole list was skipped.
        boolean doRealReport = false;
        for (ReportItem item : reportList) {
            // contextStr is the fallback, used when the byte context is null or empty, or when it
            // fails to decode.
            String ctx = item.contextStr;
            if (item.context != null && item.context.length != 0) {
                try {
                    // The decoded bytes become a String in the platform default charset. If
                    // Base64.decode throws on malformed input, the exception is swallowed and ctx
                    // keeps contextStr.
                    ctx = new String(Base64.decode(item.context, Base64.NO_WRAP));
                } catch (Exception e) {
                }
            }

            // Items with no usable context are skipped. An item whose reportType has no mapping
            // still reaches addReport with an empty list, and it still sets doRealReport.
            if (TextUtils.isEmpty(ctx)) {
                continue;
            }

            //收集事件
            RCMDServerWrapper.getInstance().addReport(ctx, transformEventType(item));
            doRealReport = true;
        }

        if (!doRealReport) {
            //没有有效数据
            return;
        }

        // A success result is not passed back to the caller. Only a failure reaches the caller's
        // callback.
        RCMDServerWrapper.getInstance().doReport(siteId, new RCMDReportCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errCode) {
                // On failure callback must be non-null. It receives the errCode and the full input
                // list, including items that were skipped for an empty context.
                callback.onFailed(errCode, reportList);
            }
        });
    }

    /**
     * 文章 eventId 转换
     *
     * @param item 旧文章事件
     * @return 新文章事件
     */
    public static List<RCMDReport> transformEventType(ReportItem item) {
        // A new list is returned on each call. It stays empty for any reportType that is not
        // handled below.
        List<RCMDReport> reports = new ArrayList<>();

        // All cases share one switch scope, so reqContext and report are declared in case 1 and
        // only reassigned in later cases. Cases 4 and 6 share one branch; every other case ends in
        // break.
        switch (item.reportType) {
            case 1:
                Map<String, String> reqContext = new HashMap<>();
                reqContext.put(EVENT_REPORT_CONTEXT_KEY_CLIENT_LIST_POS, String.valueOf(item.listPos));
                RCMDReport report = new RCMDReport();
                // An operationType of 2 selects 10001020. Any other value, including 0, selects
                // 10001019.
                report.event = item.operationType == 2 ? 10001020 : 10001019;
                report.eventCnt = 1;
                report.reqContext = reqContext;
                report.retry = false;
                reports.add(report);
                break;
            // This branch always adds two reports: a fixed-code report first, then a feedback
            // report whose code depends on feedBackType.
            case 4:
            case 6:
                report = new RCMDReport();
                report.event = 11000002;
                report.eventCnt = 1;
                report.retry = false;
                reports.add(report);

                // The feedback report is added even when feedBackType falls outside 1–8. In that
                // case its event is never assigned here.
                RCMDReport feedbackReport = new RCMDReport();
                feedbackReport.eventCnt = 1;
                feedbackReport.retry = false;
                // Values 1 through 8 map to 11001000 plus the value. For example, feedBackType 3
                // gives 11001003.
                switch (item.feedBackType) {
                    case 1:
                        feedbackReport.event = 11001001;
                        break;
                    case 2:
                        feedbackReport.event = 11001002;
                        break;
                    case 3:
                        feedbackReport.event = 11001003;
                        break;
                    case 4:
                        feedbackReport.event = 11001004;
                        break;
                    case 5:
                        feedbackReport.event = 11001005;
                        break;
                    case 6:
                        feedbackReport.event = 11001006;
                        break;
                    case 7:
                        feedbackReport.event = 11001007;
                        break;
                    case 8:
                        feedbackReport.event = 11001008;
                        break;
                    default:
                        break;
                }
                reports.add(feedbackReport);
                break;
            case 5:
                report = new RCMDReport();
                report.event = 11000001;
                report.eventCnt = 1;
                report.retry = false;
                reports.add(report);
                break;
            case 2:
                reqContext = new HashMap<>();
                reqContext.put(EVENT_REPORT_CONTEXT_KEY_CLIENT_LIST_POS, String.valueOf(item.listPos));
                report = new RCMDReport();
                report.event = 10001030;
                report.eventCnt = 1;
                report.reqContext = reqContext;
                report.retry = false;
                reports.add(report);
                break;
            // Two reports are built, both added in this order. The first uses readTime as its
            // count and the second uses progress cast to long. For example, readTime 30 and
            // progress 75 give eventCnt 30 and 75.
            case 3:
                report = new RCMDReport();
                report.event = 10007010;
                report.eventCnt = item.readTime;
                report.retry = false;

                RCMDReport reportVideo = new RCMDReport();
                reportVideo.event = 10007020;
                reportVideo.eventCnt = (long) item.progress;
                reportVideo.retry = false;

                reports.add(report);
                reports.add(reportVideo);

                break;
            // This is the same as the first report of case 3, with no progress report.
            case 7:
                report = new RCMDReport();
                report.event = 10007010;
                report.eventCnt = item.readTime;
                report.retry = false;
                reports.add(report);

                break;
            // Cases 18, 8, 9, 16, 17 and 10 each add one report with a fixed code, a count of 1
            // and no reqContext.
            case 18:
                report = new RCMDReport();
                report.event = 10001015;
                report.eventCnt = 1;
                report.retry = false;
                reports.add(report);
                break;
            case 8:
                report = new RCMDReport();
                report.event = 10004010;
                report.eventCnt = 1;
                report.retry = false;
                reports.add(report);
                break;
            case 9:
                report = new RCMDReport();
                report.event = 10004090;
                report.eventCnt = 1;
                report.retry = false;
                reports.add(report);
                break;
            case 16:
                report = new RCMDReport();
                report.event = 10005090;
                report.eventCnt = 1;
                report.retry = false;
                reports.add(report);
                break;
            case 17:
                report = new RCMDReport();
                report.event = 10008001;
                report.eventCnt = 1;
                report.retry = false;
                reports.add(report);
                break;
            case 10:
                report = new RCMDReport();
                report.event = 10008002;
                report.eventCnt = 1;
                report.retry = false;
                reports.add(report);
                break;
            // Example: readTime 15 with progress 100 gives ET "15" and EF "1". Progress 99 would
            // give EF "0". The report's own eventCnt stays 1.
            case 11:
                reqContext = new HashMap<>();
                reqContext.put(EVENT_REPORT_CONTEXT_KEY_AD_VIDEO_DISPLAY_INFO_BT, String.valueOf(0));
                reqContext.put(EVENT_REPORT_CONTEXT_KEY_AD_VIDEO_DISPLAY_INFO_BF, String.valueOf(1));
                reqContext.put(EVENT_REPORT_CONTEXT_KEY_AD_VIDEO_DISPLAY_INFO_ET, String.valueOf(item.readTime));
                reqContext.put(EVENT_REPORT_CONTEXT_KEY_AD_VIDEO_DISPLAY_INFO_EF, String.valueOf(item.progress == 100 ? 1 : 0));
                report = new RCMDReport();
                report.event = 10008003;
                report.eventCnt = 1;
                report.reqContext = reqContext;
                report.retry = false;
                reports.add(report);
                break;

            // Unhandled reportType values return the empty list.
            default:
                break;
        }

        return reports;
    }
}
