/*
 * Binds an ordinary video entry in the list: author avatar, author name, title and label text,
 * with the item's URL as the player source. Playback, preview and exposure wiring come from
 * VideoBaseItemView. This class adds a click record and a feature report each time auto-play
 * starts, and tags its one-second exposure reports with type code 4. Its one-second shown hook
 * does nothing.
 */
package com.tencent.ep.feeds.video.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.exposure.ExposureDetectView;
import com.tencent.ep.feeds.exposure.ExposureReportManager;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;

public class VideoPlayItemView extends VideoBaseItemView {


    public ImageView mAuthorIconImg;
    public TextView mAuthorNameText;
    public TextView mTitleText;
    public TextView mLabelText;



    public VideoPlayItemView(Context context, ExposureDetectView container, Callback callback) {
        super(context, container, callback);
        // The base constructor has already stored the same callback, so this assignment sets it a
        // second time.
        mCallback = callback;
    }

    @Override
    public String videoSourceUrl() {
        // When this is empty, the base class plays by videoSourceVid instead.
        return mFeedItemData.mUrl;
    }

    @Override
    public String videoSourceVid() {
        return mFeedItemData.mVid;
    }

    @Override
    public void bindView(Context context, FeedViewItemData feedViewItemData, int position) {

        // The avatar is a 30dp square with corners rounded by half its side, which makes it a
        // circle, outlined in 1dp white.
        int authorIcon = FeedsTools.dip2px(context, 30);
        int authorWhiteIcon = FeedsTools.dip2px(context, 1);
        // An empty value skips the update and leaves whatever the view already shows. The text
        // fields below follow the same rule.
        if (!TextUtils.isEmpty(feedViewItemData.mAuthorImg)) {
            Uri uri = Uri.parse(feedViewItemData.mAuthorImg);
            ServiceCenter.get(IPicasso.class).load(uri).resize(authorIcon, authorIcon)
                    .round(authorIcon / 2).stroke(authorWhiteIcon, Color.WHITE)
                    .into(mAuthorIconImg);
        }

        if (!TextUtils.isEmpty(feedViewItemData.mAuthorName)) {
            mAuthorNameText.setText(feedViewItemData.mAuthorName);
        }
        if (!TextUtils.isEmpty(feedViewItemData.mTitle)) {
            mTitleText.setText(feedViewItemData.mTitle);
        }

        if (!TextUtils.isEmpty(feedViewItemData.mDesc)) {
            mLabelText.setText(feedViewItemData.mDesc);
        }



    }

    @Override
    public void createView(Context context, ViewGroup container) {

        // Called from the base constructor, before this class's constructor body runs. These
        // fields have no initializers, so the views found here are kept.
        mAuthorIconImg = container.findViewById(R.id.video_author_icon);
        mAuthorNameText = container.findViewById(R.id.video_author_name);
        mTitleText = container.findViewById(R.id.video_title);
        mLabelText = container.findViewById(R.id.video_label);

    }

    @Override
    public void tryInvokeExposureOneSecReport(Context context, FeedViewItemData feedViewItemData, int position) {
        ExposureReportManager.get(feedViewItemData.mFeedPid).addExposureOneSec(feedViewItemData.mReportContext,
                feedViewItemData.mTabId, 4, position, feedViewItemData.mTitle);
    }

    /**
     * No shown-one-sec report is made for this item type.
     */
    @Override
    public void tryInvokeShownOneSecReport(Context context, FeedViewItemData feedViewItemData, int position) {

    }

    @Override
    public void onPlayStart() {
        super.onPlayStart();
        FeedReportManager.get(mFeedItemData.mFeedPid).addClickRecord(mFeedItemData.mReportContext,
                mFeedItemData.mTabId, mDisplayPosition, mFeedItemData.mTitle);

        FeatureReportManager.get(mFeedItemData.mFeedPid).feedClick(1);
    }
}
