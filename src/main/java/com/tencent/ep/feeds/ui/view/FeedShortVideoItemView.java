/*
 * One tile in a short-video group. buildView inflates the tile and fixes the image target size
 * from the ImageRequestInfoConfig entry for the item type given at construction. bindView sets the
 * title and play time and loads the first image URL with rounded corners, a center crop and that
 * size. FeedShortVideoGroupView calls onBindParentDisplayPosition before each bind, and the click
 * and exposure reports use that stored group position instead of their displayPosition argument. A
 * click packs the item's fields into a Bundle and opens the short-video page.
 */
package com.tencent.ep.feeds.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.delegate.FeedPageJumpManager;
import com.tencent.ep.feeds.exposure.ExposureReportManager;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.image.ImageRequestInfo;
import com.tencent.ep.feeds.ui.image.ImageRequestInfoConfig;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;

public class FeedShortVideoItemView extends FeedBaseItemView {
    /**
     * Grey placeholder shown while the image loads; each instance creates its own drawable.
     */
    public Drawable mImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    public ImageView mImageView;
    public TextView mTime;
    public StaticTextView mTitle;
    public int mImageTargetWidth;
    public int mImageTargetHeight;
    /**
     * The enclosing group's position in the feed, set by FeedShortVideoGroupView before each bind;
     * it stays 0 until then.
     */
    public int mParentDisplayPosition;

    public FeedShortVideoItemView(Context context, FeedViewItemData feedsItemData) {
        super(context, feedsItemData);
    }

    @Override
    public View buildView(Context context, FeedViewItemData feedsItemData) {
        View view = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_item_short_video_item, null, false);
        mImageView = (ImageView) view.findViewById(R.id.image);
        mTime = (TextView) view.findViewById(R.id.image_tag_text);
        mTitle = (StaticTextView) view.findViewById(R.id.title);

        // The target size is read once at build time, keyed by the construction data's mItemType,
        // so later binds keep that size even for data with a different type.
        ImageRequestInfo info = ImageRequestInfoConfig.getInstance().getImageRequestInfo(feedsItemData.mItemType);
        mImageTargetWidth = info.mTargetWidth;
        mImageTargetHeight = info.mTargetHeight;

        return view;
    }

    public void onBindParentDisplayPosition(int displayPosition) {
        mParentDisplayPosition = displayPosition;
    }

    @Override
    public void bindView(Context context, FeedViewItemData feedViewItemData, int displayPosition) {
        mTitle.setText(feedViewItemData.mTitleStaticLayout);
        mTime.setText(feedViewItemData.mPlayTimeStr);
        // The corner radius is FeedsTools.dip2px of 3.0 for this context; the image is
        // center-cropped and resized to the size fixed in buildView, with mImageHolder shown until
        // it loads.
        ServiceCenter.get(IPicasso.class)
                .load(Uri.parse(feedViewItemData.mImageUrlList.get(0)))
                .round(FeedsTools.dip2px(context, 3.0f))
                .centerCrop()
                .resize(mImageTargetWidth, mImageTargetHeight)
                .fast()
                .placeholder(mImageHolder)
                .into(mImageView);
    }

    @Override
    public void onItemViewClick(Context context, FeedViewItemData feedsItemData, int displayPosition) {
        // These keys are what showShortVideoPage receives; FeedSmallVideoView fills the same keys
        // from the same fields for its own page.
        Bundle bundle = new Bundle();
        bundle.putString("key_video_url", feedsItemData.mUrl);
        bundle.putString("key_video_vid", feedsItemData.mVid);
        bundle.putString("key_video_title", feedsItemData.mTitle);
        bundle.putString("key_video_desc", feedsItemData.mDesc);
        bundle.putString("key_video_preview", feedsItemData.mImageUrlList.get(0));
        bundle.putString("key_video_author_icon", feedsItemData.mAuthorImg);
        bundle.putString("key_video_author_name", feedsItemData.mAuthorName);
        bundle.putString("key_video_blog_url", feedsItemData.mBlogUrl);
        bundle.putString("key_video_source", feedsItemData.mSource);
        bundle.putString("key_video_news_id", feedsItemData.mNewsId);
        bundle.putLong("key_video_tab_id", feedsItemData.mTabId);
        bundle.putInt("key_video_play_time", feedsItemData.mPlayTime);
        bundle.putInt("key_video_partner", feedsItemData.mPartner);
        bundle.putByteArray("key_video_context", feedsItemData.mReportContext);
        bundle.putInt("key_video_feed_pid", feedsItemData.mFeedPid);

        FeedPageJumpManager.get(feedsItemData.mFeedPid).showShortVideoPage(context, bundle);
    }

    @Override
    public void tryInvokeItemClickReport(FeedViewItemData itemData, int displayPosition) {
        // Uses the shorter addClickRecord overload, which takes no mReportContextStr and no detail
        // flag, and reports the group position rather than displayPosition. The feature click
        // value is 2, where FeedNewsBaseView passes 0.
        FeedReportManager.get(itemData.mFeedPid).addClickRecord(itemData.mReportContext, itemData.mTabId, mParentDisplayPosition, itemData.mTitle);
        // 点击
        FeatureReportManager.get(itemData.mFeedPid).feedClick(2);
    }

    @Override
    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData feedViewItemData, int displayPosition) {
        // Same exposure call as FeedNewsBaseView, but with 2 in the fixed slot and the group's
        // position in place of displayPosition.
        int detailRelate = feedViewItemData.mDetailRelate ? 1 : 0;
        ExposureReportManager.get(feedViewItemData.mFeedPid).addExposureOneSec(feedViewItemData.mReportContext,
                feedViewItemData.mReportContextStr,
                feedViewItemData.mTabId,
                detailRelate,
                2,
                mParentDisplayPosition,
                feedViewItemData.mTitle);
    }
}
