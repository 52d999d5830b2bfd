/*
 * Shows one of two lazily created child buttons for a feed ad: a URL/coupon button for button
 * types 1 and 3, and an app download button for every other type. bindData picks the branch. Each
 * show method hides the other child, creates and adds its own child on first use, and then rebinds
 * click handling to the current ad and position, so a reused view reports the item it now shows.
 * Button clicks first record a click report. An installed-app click jumps through ADJumper and
 * then calls the optional listener set by bindInstalledClickListener.
 */
package com.tencent.ep.feeds.ui.view.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.ep.feeds.ad.ADJumper;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.download.DownloadBtnView;
import com.tencent.ep.feeds.feed.transfer.ui.FeedsButton;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.model.FeedADInfo;

public class ADButton extends FrameLayout {
    /**
     * Stays null until the first bind with button type 1 or 3, and is reused after that.
     */
    public FeedsButton mUrlAndCouponBtn;
    public DownloadBtnView mAppDownLoadBtn;

    /**
     * Read at click time, so it may be set before or after bindData. When it is null, the
     * installed-app jump still happens.
     */
    public OnClickListener mInstalledClickListener;

    public ADButton(Context context) {
        this(context, null);
    }

    public ADButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used by the click paths of both buttons. It adds a click record to the pid's
     * FeedReportManager and passes the fixed code 3 to feedClick on the pid's
     * FeatureReportManager.
     */
    private void reportAdBtnClick(final FeedADInfo adInfo, int dataPos) {
        FeedReportManager.get(adInfo.mFeedPid)
                .addClickRecord(adInfo.mContext, adInfo.mTabId, dataPos, adInfo.mTitle);
        FeatureReportManager.get(adInfo.mFeedPid).feedClick(3);
    }

    private void showAppDownloadBtn(final Context context, final FeedADInfo feedADInfo, final int dataPos) {
        // Only one child stays visible, because an earlier type 1/3 bind may have left the URL
        // button showing.
        if (mUrlAndCouponBtn != null) {
            mUrlAndCouponBtn.setVisibility(GONE);
        }

        // Built anew on each bind so it captures this ad and position. onClick only reports the
        // click, while onInstalled jumps without reporting.
        DownloadBtnView.ClickCallback listener = new DownloadBtnView.ClickCallback() {
            @Override
            public void onClick() {
                reportAdBtnClick(feedADInfo, dataPos);
            }

            @Override
            public void onInstalled() {
                ADJumper.appInstalledButtonClick(context, feedADInfo);
                if (mInstalledClickListener != null) {
                    mInstalledClickListener.onClick(ADButton.this);
                }
            }
        };

        // The first bind builds the view with this ad's feed pid. Later binds only refresh it with
        // the new ad and callback.
        if (mAppDownLoadBtn == null) {
            mAppDownLoadBtn = new DownloadBtnView(feedADInfo.mFeedPid, context);
            mAppDownLoadBtn.refreshView(feedADInfo, listener);
            addView(mAppDownLoadBtn);
        } else {
            mAppDownLoadBtn.refreshView(feedADInfo, listener);
        }

        // Needed because a URL/coupon bind may have set it to GONE.
        mAppDownLoadBtn.setVisibility(VISIBLE);
    }

    private void showUrlAndCouponBtn(final Context context, final FeedADInfo feedADInfo, final int dataPos) {
        if (mAppDownLoadBtn != null) {
            mAppDownLoadBtn.setVisibility(GONE);
        }

        // Created once and styled with type 3. Its text and listener are reset on every bind
        // below.
        if (mUrlAndCouponBtn == null) {
            mUrlAndCouponBtn = new FeedsButton(context);
            mUrlAndCouponBtn.setButtonByType(3);
            addView(mUrlAndCouponBtn);
        }

        // Replaced on every bind so the reused button reports and jumps for the latest ad and
        // dataPos.
        mUrlAndCouponBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                reportAdBtnClick(feedADInfo, dataPos);
                //处理跳转逻辑
                ADJumper.urlAndCouponButtonClick(context, feedADInfo);
            }
        });

        mUrlAndCouponBtn.setVisibility(VISIBLE);
        mUrlAndCouponBtn.setText(feedADInfo.mButtonText);
    }

    /**
     * For example, mButtonType 3 goes to the URL/coupon button, and 2 or 0 goes to the download
     * button.
     */
    public void bindData(final Context context, final FeedADInfo feedAdInfo, final int dataPos) {
        // button types 1 and 3 use the url/coupon button, everything else the download button
        if (feedAdInfo.mButtonType == 1 || feedAdInfo.mButtonType == 3) {
            showUrlAndCouponBtn(context, feedAdInfo, dataPos);
        } else {
            showAppDownloadBtn(context, feedAdInfo, dataPos);
        }
    }

    public void bindInstalledClickListener(OnClickListener clickListener) {
        mInstalledClickListener = clickListener;
    }


}
