/*
 * Ad item that shows a large cover image at a fixed target size, with a title, source, advertiser
 * logo and name, optional location text, an action button, a close button and a gold-reward hint.
 * buildView inflates the layout once, caches the child views and computes the pixel sizes.
 * bindView fills those views from each item's data, so it relies on buildView having run. onResume
 * asks the gold controller to check again, and the one-second exposure also notifies the gold
 * hint.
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

public class FeedAdBigImageSizeFixed1View extends FeedAdBaseView {
    public StaticTextView mTitle;
    public StaticTextView mSource;

    public TextView mLogoName;
    public TextView mLogoPoi;
    public ImageView mLogoImageView;
    public View mDivider;
    public GoldGuideView mGoldText;

    public ADButton mADButton;

    public ImageView mCoverImageView;

    public ImageView mClose;

    /**
     * Set only in buildView, from the item type passed there; every later bindView reuses them.
     */
    public int mCoverTargetWidth;
    public int mCoverTargetHeight;

    public int mLogoTargetWidth;
    public int mLogoTargetHeight;

    /**
     * Plain grey placeholders show until the images load; each instance gets its own drawables.
     */
    public Drawable mCoverImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    public Drawable mLogoImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    public FeedAdBigImageSizeFixed1View(Context context, FeedViewItemData feedViewItemData) {
        super(context, feedViewItemData);
    }

    @Override
    public View buildView(Context context, FeedViewItemData feedViewItemData) {
        // Inflated through the feeds resource context with no parent; the caller attaches the
        // returned view.
        View contentView = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_item_ad_big_img_fixed, null, false);

        mTitle = (StaticTextView) contentView.findViewById(R.id.title);
        mSource = (StaticTextView) contentView.findViewById(R.id.source);

        mLogoName = (TextView) contentView.findViewById(R.id.logo_name);
        mLogoPoi = (TextView) contentView.findViewById(R.id.logo_poi);
        mDivider = contentView.findViewById(R.id.divider);
        mClose = (ImageView) contentView.findViewById(R.id.close );
        mLogoImageView = contentView.findViewById(R.id.logo_img);

        mADButton = contentView.findViewById(R.id.ad_btn);

        mCoverImageView = (ImageView) contentView.findViewById(R.id.ad_img);

        // The logo is a 33 dp square, converted to pixels once for this view.
        mLogoTargetWidth = FeedsTools.dip2px(context, 33);
        mLogoTargetHeight = FeedsTools.dip2px(context, 33);

        // The cover size comes from per-item-type configuration instead of the layout.
        ImageRequestInfo imageRequestInfo = ImageRequestInfoConfig.getInstance().getImageRequestInfo(feedViewItemData.mItemType);
        mCoverTargetWidth = imageRequestInfo.mTargetWidth;
        mCoverTargetHeight = imageRequestInfo.mTargetHeight;

        mGoldText = contentView.findViewById(R.id.txt_gold_tips);

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after the base resume so the gold state for this feed is checked each time the view
        // comes back.
        GoldController.get(mFeedViewItemData.mFeedPid).checkGold();
    }

    @Override
    public void bindView(final Context context, final FeedViewItemData feedViewItemData, final int position) {
        mTitle.setText(feedViewItemData.mTitleStaticLayout);
        mSource.setText(feedViewItemData.mSourceStaticLayout);

        // INVISIBLE keeps the divider's space, so the item height stays the same whether or not
        // the divider shows.
        mDivider.setVisibility(feedViewItemData.mShowBottomDivider ? View.VISIBLE : View.INVISIBLE);
        mLogoName.setText(feedViewItemData.mFeedADInfo.mLogoName);

        // An empty or null location hides the label with GONE, freeing its row space.
        if (!TextUtils.isEmpty(feedViewItemData.mFeedADInfo.mPoiDesc)) {
            mLogoPoi.setVisibility(View.VISIBLE);
            mLogoPoi.setText(feedViewItemData.mFeedADInfo.mPoiDesc);
        } else {
            mLogoPoi.setVisibility(View.GONE);
        }

        // Only the first image URL is used, so the list must hold at least one entry; the image is
        // resized to the target and then center-cropped.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mFeedADInfo.mImageUrlList.get(0)))
                .resize(mCoverTargetWidth, mCoverTargetHeight)
                .centerCrop()
                .fast()
                .placeholder(mCoverImageHolder)
                .into(mCoverImageView);

        // The logo is rounded with an 8 dp radius and resized to the 33 dp square without
        // cropping.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mFeedADInfo.mLogoUrl))
                .round(FeedsTools.dip2px(context, 8))
                .resize(mLogoTargetWidth,mLogoTargetHeight)
                .fast()
                .placeholder(mLogoImageHolder)
                .into(mLogoImageView);


        // A new listener on each bind captures the current item and position, so a close tap acts
        // on the item bound most recently.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAdCloseClick(context, v, feedViewItemData, position);
            }
        });
        mADButton.bindData(context,feedViewItemData.mFeedADInfo,position);
        // The gold hint is bound before its installed-click listener is handed to the button.
        mGoldText.bindData(feedViewItemData);
        //给广告按钮监听器，若下载完成，黄金福利部分也要更新
        mADButton.bindInstalledClickListener(mGoldText.getInstalledClickListener());
    }

    @Override
    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData feedViewItemData, int position) {
        // The base ad exposure reports go first, then the gold hint records its own exposure.
        super.tryInvokeExposureOneSecReport(context, feedViewItemData, position);
        mGoldText.exposureOneSec();
    }

}
