/*
 * Routes clicks on feed ads to a destination and reports the outcome. Content and button clicks
 * branch on mButtonType: web and goods ads open mJumpUrl in the feed web view page, and app ads go
 * through appItemContentClick, which picks an SPA landing page or the app detail flow. Installed
 * apps open by deep link when mJumpUrl is set, falling back from deepLinkOpen to appOpen to
 * softwareDetailOpen. softwareDetailOpen asks the download delegate for a detail page, and
 * otherwise launches the app or starts a download.
 */
package com.tencent.ep.feeds.ad;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.ep.commonbase.utils.MD5Util;
import com.tencent.ep.commonbase.utils.NetworkUtil;
import com.tencent.ep.feeds.api.download.FeedDownloadInfo;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.delegate.FeedPageJumpManager;
import com.tencent.ep.feeds.download.FeedDownloadManager;
import com.tencent.ep.feeds.download.FeedDownloadReporter;
import com.tencent.ep.feeds.feed.transfer.FeedsPreferenceAdapter;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsSpaUtils;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.model.FeedADInfo;
import com.tencent.ep.feeds.utils.AppUtils;

import app.pm.AppInfoManager;

import java.util.List;

public class ADJumper {

    public static final String TAG = "ADJumper";

    /**
     * 已安装应用处理
     */
    public static boolean appInstalledAdClick(final Context context, FeedDownloadInfo downloadTask) {
        // Returns false with no side effects when the package is not installed or the task has no
        // ad info; true once an open was attempted.
        final String packageName = downloadTask.mPackageName;

        final boolean isInstalled = AppInfoManager.getInstance().isInstalled(packageName);
        if (!isInstalled) {
            return false;
        }

        final FeedADInfo feedADInfo = downloadTask.mFeedADInfo;
        if (feedADInfo == null) {
            return false;
        }

        // 深度链接处理
        if (!TextUtils.isEmpty(feedADInfo.mJumpUrl)) {
            // A non-empty jump URL is tried as a deep link first, and deepLinkOpen itself falls
            // back to appOpen.
            deepLinkOpen(context, downloadTask.mFeedADInfo);
        } else {
            appOpen(context, downloadTask.mFeedADInfo);
        }

        // Activation is reported after either path; compatActiveSuccess re-checks installation
        // through AppUtils rather than AppInfoManager.
        compatActiveSuccess(context, downloadTask.mFeedADInfo);

        return true;
    }

    public static void appInstalledButtonClick(final Context context, FeedADInfo feedADInfo) {
        // Same routing as appInstalledAdClick, but it takes the ad directly and simply returns
        // when the app is not installed.
        final String packageName = feedADInfo.mPackageName;

        final boolean isInstalled = AppInfoManager.getInstance().isInstalled(packageName);
        if (!isInstalled) {
            return;
        }

        // 深度链接
        if (!TextUtils.isEmpty(feedADInfo.mJumpUrl)) {
            deepLinkOpen(context, feedADInfo);
        } else {
            appOpen(context, feedADInfo);
        }
        compatActiveSuccess(context, feedADInfo);
    }

    /**
     * Ends by opening the ad's SPA landing page, with the feed context appended, in the web view
     * page.
     */
    public static void gdtOpen(Context context, FeedADInfo downloadTask) {

        // The ad context is MD5-hashed for the SPA parameters, and the tab id and feed pid are
        // passed as strings.
        String context_md5 = MD5Util.encrypt_bytes(downloadTask.mContext);

        String ext = downloadTask.mPackageName;
        int flow_val = 3021001;
        String context2 = context_md5;
        String context3 = String.valueOf(downloadTask.mTabId);
        String context4 = String.valueOf(downloadTask.mFeedPid);
        String spaTargetUrl = "gdt_feed";
        String spaUrl = downloadTask.mSPAUrl;
        String spaUrlJson = FeedsSpaUtils.getSpaUrlJson(spaUrl,
                spaTargetUrl,
                ext,
                flow_val,
                context2,
                context3,
                context4);

        // Auto-download is requested only when Wi-Fi is active and the host's Wi-Fi auto-download
        // switch is on; the flag is appended to the returned string.
        if (NetworkUtil.isWifiActive()
                && FeedsPreferenceAdapter.getFeedsAppWifiAutoDownloadSwitch()) {
            spaUrlJson = spaUrlJson + "&_autodownload=1";
        }

        // The three-argument overload lets the SPA URL replace mJumpUrl, while the title, pid and
        // image still come from the ad.
        webViewOpen(context, downloadTask, spaUrlJson);
    }

    public static void appItemContentClick(Context context, FeedADInfo feedADInfo) {
        // Installed apps always go to the detail flow. The SPA page is considered only for
        // uninstalled apps when the self-page switch is on, mDestType is 1 and an SPA URL exists.
        if (AppUtils.isInstalled(context, feedADInfo.mPackageName)) {
            softwareDetailOpen(context, feedADInfo);
        } else if (FeedsPreferenceAdapter.getFeedsAdSupportGdtSelfPageSwitch()
                && feedADInfo.mDestType == 1
                && !TextUtils.isEmpty(feedADInfo.mSPAUrl)) {
            FeedDownloadInfo downloadTask = buildAppTask(feedADInfo);
            Log.i(TAG, "appItemContentClick, downloadTask.mState：" + downloadTask.mState);
            // Only a task in state 0 opens the SPA landing page; a task in any other state goes to
            // the detail or download flow.
            if (downloadTask.mState == 0) {
                gdtOpen(context, feedADInfo);
            } else if (!TextUtils.isEmpty("")) {
                gdtOpen(context, feedADInfo);
            } else {
                softwareDetailOpen(context, feedADInfo);
            }
        } else {
            softwareDetailOpen(context, feedADInfo);
        }
    }

