/*
 * A text-only news row showing title, source, an optional hotspot badge and a divider, with a
 * close button wired to the feedback flow inherited from FeedNewsBaseView. Its click, exposure and
 * close reports are the base class versions.
 */
package com.tencent.ep.feeds.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;

public class FeedTextNoPicView extends FeedNewsBaseView {
    public StaticTextView mTitle;
    public StaticTextView mSource;
    public View mDivider;
    public ImageView mClose;
    public ImageView mHotspotImg;

    public FeedTextNoPicView(Context context, FeedViewItemData feedsItemData) {
        super(context, feedsItemData);
    }

    @Override
    public View buildView(Context context, FeedViewItemData feedsItemData) {
        View view = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).
                inflate(R.layout.tmps_feed_layout_feeds_item_text_no_pic, null, false);
        mTitle = (StaticTextView) view.findViewById(R.id.title);
        mSource = (StaticTextView) view.findViewById(R.id.source);
        mDivider = view.findViewById(R.id.divider);
        mClose = (ImageView) view.findViewById(R.id.close);
        mHotspotImg = (ImageView) view.findViewById(R.id.img_hotspot);
        return view;
    }

    @Override
    public void bindView(final Context context, final FeedViewItemData feedViewItemData, final int displayPosition) {
        mTitle.setText(feedViewItemData.mTitleStaticLayout);
        mSource.setText(feedViewItemData.mSourceStaticLayout);
        // The divider uses INVISIBLE to keep its space, while the hotspot badge below uses GONE
        // and frees its space when hidden.
        mDivider.setVisibility(feedViewItemData.mShowBottomDivider ? View.VISIBLE : View.INVISIBLE);

        // 是否显示热点
        mHotspotImg.setVisibility(feedViewItemData.mShowHotSpot ? View.VISIBLE : View.GONE);

        // Each bind replaces the listener, so a close click removes the data and position from the
        // latest bind.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleNewsCloseClick(context, feedViewItemData, displayPosition);
            }
        });
    }
}
