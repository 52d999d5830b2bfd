/*
 * Picks the ad card class for a feed item from its mItemType and builds it with the context and
 * data. The single-play controller goes only to the big video card, so callers may pass null for
 * other types. A null item, a non-ad type, or an ad type with no branch here all give null, so a
 * new ad card type needs its own branch.
 */
package com.tencent.ep.feeds.detail.ad.ui;

import android.content.Context;

import com.tencent.ep.feeds.ui.autoplay.ISinglePlayController;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.data.FeedViewItemType;
import com.tencent.ep.feeds.ui.view.FeedAdBaseView;
import com.tencent.ep.feeds.ui.view.FeedAdBigImageSizeFixed1View;
import com.tencent.ep.feeds.ui.view.FeedAdBigImageSizeFixed2View;
import com.tencent.ep.feeds.ui.view.FeedAdBigImageSizeUnFixedView;
import com.tencent.ep.feeds.ui.view.FeedAdBigVideoView;
import com.tencent.ep.feeds.ui.view.FeedAdSmallImageView;
import com.tencent.ep.feeds.ui.view.FeedAdThreeImageView;
import com.tencent.ep.feeds.ui.view.FeedAdThreeLongImageView;

/**
 * Builds the ad card view of a detail page's ad slot, the same card views the feed list uses;
 * null for an item that is not an ad.
 */
public class NativeDetailADItemViewFactory {
    public static FeedAdBaseView create(int feedPid, Context context, FeedViewItemData data,
                                        ISinglePlayController singlePlayController) {
        if (data == null) {
            return null;
        }
        // The type is compared with == against each FeedViewItemType constant in turn, and the
        // first match builds the card.
        FeedViewItemType type = data.mItemType;
        if (type == FeedViewItemType.AD_BIG_IMG_UNFIXED) {
            return new FeedAdBigImageSizeUnFixedView(context, data);
        } else if (type == FeedViewItemType.AD_BIG_IMG_FIXED1) {
            return new FeedAdBigImageSizeFixed1View(context, data);
        } else if (type == FeedViewItemType.AD_BIG_IMG_FIXED2) {
            return new FeedAdBigImageSizeFixed2View(context, data);
        } else if (type == FeedViewItemType.AD_BIG_VIDEO) {
            // Only this card receives singlePlayController, so video playback on the detail page
            // follows that controller.
            return new FeedAdBigVideoView(context, data, singlePlayController);
        } else if (type == FeedViewItemType.AD_THREE_IMG) {
            return new FeedAdThreeImageView(context, data);
        } else if (type == FeedViewItemType.AD_THREE_LONG_IMG) {
            return new FeedAdThreeLongImageView(context, data);
        } else if (type == FeedViewItemType.AD_SMALL_IMG) {
            return new FeedAdSmallImageView(context, data);
        }
        return null;
    }
}
