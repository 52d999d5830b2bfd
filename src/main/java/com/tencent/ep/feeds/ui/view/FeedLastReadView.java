/*
 * Shows the fixed last-read row and binds no data. A tap first goes through the base onClick,
 * which runs the item callback and click report, and then asks the host to refresh through the
 * last-read callback.
 */
package com.tencent.ep.feeds.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;

public class FeedLastReadView extends FeedBaseItemView {
    public FeedLastReadView(Context context, FeedViewItemData feedViewItemData) {
        super(context, feedViewItemData);
    }

    public View buildView(Context context, FeedViewItemData feedViewItemData) {
        return LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_item_last_read, null, false);
    }

    public void bindView(Context context, FeedViewItemData feedViewItemData, int i) {
    }

    public void onItemViewClick(Context context, FeedViewItemData feedViewItemData, int i) {
        clickLastReadRefresh();
    }
}
