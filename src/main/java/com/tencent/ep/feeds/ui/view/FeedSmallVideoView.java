/*
 * A news-style row for a small video, showing title, source, divider, a cover image with play
 * time, and a close button. It inherits the close-feedback flow from FeedNewsBaseView and
 * overrides the reports: the close feature report passes 1, the exposure report passes 4 in its
 * fixed slot, and the click report does nothing. A click opens the small-video page with the same
 * Bundle fields that FeedShortVideoItemView sends to the short-video page.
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
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.image.ImageRequestInfo;
import com.tencent.ep.feeds.ui.image.ImageRequestInfoConfig;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;

public class FeedSmallVideoView extends FeedNewsBaseView {
    public static final float IMAGE_SIZE_INTERVAL = 1.2f;

    public StaticTextView mTitle;
    public StaticTextView mSource;
    public View mDivider;
    public ImageView mImageView;
    public TextView mTime;
    public ImageView mClose;
    public Drawable mImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    public int mImageTargetWidth;
    public int mImageTargetHeight;

    public FeedSmallVideoView(Context context, FeedViewItemData feedsItemData) {
        super(context, feedsItemData);
    }

    @Override
    public View buildView(Context context, FeedViewItemData feedsItemData) {
        View view = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).
                inflate(R.layout.tmps_feed_layout_feeds_item_small_video, null, false);
        mTitle = (StaticTextView) view.findViewById(R.id.title);
        mSource = (StaticTextView) view.findViewById(R.id.source);
        mDivider = view.findViewById(R.id.divider);
        mImageView = (ImageView) view.findViewById(R.id.image);
        mClose = (ImageView) view.findViewById(R.id.close);
        mTime = (TextView) view.findViewById(R.id.play_time);

        // The target image size comes from the item type at build time and is applied by every
        // later bind of this view.
        ImageRequestInfo info = ImageRequestInfoConfig.getInstance().getImageRequestInfo(feedsItemData.mItemType);
        mImageTargetWidth = info.mTargetWidth;
        mImageTargetHeight = info.mTargetHeight;
        return view;
    }

    @Override
    public void bindView(final Context context, final FeedViewItemData feedViewItemData, final int displayPosition) {
        mTitle.setText(feedViewItemData.mTitleStaticLayout);
        mSource.setText(feedViewItemData.mSourceStaticLayout);
        // INVISIBLE keeps the divider's space, so the row height is the same whether or not the
        // divider shows.
        mDivider.setVisibility(feedViewItemData.mShowBottomDivider ? View.VISIBLE : View.INVISIBLE);
        mTime.setText(feedViewItemData.mPlayTimeStr);
        // Loads the first image URL with a corner radius of FeedsTools.dip2px of 3.0, a center
        // crop and the fixed target size, showing mImageHolder until the image arrives.
        ServiceCenter.get(IPicasso.class)
                .load(Uri.parse(feedViewItemData.mImageUrlList.get(0)))
                .round(FeedsTools.dip2px(context, 3.0f))
                .centerCrop()
                .resize(mImageTargetWidth, mImageTargetHeight)
                .fast()
                .placeholder(mImageHolder)
                .into(mImageView);
        // A new listener is set on each bind so a close click acts on the data and position now
        // bound, not those from an earlier bind of this view.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleNewsCloseClick(context, feedViewItemData, displayPosition);
            }
        });
    }

    @Override
    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData feedViewItemData, int displayPosition) {
        // Same exposure record as the base class except for the fixed value 4, in the slot where
        // the base passes 1.
        int detailRelate = feedViewItemData.mDetailRelate ? 1 : 0;
        ExposureReportManager.get(feedViewItemData.mFeedPid).addExposureOneSec(feedViewItemData.mReportContext,
                feedViewItemData.mReportContextStr,
                feedViewItemData.mTabId,
                detailRelate,
                4,
                displayPosition,
                feedViewItemData.mTitle);
    }

    /**
     * Empty override: clicks on this row add no click record or feature click report, unlike
     * FeedNewsBaseView.
     */
    @Override
    public void tryInvokeItemClickReport(FeedViewItemData itemData, int displayPosition) {

    }

    /**
     * Replaces the base close-click feature argument 0 with 1; handleNewsCloseClick calls this
     * right after showing the dialog.
     */
    @Override
    public void tryInvokeNewsCloseClickReport(FeedViewItemData itemData, int displayPosition) {
        // 小视频不感兴趣
        FeatureReportManager.get(itemData.mFeedPid).feedFeedBackClick(1);
    }

    @Override
    public void onItemViewClick(Context context, FeedViewItemData feedsItemData, int displayPosition) {
        // The keys match FeedShortVideoItemView.onItemViewClick field for field; only the page
        // opened below differs.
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

        FeedPageJumpManager.get(feedsItemData.mFeedPid).showSmallVideoPage(context, bundle);
    }
}
