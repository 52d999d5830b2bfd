/*
 * Base for news-style feed rows. handleNewsCloseClick opens the feedback dialog; when an option is
 * picked, it shows a removal toast, records the picked index and removes the row. The click, read
 * and one-second exposure hooks pass the item's report context, tab id, title and position on to
 * the report managers. Every manager here is looked up by the item's mFeedPid. Subclasses build
 * and bind their own views and route their close button to handleNewsCloseClick.
 */
package com.tencent.ep.feeds.ui.view;

import android.content.Context;

import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.delegate.FeedBackDialogManager;
import com.tencent.ep.feeds.delegate.feedback.FeedBackDialogDelegate;
import com.tencent.ep.feeds.delegate.read.FeedReadDelegateManager;
import com.tencent.ep.feeds.exposure.ExposureReportManager;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;

public abstract class FeedNewsBaseView extends FeedBaseItemView {
    public FeedNewsBaseView(Context context, FeedViewItemData itemData) {
        super(context, itemData);
    }

    /**
     * Overridable hook for the close-click feature report; FeedSmallVideoView overrides it to pass
     * 1 instead of 0.
     */
    public void tryInvokeNewsCloseClickReport(FeedViewItemData itemData, int displayPosition) {
        // feed不感兴趣点击
        FeatureReportManager.get(itemData.mFeedPid).feedFeedBackClick(0);
    }

    /**
     * Only the dialog's selection callback removes the row. The feature report and
     * clickNegativeFeedback run as soon as the dialog is shown, whether or not an option is picked
     * later.
     */
    public void handleNewsCloseClick(final Context context, final FeedViewItemData feedViewItemData, final int displayPosition) {
        FeedBackDialogManager.getFeedBackDialogDelegate(feedViewItemData.mFeedPid).showFeedBackDialog(context,
                new FeedBackDialogDelegate.SelectCallback() {
                    @Override
                    public void onSelect(final int selectPosition) {
                        FeedBackDialogManager.getFeedBackDialogDelegate(feedViewItemData.mFeedPid).showFeedBackRemoveToast(context);
                        FeedReportManager.get(feedViewItemData.mFeedPid).addFeedBackRecord(feedViewItemData.mReportContext,
                                feedViewItemData.mReportContextStr, feedViewItemData.mTabId, selectPosition, feedViewItemData.mTitle);
                        removeItem(feedViewItemData, displayPosition);
                    }
                });
        tryInvokeNewsCloseClickReport(feedViewItemData, displayPosition);
        clickNegativeFeedback(feedViewItemData);
    }

    @Override
    public void tryInvokeItemClickReport(FeedViewItemData itemData, int displayPosition) {
        // The two branches differ only in the fourth argument: 1 when the item is detail-related
        // and 0 otherwise, the same flag the exposure report computes as detailRelate.
        if (itemData.mDetailRelate) {
            FeedReportManager.get(itemData.mFeedPid).addClickRecord(itemData.mReportContext, itemData.mReportContextStr, itemData.mTabId, 1, displayPosition, itemData.mTitle);
        } else {
            FeedReportManager.get(itemData.mFeedPid).addClickRecord(itemData.mReportContext, itemData.mReportContextStr, itemData.mTabId, 0, displayPosition, itemData.mTitle);
        }
        // 点击
        FeatureReportManager.get(itemData.mFeedPid).feedClick(0);
    }

    @Override
    public void onItemViewClick(Context context, FeedViewItemData feedViewItemData, int displayPosition) {
        FeedReadDelegateManager.getReadDelegate(feedViewItemData.mFeedPid).onStartReading(context, feedViewItemData.mUrl, feedViewItemData);
    }

    @Override
    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData feedViewItemData, int displayPosition) {
        // Converts the boolean to 1 or 0 for the report. The fixed 1 that follows is this class's
        // value; FeedShortVideoItemView and FeedSmallVideoView pass 2 and 4 in the same slot.
        int detailRelate = feedViewItemData.mDetailRelate ? 1 : 0;
        ExposureReportManager.get(feedViewItemData.mFeedPid).addExposureOneSec(feedViewItemData.mReportContext,
                feedViewItemData.mReportContextStr,
                feedViewItemData.mTabId,
                detailRelate,
                1,
                displayPosition,
                feedViewItemData.mTitle);
    }
}
