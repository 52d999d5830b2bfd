/*
 * Base for feed items that show an ad. A click on the item opens the ad, and the close button
 * opens a feedback pop-up. handleAdCloseClick reports the tap, creates the pop-up on first use,
 * shows it, and sends show and feedback reports. On confirm, users with a VIP record or VIP
 * eligibility are sent to the VIP purchase flow, and the feed refreshes once a VIP-state broadcast
 * says they are VIP. Other users get a feedback record, the item removed and a toast. Exposure and
 * click reports pass the value 3.
 */
package com.tencent.ep.feeds.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;

import com.tencent.ep.feeds.ad.ADJumper;
import com.tencent.ep.feeds.api.vip.IVIPService;
import com.tencent.ep.feeds.api.vip.VIPInfo;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.delegate.FeedBackDialogManager;
import com.tencent.ep.feeds.exposure.ExposureReportManager;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.view.widget.ad.AdFeedbackPopUpWindow;
import com.tencent.ep.feeds.ui.view.widget.ad.AdFeedbackView;

public abstract class FeedAdBaseView extends FeedBaseItemView {
    public static final String TAG = "FeedAdBaseView";

    /**
     * Created on the first close tap and reused for later taps on the same view.
     */
    public AdFeedbackPopUpWindow mAdFeedbackPopUpWindow;

    public FeedAdBaseView(Context context, FeedViewItemData feedViewItemData) {
        super(context, feedViewItemData);
    }

    @Override
    public void onItemViewClick(Context context, FeedViewItemData feedViewItemData, int position) {
        // A click on an ad item goes through the ad jumper with the ad info, not through article
        // handling.
        ADJumper.itemContentClick(context, feedViewItemData.mFeedADInfo);
    }

    private void initAdFeedbackPopUpWindowIfNeed() {
        if (mAdFeedbackPopUpWindow == null) {
            mAdFeedbackPopUpWindow = new AdFeedbackPopUpWindow(mContext);
        }
    }

    public void handleAdCloseClick(final Context context, final View targetView, final FeedViewItemData feedViewItemData, final int position) {
        // Reported before the pop-up appears, so it counts every close tap, even when the user
        // never confirms.
        FeatureReportManager.get(feedViewItemData.mFeedPid).feedAdXClick();

        initAdFeedbackPopUpWindowIfNeed();
        mAdFeedbackPopUpWindow.show(targetView, new AdFeedbackView.SimpleAdFeedBackCallback() {
            @Override
            public void onConfirm() {
                IVIPService vipService = FeedsContext.getInstance().getVIPService();
                if (vipService != null) {
                    VIPInfo cacheVIPInfo = vipService.getCacheVIPInfo();
                    // && binds tighter than ||, so the VIP path runs when the cached info has an
                    // endTime above 0, or when the service says VIP can be shown.
                    if (cacheVIPInfo != null && cacheVIPInfo.endTime > 0
                            ||vipService.canShowVIP()) {
                        vipFeedback();

                    } else {
                        defaultFeedback();
                    }
                } else {
                    // Without a VIP service, confirm always falls back to removing the item.
                    defaultFeedback();
                }
            }

            private void vipFeedback() {
                jumpToBuyVip(context);
                FeatureReportManager.get(feedViewItemData.mFeedPid).feedVipOpenClick();
            }

            private void defaultFeedback() {
                // The feedback record uses the fixed code 6; only after it is recorded is the item
                // removed at its position and the toast shown.
                FeedReportManager.get(feedViewItemData.mFeedPid).addFeedBackRecord(feedViewItemData.mReportContext, feedViewItemData.mReportContextStr,
                        feedViewItemData.mTabId, 6, feedViewItemData.mTitle);
                removeItem(feedViewItemData, position);
                FeedBackDialogManager.getFeedBackDialogDelegate(feedViewItemData.mFeedPid).showFeedBackRemoveToast(context);
            }
        });
        // The VIP-open show report fires whenever the pop-up opens, whatever the user picks later;
        // the feedback-click report and the negative-feedback hook follow.
        FeatureReportManager.get(feedViewItemData.mFeedPid).feedVipOpenShow();
        tryInvokeAdCloseClickReport(feedViewItemData, position);
        clickNegativeFeedback( feedViewItemData );
    }

    private void jumpToBuyVip(Context context) {
        // The purchase flow starts before the receiver is registered; any failure to register is
        // swallowed, and the purchase call is left as it is.
        FeedsContext.getInstance().getVIPService().jumpToBuyVIP(context, -1);
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("qqpimsecure.action.msg.vip_state_change_notify");
            // A new receiver is registered on the given context each time this runs.
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context1, Intent intent) {
                    Log.i(TAG, "doOnRecv");
                    if (intent == null) {
                        return;
                    }
                    if ("qqpimsecure.action.msg.vip_state_change_notify".equals(intent.getAction())) {
                        VIPInfo vipInfo = intent.getParcelableExtra("vipinfo");
                        // Only a parcel whose isVIP flag is true triggers the last-read refresh; a
                        // missing parcel or a non-VIP one does nothing.
                        if (vipInfo != null && vipInfo.isVIP) {
                            clickLastReadRefresh();
                        }
                    }
                }
            }, intentFilter);
        } catch (Throwable e) {

        }
    }

    public void tryInvokeAdCloseClickReport(FeedViewItemData feedViewItemData, int position) {
        FeatureReportManager.get(feedViewItemData.mFeedPid).feedAdFeedbackClick();
    }

    @Override
    public void tryInvokeShownOneSecReport(Context context, FeedViewItemData feedViewItemData, int position) {
        // Passes 1 for a detail-related item and 0 otherwise, then the constant 3, the same value
        // feedClick receives in the click report.
        ExposureReportManager.get(feedViewItemData.mFeedPid).addShownOneSec(feedViewItemData.mReportContext, feedViewItemData.mReportContextStr, feedViewItemData.mTabId, feedViewItemData.mDetailRelate ? 1 : 0, 3, position, feedViewItemData.mTitle);
    }

    @Override
    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData feedViewItemData, int position) {
        ExposureReportManager.get(feedViewItemData.mFeedPid).addExposureOneSec(feedViewItemData.mReportContext, feedViewItemData.mReportContextStr, feedViewItemData.mTabId, feedViewItemData.mDetailRelate ? 1 : 0, 3, position, feedViewItemData.mTitle);
        // The close button counts as shown whenever the item gets its one-second exposure.
        FeatureReportManager.get(feedViewItemData.mFeedPid).feedAdXShow();
    }

    @Override
    public void tryInvokeItemClickReport(FeedViewItemData feedViewItemData, int position) {
        FeedReportManager.get(feedViewItemData.mFeedPid).addClickRecord(feedViewItemData.mReportContext, feedViewItemData.mTabId, position, feedViewItemData.mTitle);
        FeatureReportManager.get(feedViewItemData.mFeedPid).feedClick(3);
    }


}
