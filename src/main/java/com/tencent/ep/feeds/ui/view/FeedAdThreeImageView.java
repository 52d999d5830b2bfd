/*
 * Renders a feed ad with a title, source line, advertiser logo and name, optional location text,
 * three cropped images, a close button, an action button and a gold guide. The base constructor
 * calls buildView once to inflate the layout and cache child views and image target sizes. Each
 * later onBind calls bindView, which fills those views from the item data and starts the four
 * image loads. onResume and the one-second exposure hook add gold handling after the base
 * behaviour.
 */
package com.tencent.ep.feeds.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.gold.GoldController;
import com.tencent.ep.feeds.gold.GoldGuideView;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.image.ImageRequestInfo;
import com.tencent.ep.feeds.ui.image.ImageRequestInfoConfig;
import com.tencent.ep.feeds.ui.view.widget.ad.ADButton;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;

public class FeedAdThreeImageView extends FeedAdBaseView {
    public ADButton mADButton;
    /**
     * Grey placeholder shown in each of the three image views while its load is pending. Java runs
     * this initialiser after the base constructor returns, which does no harm because buildView
     * does not read it.
     */
    public Drawable mImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    public ImageView mClose;
    public View mDivider;
    public GoldGuideView mGoldText;
    /**
     * Target size for the three image loads, set in buildView from the ImageRequestInfoConfig
     * entry for the item type. These fields have no initialiser, so the values assigned during the
     * super constructor are not overwritten afterwards.
     */
    public int mImageTargetHeight;
    public int mImageTargetWidth;
    public ImageView mImageView1;
    public ImageView mImageView2;
    public ImageView mImageView3;
    public ImageView mLogoImageView;
    public Drawable mLogoImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    public TextView mLogoNameText;
    public TextView mLogoPoi;
    public int mLogoTargetHeight;
    public int mLogoTargetWidth;
    public StaticTextView mSource;
    public StaticTextView mTitle;

    public FeedAdThreeImageView(Context context, FeedViewItemData feedViewItemData) {
        super(context, feedViewItemData);
    }

    @Override
    public void bindView(final Context context, final FeedViewItemData feedViewItemData, final int i) {
        this.mTitle.setText(feedViewItemData.mTitleStaticLayout);
        this.mSource.setText(feedViewItemData.mSourceStaticLayout);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden divider still keeps its space in
        // the row.
        this.mDivider.setVisibility(feedViewItemData.mShowBottomDivider ? 0 : 4);
        this.mLogoNameText.setText(feedViewItemData.mFeedADInfo.mLogoName);
        // Both branches set visibility, so a recycled view that showed a location for an earlier
        // ad is reset. GONE removes the line from layout, so an ad without POI text leaves no gap.
        if (!TextUtils.isEmpty(feedViewItemData.mFeedADInfo.mPoiDesc)) {
            this.mLogoPoi.setVisibility(View.VISIBLE);
            this.mLogoPoi.setText(feedViewItemData.mFeedADInfo.mPoiDesc);
        } else {
            this.mLogoPoi.setVisibility(View.GONE);
        }
        // Each of the first three URLs goes to its own view, so mImageUrlList must hold at least
        // three entries or get throws. Each image is scaled to the cached target size,
        // center-cropped and given rounded corners whose radius FeedsTools.dip2px derives from 3.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mFeedADInfo.mImageUrlList.get(0))).round(FeedsTools.dip2px(context, 3.0f)).resize(this.mImageTargetWidth, this.mImageTargetHeight).centerCrop().fast().placeholder(this.mImageHolder).into(this.mImageView1);
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mFeedADInfo.mImageUrlList.get(1))).round(FeedsTools.dip2px(context, 3.0f)).resize(this.mImageTargetWidth, this.mImageTargetHeight).centerCrop().fast().placeholder(this.mImageHolder).into(this.mImageView2);
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mFeedADInfo.mImageUrlList.get(2))).round(FeedsTools.dip2px(context, 3.0f)).resize(this.mImageTargetWidth, this.mImageTargetHeight).centerCrop().fast().placeholder(this.mImageHolder).into(this.mImageView3);
        // The logo gets a larger corner radius, from 8 instead of 3, and a square target because
        // buildView computes width and height from the same value, 33.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mFeedADInfo.mLogoUrl)).round(FeedsTools.dip2px(context, 8.0f)).resize(this.mLogoTargetWidth, this.mLogoTargetHeight).centerCrop().fast().placeholder(this.mLogoImageHolder).into(this.mLogoImageView);
        // Each bind sets a new listener, which replaces the previous one, so the close action
        // always uses the item and position of the latest bind.
        this.mClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FeedAdThreeImageView.this.handleAdCloseClick(context, view, feedViewItemData, i);
            }
        });
        // The gold guide is bound to the current item before its installed-click listener is
        // fetched and handed to the action button.
        this.mADButton.bindData(context, feedViewItemData.mFeedADInfo, i);
        this.mGoldText.bindData(feedViewItemData);
        this.mADButton.bindInstalledClickListener(this.mGoldText.getInstalledClickListener());
    }

    public View buildView(Context context, FeedViewItemData feedViewItemData) {
        // Inflates with the feeds resource context and no parent. The base constructor then adds
        // the result to its exposure container.
        View inflate = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_item_ad_three_img, null, false);
        this.mTitle = (StaticTextView) inflate.findViewById(R.id.title);
        this.mSource = (StaticTextView) inflate.findViewById(R.id.source);
        this.mDivider = inflate.findViewById(R.id.divider);
        this.mClose = (ImageView) inflate.findViewById(R.id.close);
        this.mADButton = (ADButton) inflate.findViewById(R.id.ad_btn);
        this.mImageView1 = (ImageView) inflate.findViewById(R.id.image_1);
        this.mImageView2 = (ImageView) inflate.findViewById(R.id.image_2);
        this.mImageView3 = (ImageView) inflate.findViewById(R.id.image_3);
        ImageRequestInfo imageRequestInfo = ImageRequestInfoConfig.getInstance().getImageRequestInfo(feedViewItemData.mItemType);
        this.mImageTargetWidth = imageRequestInfo.mTargetWidth;
        this.mImageTargetHeight = imageRequestInfo.mTargetHeight;
        this.mLogoNameText = (TextView) inflate.findViewById(R.id.logo_name);
        this.mLogoPoi = (TextView) inflate.findViewById(R.id.logo_poi);
        this.mLogoImageView = (ImageView) inflate.findViewById(R.id.logo_img);
        this.mLogoTargetWidth = FeedsTools.dip2px(context, 33.0f);
        this.mLogoTargetHeight = FeedsTools.dip2px(context, 33.0f);
        this.mGoldText = (GoldGuideView) inflate.findViewById(R.id.txt_gold_tips);
        return inflate;
    }

    public void onResume() {
        super.onResume();
        // Reads mFeedViewItemData, which only onBind sets, so a bind must come before the first
        // resume. The gold check is looked up by the item's feed pid.
        GoldController.get(this.mFeedViewItemData.mFeedPid).checkGold();
    }

    /**
     * Reached from the base exposure callback once the container reports one second of exposure.
     * The base report runs first, then the gold guide records the exposure.
     */
    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData feedViewItemData, int i) {
        super.tryInvokeExposureOneSecReport(context, feedViewItemData, i);
        this.mGoldText.exposureOneSec();
    }
}
