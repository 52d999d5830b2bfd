/*
 * Renders a feed item with a title, a source line and three thumbnails in a row. buildView
 * inflates the layout, caches the child views and reads one decode size for the item type.
 * bindView, which must follow buildView, fills the text and visibility flags and issues one image
 * request per thumbnail from the first three URLs.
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

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.image.ImageRequestInfo;
import com.tencent.ep.feeds.ui.image.ImageRequestInfoConfig;
import com.tencent.ep.feeds.ui.view.widget.AspectRatioImageView;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;

public class FeedTextThreePicView extends FeedNewsBaseView {


    public AspectRatioImageView mImageView1;
    public AspectRatioImageView mImageView2;
    public AspectRatioImageView mImageView3;
    public ImageView mClose;
    public StaticTextView mTitle;
    public StaticTextView mSource;
    public View mDivider;
    public ImageView mHotspotImg;

    /**
     * Shown by all three image views while their requests load; the same drawable instance serves
     * all of them.
     */
    public Drawable mImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));

    /**
     * One decode size shared by all three thumbnails; both stay 0 until buildView sets them.
     */
    public int mImageTargetWidth = 0;
    public int mImageTargetHeight = 0;

    public FeedTextThreePicView(Context context, FeedViewItemData feedViewItemData) {
        super(context, feedViewItemData);
    }

    @Override
    public void bindView(final Context context, final FeedViewItemData feedViewItemData, final int position) {
        mTitle.setText(feedViewItemData.mTitleStaticLayout);
        mSource.setText(feedViewItemData.mSourceStaticLayout);
        // INVISIBLE keeps the divider's space, so row height stays the same; the hotspot icon
        // collapses with GONE.
        mDivider.setVisibility(feedViewItemData.mShowBottomDivider ? View.VISIBLE : View.INVISIBLE);
        mHotspotImg.setVisibility(feedViewItemData.mShowHotSpot ? View.VISIBLE : View.GONE);

        // TODO 这里假定有三章图片
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mImageUrlList.get(0)))
                .round(FeedsTools.dip2px(context, 3))
                .resize(mImageTargetWidth, mImageTargetHeight)
                .centerCrop()
                .fast()
                .placeholder(mImageHolder)
                .into(mImageView1);
        // The second and third requests repeat the settings of the first (3dp corner radius,
        // shared target size, center crop) and read indices 1 and 2.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mImageUrlList.get(1)))
                .round(FeedsTools.dip2px(context, 3))
                .resize(mImageTargetWidth, mImageTargetHeight)
                .centerCrop()
                .fast()
                .placeholder(mImageHolder)
                .into(mImageView2);
        ServiceCenter.get(IPicasso.class).load(Uri.parse(feedViewItemData.mImageUrlList.get(2)))
                .round(FeedsTools.dip2px(context, 3))
                .resize(mImageTargetWidth, mImageTargetHeight)
                .centerCrop()
                .fast()
                .placeholder(mImageHolder)
                .into(mImageView3);

        // The listener is rebuilt per bind, so a close click reports the currently bound item and
        // position.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNewsCloseClick(context, feedViewItemData, position);
            }
        });
    }

    @Override
    public View buildView(final Context context, FeedViewItemData feedViewItemData) {
        // Inflated from the feeds resource context without a parent; the container that adds the
        // view supplies its layout params.
        View view = LayoutInflater.from(FeedsContext.getInstance().resourceContext())
                .inflate(R.layout.tmps_feed_layout_feeds_item_text_three_pic, null, false);

        mTitle = view.findViewById(R.id.title);
        mSource = view.findViewById(R.id.source);
        mDivider = view.findViewById(R.id.divider);
        mImageView1 = view.findViewById(R.id.image_1);
        mImageView2 = view.findViewById(R.id.image_2);
        mImageView3 = view.findViewById(R.id.image_3);
        mClose = view.findViewById(R.id.close);
        mHotspotImg = view.findViewById(R.id.img_hotspot);

        // Target size comes from the per-item-type config; the layout decides the on-screen size
        // of each image view.
        ImageRequestInfo imageRequestInfo
                = ImageRequestInfoConfig.getInstance().getImageRequestInfo(feedViewItemData.mItemType);

        mImageTargetWidth = imageRequestInfo.mTargetWidth;
        mImageTargetHeight = imageRequestInfo.mTargetHeight;
        return view;
    }
}
