/*
 * Binds an advertising entry in the video list: its logo, name, title and action button, plus a
 * click handler on the ad area. It gives the ad's video URL to the shared playback logic in
 * VideoBaseItemView, which calls createView during construction and bindView from onBind. When
 * playback stops it files an ad duration record on top of the base reading record. It answers the
 * base class's one-second exposure and shown hooks with reports tagged with type code 3, the same
 * code its click handler sends.
 */
package com.tencent.ep.feeds.video.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.ad.ADJumper;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.exposure.ExposureDetectView;
import com.tencent.ep.feeds.exposure.ExposureReportManager;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.view.widget.ad.ADButton;

public class VideoADItemView extends VideoBaseItemView {

    public static final String TAG = "VideoADItemView";


    public ImageView mLogoImg;
    public TextView mLogoName;
    public TextView mTitle;
    public ADButton mAdButton;
    public View mAdLayout;

    /**
     * Light grey placeholder shown while the logo loads. One instance serves every bind of this
     * holder.
     */
    public Drawable mLogoImageHolder = new ColorDrawable(
            Color.parseColor("#DDDDDD"));

    public int mLogoTargetWidth;
    public int mLogoTargetHeight;

    public VideoADItemView(Context context, ExposureDetectView container, Callback callback) {
        super(context, container, callback);

        // The logo is decoded as a 33dp square. The pixel size is computed once per holder because
        // it does not change from item to item.
        mLogoTargetWidth = FeedsTools.dip2px(context, 33);
        mLogoTargetHeight = FeedsTools.dip2px(context, 33);


    }

    @Override
    public String videoSourceUrl() {
        // The base class uses this URL and falls back to videoSourceVid only when it is empty. It
        // reads mFeedItemData and its ad info, so it is valid only after onBind.
        return mFeedItemData.mFeedADInfo.mVideoUrl;
    }

    @Override
    public String videoSourceVid() {
        return mFeedItemData.mVid;
    }

    @Override
    public void bindView(final Context context, final FeedViewItemData feedViewItemData, final int position) {
        // Every item bound to this view must carry ad info, because it is read here without a null
        // check.
        Uri uri = Uri.parse(feedViewItemData.mFeedADInfo.mLogoUrl);

        // The logo is resized to the 33dp target and its corners are rounded by 8dp. The grey
        // placeholder shows until the image arrives.
        ServiceCenter.get(IPicasso.class).load(uri)
                .round(FeedsTools.dip2px(context, 8))
                .resize(mLogoTargetWidth, mLogoTargetHeight)
                .placeholder(mLogoImageHolder)
                .into(mLogoImg);
        mLogoName.setText(feedViewItemData.mFeedADInfo.mLogoName);

        mTitle.setText(feedViewItemData.mTitle);

        mAdButton.bindData(context, feedViewItemData.mFeedADInfo, position);


        // Each bind sets a new listener that replaces the previous one, so a click always acts on
        // the item and position of the latest bind.
        mAdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is written to the feed report and the feature report before ADJumper
                // handles the jump.
                FeedReportManager.get(feedViewItemData.mFeedPid).addClickRecord(feedViewItemData.mReportContext,
                        feedViewItemData.mTabId,
                        position,
                        feedViewItemData.mTitle);
                FeatureReportManager.get(feedViewItemData.mFeedPid).feedClick(3);
                ADJumper.itemContentClick(context, feedViewItemData.mFeedADInfo);
            }
        });
    }

    @Override
    public void createView(Context context, ViewGroup container) {
        // This runs from the base constructor, before this class's field initializers. The view
        // fields set here have no initializers, so their values are kept. mLogoImageHolder and the
        // logo sizes are assigned only after it returns.
        mLogoImg = container.findViewById(R.id.logo_img);
        mLogoName = container.findViewById(R.id.logo_name);
        mTitle = container.findViewById(R.id.logo_title);
        mAdButton = container.findViewById(R.id.ad_btn);
        mAdLayout = container.findViewById(R.id.layout_ad);
    }

    @Override
    public void onPlayStop(int viewSec,
                           long playTimeLong,
                           int actualRecentProgress, boolean isComplete) {
        // super files the regular reading record first. The ad duration record that follows uses
        // the same play time and completion flag.
        super.onPlayStop(viewSec, playTimeLong, actualRecentProgress, isComplete);

        FeedReportManager.get(mFeedItemData.mFeedPid).addVideoAdDurationRecord(mFeedItemData.mReportContext,
                mFeedItemData.mTabId,
                0L, true, playTimeLong, isComplete, mFeedItemData.mTitle);


    }

    @Override
    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData feedViewItemData, int position) {
        // The position comes from the base class's exposure callback, which passes the holder's
        // current display position.
        ExposureReportManager.get(feedViewItemData.mFeedPid).addExposureOneSec(feedViewItemData.mReportContext,
                feedViewItemData.mTabId,
                3,
                position,
                feedViewItemData.mTitle);
    }

    @Override
    public void tryInvokeShownOneSecReport(Context context, FeedViewItemData feedViewItemData, int position) {
        ExposureReportManager.get(feedViewItemData.mFeedPid).addShownOneSec(feedViewItemData.mReportContext,
                feedViewItemData.mTabId, 3, position, feedViewItemData.mTitle);
    }

}
