/*
 * Renders a feed item with a title, a source line and one thumbnail, which can carry a tag for
 * video play time or album picture count. buildView inflates the layout, caches the child views in
 * fields, gives the image view a width callback and reads the decode size for the item type.
 * bindView then fills those cached views for each data item, so it must run after buildView.
 * onDestroy detaches the width callback from the image view.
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
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.image.ImageRequestInfo;
import com.tencent.ep.feeds.ui.image.ImageRequestInfoConfig;
import com.tencent.ep.feeds.ui.view.widget.AspectRatioImageView;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;

public class FeedTextOnePicView extends FeedNewsBaseView {


    public AspectRatioImageView mImageView;
    public ImageView mClose;
    public StaticTextView mTitle;
    public StaticTextView mSource;
    public View mDivider;
    public ImageView mHotspotImg;

    public View mImageTagLayout;
    public TextView mImageTag;
    public ImageView mImageTagIcon;


    /**
     * The image loader shows this in the thumbnail until the request finishes; every bind of this
     * view reuses the same drawable.
     */
    public Drawable mImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));

    /**
     * Decode size passed to resize() in bindView; both stay 0 until buildView copies them from the
     * ImageRequestInfo for the item type.
     */
    public int mImageTargetWidth = 0;
    public int mImageTargetHeight = 0;

    public FeedTextOnePicView(Context context, FeedViewItemData feedViewItemData) {
        super(context, feedViewItemData);

    }

    @Override
    public void bindView(final Context context, final FeedViewItemData feedViewItemData, final int position) {
        mTitle.setText(feedViewItemData.mTitleStaticLayout);
        mSource.setText(feedViewItemData.mSourceStaticLayout);
        // INVISIBLE keeps the divider's space, so the row height does not depend on the flag; the
        // hotspot icon below uses GONE and gives its space up.
        mDivider.setVisibility(feedViewItemData.mShowBottomDivider ? View.VISIBLE : View.INVISIBLE);
        mHotspotImg.setVisibility(feedViewItemData.mShowHotSpot ? View.VISIBLE : View.GONE);

        // Only the first URL is loaded, so the list must hold at least one entry.
        Uri uri = Uri.parse(feedViewItemData.mImageUrlList.get(0));
        ServiceCenter.get(IPicasso.class).load(uri)
                .round(FeedsTools.dip2px(context, 3))
                .centerCrop()
                .resize(mImageTargetWidth, mImageTargetHeight)
                .fast()
                .placeholder(mImageHolder)
                .into(mImageView);

        // Video takes priority: an item with both a video and an album shows the play time with
        // the icon. Otherwise an album count above 0 shows as text alone, for example 5 gives "5
        // 图" with the icon hidden. Any other item makes the whole tag INVISIBLE.
        if (feedViewItemData.mHasVideo) {
            mImageTagLayout.setVisibility(View.VISIBLE);
            mImageTagIcon.setVisibility(View.VISIBLE);
            mImageTag.setText(feedViewItemData.mPlayTimeStr);
        } else if (feedViewItemData.mAlbumNum > 0) {
            mImageTagLayout.setVisibility(View.VISIBLE);
            mImageTagIcon.setVisibility(View.GONE);
            mImageTag.setText(feedViewItemData.mAlbumNum + " 图");
        } else {
            mImageTagLayout.setVisibility(View.INVISIBLE);
        }

        // The listener is replaced on every bind, so a click reports the data and position of the
        // latest bind, not those of an earlier one.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNewsCloseClick(context, feedViewItemData, position);
            }
        });
    }

    @Override
    public View buildView(final Context context, FeedViewItemData feedsMixedData) {

        // Inflated from the feeds resource context and with no parent, so layout params come from
        // whatever later adds the view.
        View view = LayoutInflater.from(FeedsContext.getInstance().resourceContext())
                .inflate(R.layout.tmps_feed_layout_feeds_item_text_one_pic, null, false);
        mTitle = view.findViewById(R.id.title);
        mSource = view.findViewById(R.id.source);
        mDivider = view.findViewById(R.id.divider);

        mImageTag = view.findViewById(R.id.image_tag_text);
        mImageTagIcon = view.findViewById(R.id.image_tag_icon);
        mHotspotImg = view.findViewById(R.id.img_hotspot);

        mImageTagLayout = view.findViewById(R.id.image_tag_layout);

        mImageView = view.findViewById(R.id.image);

        // The thumbnail width is a third of what is left after 17dp on each side and two 4dp gaps.
        // For example, a 1080px screen at density 3 gives (1080 - 102 - 24) / 3 = 318px, and
        // AspectRatioImageView derives the height from this value on each measure.
        mImageView.setTargetSizeCallback(new AspectRatioImageView.TargetSizeCallback() {
            @Override
            public int targetSize() {
                return (FeedsScreenUtil.getScreenWidth()
                        - FeedsTools.dip2px(context, 17) * 2
                        - FeedsTools.dip2px(context, 4) * 2) / 3;
            }
        });
        mClose = view.findViewById(R.id.close);

        // The decode size is looked up by item type and is separate from the measured width the
        // callback gives.
        ImageRequestInfo imageRequestInfo
                = ImageRequestInfoConfig.getInstance().getImageRequestInfo(feedsMixedData.mItemType);

        mImageTargetWidth = imageRequestInfo.mTargetWidth;
        mImageTargetHeight = imageRequestInfo.mTargetHeight;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the anonymous callback, which holds this view and the context given to buildView.
        mImageView.setTargetSizeCallback(null);
    }
}
