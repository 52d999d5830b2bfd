/*
 * Renders a feed ad with three tall images plus the same title, source, logo, location, close
 * button, action button and gold guide as the three-image ad. buildView inflates the long-image
 * layout and caches its views and the logo size, and bindView fills them on each bind. Unlike the
 * three-image ad, the images carry no cached target size: each request passes -1 for width and
 * height and omits centerCrop and fast. onResume and the exposure hook add gold handling on top of
 * the base class.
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
import com.tencent.ep.feeds.ui.view.widget.AspectRatioResizeImageView;
import com.tencent.ep.feeds.ui.view.widget.ad.ADButton;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;

public class FeedAdThreeLongImageView extends FeedAdBaseView {
    public ADButton mADButton;
    /**
     * Placeholder for all three images. Its initialiser runs after the base constructor, which is
     * fine because buildView does not use it.
     */
    public Drawable mImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    public ImageView mClose;
    public View mDivider;
    public GoldGuideView mGoldText;
    /**
     * buildView casts these to AspectRatioResizeImageView, so the layout must declare that class
     * for image_1 to image_3 or the cast throws.
     */
    public AspectRatioResizeImageView mImageView1;
    public AspectRatioResizeImageView mImageView2;
    public AspectRatioResizeImageView mImageView3;
    public ImageView mLogoImageView;
    public Drawable mLogoImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    public TextView mLogoNameText;
    public TextView mLogoPoi;
    /**
     * Logo size in pixels, set in buildView during the super constructor. Because these fields
     * have no initialiser, the values set there are not reset afterwards.
     */
    public int mLogoTargetHeight;
    public int mLogoTargetWidth;
    public StaticTextView mSource;
    public StaticTextView mTitle;

    public FeedAdThreeLongImageView(Context context, FeedViewItemData feedViewItemData) {
        super(context, feedViewItemData);
    }

    @Override
    public void bindView(final Context context, final FeedViewItemData feedViewItemData, final int i) {
        this.mTitle.setText(feedViewItemData.mTitleStaticLayout);
        this.mSource.setText(feedViewItemData.mSourceStaticLayout);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden divider keeps its space.
        this.mDivider.setVisibility(feedViewItemData.mShowBottomDivider ? 0 : 4);
        this.mLogoNameText.setText(feedViewItemData.mFeedADInfo.mLogoName);
        // Both branches set visibility, so a recycled row is reset for ads without POI text, and
        // GONE leaves no gap.
        if (!TextUtils.isEmpty(feedViewItemData.mFeedADInfo.mPoiDesc)) {
            this.mLogoPoi.setVisibility(View.VISIBLE);
            this.mLogoPoi.setText(feedViewItemData.mFeedADInfo.mPoiDesc);
        } else {
            this.mLogoPoi.setVisibility(View.GONE);
        }
        // Needs at least three URLs in mImageUrlList, one per view. The size is passed as -1 by -1
        // with no centerCrop, leaving the final shape to the image views rather than to a fixed
        // target.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mFeedADInfo.mImageUrlList.get(0))).round(FeedsTools.dip2px(context, 3.0f)).resize(-1, -1).placeholder(this.mImageHolder).into(this.mImageView1);
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mFeedADInfo.mImageUrlList.get(1))).round(FeedsTools.dip2px(context, 3.0f)).resize(-1, -1).placeholder(this.mImageHolder).into(this.mImageView2);
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mFeedADInfo.mImageUrlList.get(2))).round(FeedsTools.dip2px(context, 3.0f)).resize(-1, -1).placeholder(this.mImageHolder).into(this.mImageView3);
        // The logo request keeps the fixed square 33-based target, center-crop and a larger corner
        // radius from 8.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mFeedADInfo.mLogoUrl)).round(FeedsTools.dip2px(context, 8.0f)).resize(this.mLogoTargetWidth, this.mLogoTargetHeight).centerCrop().fast().placeholder(this.mLogoImageHolder).into(this.mLogoImageView);
        // Each bind replaces the listener, so a close always acts on the latest bound item and
        // position.
        this.mClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FeedAdThreeLongImageView.this.handleAdCloseClick(context, view, feedViewItemData, i);
            }
        });
        this.mADButton.bindData(context, feedViewItemData.mFeedADInfo, i);
        // The gold guide is bound before its installed-click listener is passed to the action
        // button.
        this.mGoldText.bindData(feedViewItemData);
        this.mADButton.bindInstalledClickListener(this.mGoldText.getInstalledClickListener());
    }

    public View buildView(Context context, FeedViewItemData feedViewItemData) {
        View inflate = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_item_ad_three_long_img, null, false);
        this.mTitle = (StaticTextView) inflate.findViewById(R.id.title);
        this.mSource = (StaticTextView) inflate.findViewById(R.id.source);
        this.mDivider = inflate.findViewById(R.id.divider);
        this.mClose = (ImageView) inflate.findViewById(R.id.close);
        this.mADButton = (ADButton) inflate.findViewById(R.id.ad_btn);
        this.mImageView1 = (AspectRatioResizeImageView) inflate.findViewById(R.id.image_1);
        this.mImageView2 = (AspectRatioResizeImageView) inflate.findViewById(R.id.image_2);
        this.mImageView3 = (AspectRatioResizeImageView) inflate.findViewById(R.id.image_3);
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
        // Needs a prior onBind, since mFeedViewItemData is only set there. The gold check is
        // looked up by the item's feed pid.
        GoldController.get(this.mFeedViewItemData.mFeedPid).checkGold();
    }

    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData feedViewItemData, int i) {
        // The base exposure report runs first, then the gold guide records the one-second
        // exposure.
        super.tryInvokeExposureOneSecReport(context, feedViewItemData, i);
        this.mGoldText.exposureOneSec();
    }
}
