/*
 * Renders one ad feed item with a title, a source line, an advertiser logo with its name and
 * optional location text, a single cover image, a close button, an action button and a gold tips
 * view. buildView inflates the layout and caches its child views in public fields. bindView
 * depends on those fields and fills them from a FeedViewItemData each time the item is bound. The
 * action button takes its installed-click listener from the gold tips view, so the gold view is
 * bound first. Resume and one-second exposure events go to the gold logic after the base class has
 * handled them.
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

public class FeedAdBigImageSizeUnFixedView extends FeedAdBaseView{
    public ImageView mLogoImageView;
    public ImageView mClose;
    public ADButton mADButton;
    public AspectRatioResizeImageView mCoverImageView;
    public TextView mLogoName;
    public TextView mLogoPoi;

    public StaticTextView mTitle;
    public StaticTextView mSource;
    public View mDivider;

    /**
     * Logo request size in pixels, converted from 33dp in buildView and reused by every bind so
     * each loaded logo is resized to the same box.
     */
    public int mLogoTargetWidth;
    public int mLogoTargetHeight;
    public GoldGuideView mGoldText;

    /**
     * Placeholders shown while images load. They are created once in the constructor and reused by
     * every bind instead of being allocated per bind.
     */
    public Drawable mCoverImageHolder;
    public Drawable mLogoImageHolder;

    public FeedAdBigImageSizeUnFixedView(Context context, FeedViewItemData mFeedViewItemData) {
        super(context, mFeedViewItemData);
        mCoverImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
        mLogoImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    }

    @Override
    public View buildView(Context context, FeedViewItemData mFeedViewItemData) {
        View contentView = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_item_ad_big_img_unfixed, null, false);
        mTitle = (StaticTextView) contentView.findViewById(R.id.title);
        mSource = (StaticTextView) contentView.findViewById(R.id.source);
        mLogoName = (TextView) contentView.findViewById(R.id.logo_name);
        mLogoPoi = (TextView) contentView.findViewById(R.id.logo_poi);
        mDivider = contentView.findViewById(R.id.divider);
        mClose = (ImageView) contentView.findViewById(R.id.close);
        mLogoImageView = (ImageView) contentView.findViewById(R.id.logo_img);
        mADButton = (ADButton) contentView.findViewById(R.id.ad_btn);
        mCoverImageView = (AspectRatioResizeImageView) contentView.findViewById(R.id.ad_img);
        mLogoTargetWidth = FeedsTools.dip2px(context, 33);
        mLogoTargetHeight = FeedsTools.dip2px(context, 33);
        mGoldText = (GoldGuideView) contentView.findViewById(R.id.txt_gold_tips);
        return contentView;
    }

    @Override
    public void bindView(final Context context, final FeedViewItemData mFeedViewItemData, final int position) {
        mTitle.setText(mFeedViewItemData.mTitleStaticLayout);
        mSource.setText(mFeedViewItemData.mSourceStaticLayout);
        // INVISIBLE rather than GONE keeps the divider's space, so the item height does not change
        // with the flag.
        mDivider.setVisibility(mFeedViewItemData.mShowBottomDivider ? View.VISIBLE : View.INVISIBLE);
        mLogoName.setText(mFeedViewItemData.mFeedADInfo.mLogoName);
        // An empty or null description hides the row with GONE so it takes no space. A non-empty
        // one shows the row and sets its text.
        if(!TextUtils.isEmpty(mFeedViewItemData.mFeedADInfo.mPoiDesc)) {
            mLogoPoi.setVisibility(View.VISIBLE);
            mLogoPoi.setText(mFeedViewItemData.mFeedADInfo.mPoiDesc);
        } else {
            mLogoPoi.setVisibility(View.GONE);
        }
        // Only the first URL of the list is used as the cover. The list must hold at least one
        // entry or get(0) throws.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(mFeedViewItemData.mFeedADInfo.mImageUrlList.get(0)))
                .resize(-1, -1)
                .centerCrop()
                .fast()
                .placeholder(mCoverImageHolder)
                .into(mCoverImageView);

        // The logo is rounded by 8dp and resized to the 33dp target before center-cropping.
        ServiceCenter.get(IPicasso.class).load(Uri.parse(mFeedViewItemData.mFeedADInfo.mLogoUrl))
                .round(FeedsTools.dip2px(context, 8))
                .resize(mLogoTargetWidth, mLogoTargetHeight)
                .centerCrop()
                .fast()
                .placeholder(mLogoImageHolder)
                .into(mLogoImageView);

        // The listener is created again on each bind, so the close handler gets this bind's data
        // and position and not those of an earlier item that reused the view.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAdCloseClick(context, v, mFeedViewItemData, position);
            }
        });
        mADButton.bindData(context, mFeedViewItemData.mFeedADInfo, position);
        // Bound before the next line so the listener taken from the gold view reflects the current
        // item.
        mGoldText.bindData(mFeedViewItemData);
        mADButton.bindInstalledClickListener(mGoldText.getInstalledClickListener());
    }

    @Override
    public void onResume(){
        super.onResume();
        // Checks gold state again for this item's feed pid each time the view resumes.
        GoldController.get(mFeedViewItemData.mFeedPid).checkGold();
    }

    @Override
    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData mFeedViewItemData, int position) {
        super.tryInvokeExposureOneSecReport(context, mFeedViewItemData, position);
        mGoldText.exposureOneSec();
    }
}
