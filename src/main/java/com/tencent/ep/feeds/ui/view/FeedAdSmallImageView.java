/*
 * Renders an ad feed item with a title, a source line, an advertiser logo and name, a single small
 * cover image, a close button and an action button. buildView inflates the layout, caches its
 * children in public fields, gives the cover view a callback for its target size, and records the
 * logo and cover request sizes. bindView then loads both images and wires the close and action
 * buttons from the bound data. onDestroy clears the size callback that buildView installed.
 */
package com.tencent.ep.feeds.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsScreenUtil;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.image.ImageRequestInfo;
import com.tencent.ep.feeds.ui.image.ImageRequestInfoConfig;
import com.tencent.ep.feeds.ui.view.widget.AspectRatioImageView;
import com.tencent.ep.feeds.ui.view.widget.ad.ADButton;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;

public class FeedAdSmallImageView extends FeedAdBaseView {
    public ImageView mLogoImageView;
    public ImageView mClose;
    public ADButton mADButton;
    public AspectRatioImageView mCoverImageView;
    public TextView mLogoName;

    public StaticTextView mTitle;
    public StaticTextView mSource;
    public View mDivider;

    public int mLogoTargetWidth;
    public int mLogoTargetHeight;
    /**
     * Cover request size, taken in buildView from the image request info for the item type and
     * used when loading the cover.
     */
    public int mCoverTargetWidth;
    public int mCoverTargetHeight;

    /**
     * Placeholders created once in the constructor and reused by every bind.
     */
    public Drawable mCoverImageHolder;
    public Drawable mLogoImageHolder;

    public FeedAdSmallImageView(Context context, FeedViewItemData mFeedViewItemData) {
        super(context, mFeedViewItemData);
        mCoverImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
        mLogoImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    }

    @Override
    public View buildView(final Context context, FeedViewItemData mFeedViewItemData) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.tmps_feed_layout_feeds_item_ad_small_img, null, false);
        mTitle = (StaticTextView) contentView.findViewById(R.id.title);
        mSource = (StaticTextView) contentView.findViewById(R.id.source);
        mLogoName = (TextView) contentView.findViewById(R.id.logo_name);
        mDivider = contentView.findViewById(R.id.divider);
        mClose = (ImageView) contentView.findViewById(R.id.close);
        mLogoImageView = (ImageView) contentView.findViewById(R.id.logo_img);
        mADButton = (ADButton) contentView.findViewById(R.id.ad_btn);
        mCoverImageView = (AspectRatioImageView) contentView.findViewById(R.id.ad_img);
        // The cover view asks this callback for its target size, so the value is computed from the
        // current screen width on each call.
        mCoverImageView.setTargetSizeCallback(new AspectRatioImageView.TargetSizeCallback() {
            @Override
            public int targetSize() {
                // The screen width minus two 17dp and two 4dp insets, divided by three. For
                // example, if 17dp is 51px and 4dp is 12px, a 1080px screen gives (1080 - 102 -
                // 24) / 3 = 318.
                return (FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 17) * 2 - FeedsTools.dip2px(context, 4) * 2) / 3;
            }
        });
        mLogoTargetWidth = FeedsTools.dip2px(context, 33);
        mLogoTargetHeight = FeedsTools.dip2px(context, 33);
        final ImageRequestInfo info = ImageRequestInfoConfig.getInstance().getImageRequestInfo(mFeedViewItemData.mItemType);
        mCoverTargetWidth = info.mTargetWidth;
        mCoverTargetHeight = info.mTargetHeight;
        return contentView;
    }

    @Override
    public void bindView(final Context context, final FeedViewItemData mFeedViewItemData, final int position) {
        mTitle.setText(mFeedViewItemData.mTitleStaticLayout);
        mSource.setText(mFeedViewItemData.mSourceStaticLayout);
        mDivider.setVisibility(mFeedViewItemData.mShowBottomDivider ? View.VISIBLE : View.INVISIBLE);
        mLogoName.setText(mFeedViewItemData.mFeedADInfo.mLogoName);
        // Uses the first image only, resized to the configured cover size and rounded by 3dp. An
        // empty list throws at get(0).
        ServiceCenter.get(IPicasso.class).load(Uri.parse(mFeedViewItemData.mFeedADInfo.mImageUrlList.get(0)))
                .resize(mCoverTargetWidth, mCoverTargetHeight)
                .round(FeedsTools.dip2px(context, 3))
                .centerCrop()
                .fast()
                .placeholder(mCoverImageHolder)
                .into(mCoverImageView);
        // Unlike the cover, the logo request has no centerCrop. It is resized to the 33dp target
        // and rounded by 8dp.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(mFeedViewItemData.mFeedADInfo.mLogoUrl))
                .round(FeedsTools.dip2px(context, 8))
                .resize(mLogoTargetWidth, mLogoTargetHeight)
                .fast()
                .placeholder(mLogoImageHolder)
                .into(mLogoImageView);

        // Created again on each bind, so the close handler gets this bind's data and position.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAdCloseClick(context, v, mFeedViewItemData, position);
            }
        });
        mADButton.bindData(context, mFeedViewItemData.mFeedADInfo, position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the callback so the cover view no longer holds the anonymous class, which keeps
        // the context captured in buildView.
        mCoverImageView.setTargetSizeCallback(null);
    }
}