    public static void appOpen(Context context, FeedADInfo feedADInfo) {
        try {
            // Any Throwable from launching falls back to the detail flow, which may start a
            // download.
            AppUtils.open(context, feedADInfo.mPackageName);
        } catch (Throwable throwable) {
            softwareDetailOpen(context, feedADInfo);
        }
    }

    public static void urlAndCouponButtonClick(Context context, FeedADInfo feedADInfo) {
        // Only types 1 and 3 navigate, both to mJumpUrl; the click below is reported for every
        // button type, including those that open nothing.
        if (feedADInfo.mButtonType == 1) { // 网页
            webViewOpen(context, feedADInfo);
        } else if (feedADInfo.mButtonType == 3) { // 商品
            webViewOpen(context, feedADInfo);
        }
        FeatureReportManager.get(feedADInfo.mFeedPid).feedAdMjClick();
    }

    public static void itemContentClick(Context context, FeedADInfo feedADInfo) {
        if (feedADInfo.mButtonType == 1) { // 网页
            webViewOpen(context, feedADInfo);
        } else if (feedADInfo.mButtonType == 3) { // 商品
            webViewOpen(context, feedADInfo);
        } else if (feedADInfo.mButtonType == 2) { // 应用
            // Type 2 is the only branch that can launch, show details for or download an app.
            appItemContentClick(context, feedADInfo);
        }
        FeatureReportManager.get(feedADInfo.mFeedPid).feedAdMjClick();
    }

    public static void compatActiveSuccess(Context context, FeedADInfo feedADInfo) {
        String packageName = feedADInfo.mPackageName;
        // Activation is reported only for installed packages, so a call before installation does
        // nothing.
        if (AppUtils.isInstalled(context, packageName)) {
            FeedDownloadReporter.getInstance().compatActiveSuccess(packageName);
        }
    }

    /**
     * 深度链接
     */
    public static void deepLinkOpen(Context context, FeedADInfo feedADInfo) {
        Uri uri = Uri.parse(feedADInfo.mJumpUrl);
        // On success the deep link is recorded with the ad's context, tab and logo name; on
        // failure nothing is recorded here and appOpen takes over.
        if (AppUtils.deepLink(context, feedADInfo.mPackageName, uri)) {
            FeedReportManager.get(feedADInfo.mFeedPid)
                    .addADDeepLinkRecord(feedADInfo.mContext, feedADInfo.mTabId, feedADInfo.mLogoName);
        } else { // 深度链接打开失败时，默认打开应用
            appOpen(context, feedADInfo);
        }
    }

    public static FeedDownloadInfo buildAppTask(FeedADInfo feedADInfo) {
        // The task found here is read for its mState by appItemContentClick and is handed to the
        // delegate or the download trigger by softwareDetailOpen.
        FeedDownloadInfo downloadTask = FeedDownloadManager
                .getInstance()
                .getDownloadTask(feedADInfo);
        return downloadTask;
    }

    /**
     * 应用详情
     */
    public static void softwareDetailOpen(Context context, FeedADInfo feedADInfo) {
        FeedDownloadInfo downloadTask = buildAppTask(feedADInfo);
        // The download delegate gets the first chance to show a detail page; only when it returns
        // false does this launch the installed app or start a download.
        boolean openDetail = FeedDownloadManager.getInstance().getDLDelegate().openDetail(downloadTask);
        if (openDetail) {
            compatActiveSuccess(context, feedADInfo);
        } else {
            String packageName = feedADInfo.mPackageName;
            boolean installed = AppUtils.isInstalled(context, packageName);
            if (installed) {
                AppUtils.open(context, packageName);
                compatActiveSuccess(context, feedADInfo);
            } else {
                FeedDownloadManager.getInstance().triggerDownloadTask(context, downloadTask);
            }
        }
    }

    public static void webViewOpen(Context context, FeedADInfo feedADInfo) {
        webViewOpen(context, feedADInfo, feedADInfo.mJumpUrl);
    }

    public static void webViewOpen(Context context, FeedADInfo feedADInfo, String pageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("feed_extra_title", feedADInfo.mTitle);
        bundle.putString("feed_extra_dec", feedADInfo.mTitle);
        bundle.putString("feed_extra_url", pageUrl);
        bundle.putInt("feed_extra_feeds_pid", feedADInfo.mFeedPid);
        bundle.putInt("feed_extra_item_type", 2);

        List<String> imageUrlList = feedADInfo.mImageUrlList;
        // The image extra is never null: a null or empty list, or an empty first entry, yields "".
        if (imageUrlList != null && imageUrlList.size() > 0) {
            String url = imageUrlList.get(0);
            if (TextUtils.isEmpty(url)) {
                url = "";
            }
            bundle.putString("feed_extra_image_url", url);
        } else {
            bundle.putString("feed_extra_image_url", "");
        }
        // The page is shown through the jump manager of the ad's own feed pid.
        FeedPageJumpManager.get(feedADInfo.mFeedPid).showWebViewPage(context, bundle);
    }

}
