/*
 * Shows a manual banner card with a title, an optional source and one cover image. buildView
 * inflates the card, caches its child views and reads the cover target size for the item type.
 * bindView then fills these views on each bind.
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
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.image.ImageRequestInfo;
import com.tencent.ep.feeds.ui.image.ImageRequestInfoConfig;

public class FeedManualBannerView extends FeedNewsBaseView {
    public Drawable mCoverImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    public ImageView mCoverImageView;
    public int mCoverTargetHeight;
    public int mCoverTargetWidth;
    public View mDivider;
    public TextView mSource;
    public TextView mTitle;

    public FeedManualBannerView(Context context, FeedViewItemData feedViewItemData) {
        super(context, feedViewItemData);
    }

    public void bindView(Context context, FeedViewItemData feedViewItemData, int i) {
        // The divider is hidden (4, INVISIBLE) only for the row at position 0 and shown (0) at
        // every other position. Unlike the ad views, it ignores mShowBottomDivider.
        this.mDivider.setVisibility(i != 0 ? 0 : 4);
        this.mTitle.setText(feedViewItemData.mTitle);
        this.mSource.setText(feedViewItemData.mSource);
        // 8 is View.GONE, so an empty or null source takes no space, and a recycled card is reset
        // either way.
        this.mSource.setVisibility(!TextUtils.isEmpty(feedViewItemData.mSource) ? 0 : 8);
        // Only the first URL is used, so the list must not be empty. The cover is scaled to the
        // cached size, center-cropped and rounded with a radius from 3.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mImageUrlList.get(0))).round(FeedsTools.dip2px(context, 3.0f)).resize(this.mCoverTargetWidth, this.mCoverTargetHeight).centerCrop().fast().placeholder(this.mCoverImageHolder).into(this.mCoverImageView);
    }

    public View buildView(Context context, FeedViewItemData feedViewItemData) {
        View inflate = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_item_manual_card, null, false);
        this.mDivider = inflate.findViewById(R.id.divider);
        this.mTitle = (TextView) inflate.findViewById(R.id.title);
        this.mSource = (TextView) inflate.findViewById(R.id.source);
        this.mCoverImageView = (ImageView) inflate.findViewById(R.id.img);
        // Width and height come from the config entry for the item type, so every card of one type
        // requests the same size.
        ImageRequestInfo imageRequestInfo = ImageRequestInfoConfig.getInstance().getImageRequestInfo(feedViewItemData.mItemType);
        this.mCoverTargetWidth = imageRequestInfo.mTargetWidth;
        this.mCoverTargetHeight = imageRequestInfo.mTargetHeight;
        return inflate;
    }
}
