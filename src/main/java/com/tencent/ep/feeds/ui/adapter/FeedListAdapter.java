/*
 * Backs a list of feed items, building each row's view from a FeedViewItemData and picking the
 * view class by the item's type. The view object is stored as the row container's tag so recycled
 * rows can be rebound. The adapter also serves as the image preloader's model provider: getView
 * triggers the preloader, which calls back for the URLs at a position and for a styled image
 * request per URL. setData replaces the whole list between beforeRefresh and afterRefresh on the
 * shared single-play controller, so auto-play is held off while rows are rebuilt.
 */
package com.tencent.ep.feeds.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.feeds.FeedListView;
import com.tencent.ep.feeds.ui.autoplay.ISinglePlayController;
import com.tencent.ep.feeds.ui.autoplay.SinglePlayController;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.data.FeedViewItemType;
import com.tencent.ep.feeds.ui.image.ImagePreLoader;
import com.tencent.ep.feeds.ui.image.ImageRequestInfo;
import com.tencent.ep.feeds.ui.image.ImageRequestInfoConfig;
import com.tencent.ep.feeds.ui.view.FeedAdBigImageSizeFixed1View;
import com.tencent.ep.feeds.ui.view.FeedAdBigImageSizeFixed2View;
import com.tencent.ep.feeds.ui.view.FeedAdBigImageSizeUnFixedView;
import com.tencent.ep.feeds.ui.view.FeedAdBigVideoView;
import com.tencent.ep.feeds.ui.view.FeedAdSmallImageView;
import com.tencent.ep.feeds.ui.view.FeedAdThreeImageView;
import com.tencent.ep.feeds.ui.view.FeedAdThreeLongImageView;
import com.tencent.ep.feeds.ui.view.FeedBaseItemView;
import com.tencent.ep.feeds.ui.view.FeedLastReadView;
import com.tencent.ep.feeds.ui.view.FeedManualBannerView;
import com.tencent.ep.feeds.ui.view.FeedShortVideoGroupView;
import com.tencent.ep.feeds.ui.view.FeedShortVideoItemView;
import com.tencent.ep.feeds.ui.view.FeedSmallVideoView;
import com.tencent.ep.feeds.ui.view.FeedTextNoPicView;
import com.tencent.ep.feeds.ui.view.FeedTextOnePicView;
import com.tencent.ep.feeds.ui.view.FeedTextThreePicView;

import java.util.ArrayList;
import java.util.List;

public class FeedListAdapter extends BaseAdapter
        implements ImagePreLoader.ImagePreloadModelProvider<String> {

    public static final String TAG = "FeedListAdapter";

    public Context mContext;
    /**
     * setData clears and refills this list in place, so it keeps its own entries rather than the
     * caller's list object.
     */
    public List<FeedViewItemData> mFeedViewItemDataList = new ArrayList<>(20);
    public ImagePreLoader<String> mImagePreLoader;

    public FeedBaseItemView.RemoveItemCallback mRemoveItemCallback;
    public FeedBaseItemView.ClickLastReadRefreshCallback mClickLastReadRefreshCallback;
    public FeedListView mFeedListView;
    public ISinglePlayController mSinglePlayController;

    public FeedListAdapter(Context context, FeedListView feedListView) {
        mContext = context;
        // The adapter passes itself as the provider, so the preloader calls back into
        // getImagePreloadItems and getImagePreloadRequestCreator.
        mImagePreLoader = new ImagePreLoader<>(this, 3);
        mFeedListView = feedListView;
        // One controller per adapter, shared by every big-video ad view this adapter creates, so
        // they track playback through the same last-played reference.
        mSinglePlayController = new SinglePlayController();
    }

    /**
     * Types without a branch return null; getView then falls back to a blank View for that row.
     */
    private FeedBaseItemView createItemView(
            Context context, FeedViewItemData data) {
        FeedBaseItemView result = null;
        FeedViewItemType type = data.mItemType;
        if (type == FeedViewItemType.TEXT_ONE_PIC) {
            result = new FeedTextOnePicView(context, data);
        } else if (type == FeedViewItemType.TEXT_THREE_PIC) {
            result = new FeedTextThreePicView(context, data);
        } else if (type == FeedViewItemType.LAST_READ_POSITION) {
            result = new FeedLastReadView(context, data);
        } else if (type == FeedViewItemType.SHORT_VIDEO_GROUP) {
            result = new FeedShortVideoGroupView(context, data);
        } else if (type == FeedViewItemType.SHORT_VIDEO_ITEM) {
            result = new FeedShortVideoItemView(context, data);
        } else if (type == FeedViewItemType.TEXT_NO_PIC) {
            result = new FeedTextNoPicView(context, data);
        } else if (type == FeedViewItemType.AD_BIG_IMG_UNFIXED) {
            result = new FeedAdBigImageSizeUnFixedView(context, data);
        } else if (type == FeedViewItemType.AD_BIG_IMG_FIXED1) {
            result = new FeedAdBigImageSizeFixed1View(context, data);
        } else if (type == FeedViewItemType.AD_BIG_IMG_FIXED2) {
            result = new FeedAdBigImageSizeFixed2View(context, data);
        } else if (type == FeedViewItemType.AD_BIG_VIDEO) {
            // The big-video ad view is the only row type given the play controller.
            result = new FeedAdBigVideoView(context, data, mSinglePlayController);
        } else if (type == FeedViewItemType.AD_THREE_IMG) {
            result = new FeedAdThreeImageView(context, data);
        } else if (type == FeedViewItemType.SMALL_VIDEO_ITEM) {
            result = new FeedSmallVideoView(context, data);
        } else if (type == FeedViewItemType.AD_THREE_LONG_IMG) {
            result = new FeedAdThreeLongImageView(context, data);
        } else if (type == FeedViewItemType.MANUAL_BANNER) {
            result = new FeedManualBannerView(context, data);
        } else if (type == FeedViewItemType.AD_SMALL_IMG) {
            result = new FeedAdSmallImageView(context, data);
        }

        return result;
    }

    @Override
    public int getCount() {
        return mFeedViewItemDataList != null ? mFeedViewItemDataList.size() : 0;
    }

    @Override
    public List<String> getImagePreloadItems(int position) {
        // Positions past the end return null, so the preloader can ask beyond the list; negative
        // positions are not checked.
        if (position >= mFeedViewItemDataList.size()) {
            return null;
        }
        FeedViewItemData data = mFeedViewItemDataList.get(position);
        if (data == null) {
            return null;
        }
        // For a short-video group the URLs come from its sub items. Each sub item adds its first
        // image, or an empty string when it has none, so the list gets one entry per sub item.
        if (data.mItemType == FeedViewItemType.SHORT_VIDEO_GROUP) {
            int maxCount = Math.min(3, data.mSubContentsList.size());
            List<String> result = new ArrayList<>(maxCount);
            for (FeedViewItemData subData : data.mSubContentsList) {
                result.add(subData.mImageUrlList.size() > 0 ? subData.mImageUrlList.get(0) : "");
            }
            return result;
        }

        // Other types hand back the item's own URL list as is.
        return data.mImageUrlList;
    }

    @Override
    public Object getItem(int position) {
        return mFeedViewItemDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so IDs change whenever setData reorders items.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        FeedViewItemData viewItemData = mFeedViewItemDataList.get(position);
        if (viewItemData != null) {
            // The enum ordinal is the view type, which keeps every value in 0..values().length-1
            // to match getViewTypeCount. ListView then recycles a row only into a row of the same
            // type. A null entry falls back to BaseAdapter's type 0.
            return viewItemData.mItemType.ordinal();
        }
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = mContext;
        FeedBaseItemView.RemoveItemCallback removeItemCallback = mRemoveItemCallback;
        FeedBaseItemView.ClickLastReadRefreshCallback clickLastReadRefreshCallback
                = mClickLastReadRefreshCallback;
        FeedBaseItemView itemView = null;
        FeedViewItemData data = mFeedViewItemDataList.get(position);
        // NONE rows get a plain empty View, or keep the recycled one untouched.
        if (data.mItemType == FeedViewItemType.NONE) {
            return convertView == null ? new View(context) : convertView;
        } else if (convertView == null) {
            itemView = createItemView(context, data);
            convertView = itemView != null ? itemView.getContainer() : convertView;
            if (convertView != null) {
                convertView.setTag(itemView);
            }
        }

        if (convertView != null) {
            // Data, position and both callbacks are reapplied on every bind, because a recycled
            // view may still hold a previous row's item and callbacks.
            itemView = (FeedBaseItemView) convertView.getTag();
            itemView.onBind(data, position);
            itemView.setRemoveItemCallback(removeItemCallback);
            itemView.setClickLastReadRefreshCallback(clickLastReadRefreshCallback);
        } else {
            // Reached when no view class matched the type. The blank View has no tag and is not
            // bound.
            convertView = new View(context);
        }

        //trig preload
        mImagePreLoader.trigPreload(position, mFeedViewItemDataList.size());

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per enum constant, including NONE.
        return FeedViewItemType.values().length;
    }

    public void setClickLastReadRefreshCallback(
            FeedBaseItemView.ClickLastReadRefreshCallback clickLastReadRefreshCallback) {
        mClickLastReadRefreshCallback = clickLastReadRefreshCallback;
    }

    /**
     * Order matters. beforeRefresh sets the refresh flag and stops the current player. Then the
     * list is swapped, the list view is notified, and the list view height is checked. Finally
     * afterRefresh clears the flag 200 ms later. A null list throws at addAll.
     */
    public void setData(List<FeedViewItemData> data) {
        mSinglePlayController.beforeRefresh();
        mFeedViewItemDataList.clear();
        mFeedViewItemDataList.addAll(data);
        notifyDataSetChanged();
        mFeedListView.checkPreListViewHeightAfterSetData();
        mSinglePlayController.afterRefresh();
    }

    public void setRemoveItemCallback(FeedBaseItemView.RemoveItemCallback removeItemCallback) {
        mRemoveItemCallback = removeItemCallback;
    }

    /**
     * Builds the request the preloader runs for one URL of the item at position. The style comes
     * from ImageRequestInfoConfig for the item's type. It returns null when the position is out of
     * range, the entry is null, or no style is configured.
     */
    @Override
    public IPicasso getImagePreloadRequestCreator(int position, int count, String item) {
        if (position >= mFeedViewItemDataList.size()) {
            return null;
        }
        FeedViewItemData data = mFeedViewItemDataList.get(position);
        if (data == null) {
            return null;
        }
        ImageRequestInfo info = ImageRequestInfoConfig.getInstance()
                .getImageRequestInfo(data.mItemType);
        // Group URLs are sub-item images, so they use the SHORT_VIDEO_ITEM style instead of the
        // group's own.
        if (data.mItemType == FeedViewItemType.SHORT_VIDEO_GROUP) {
            info = ImageRequestInfoConfig.getInstance().getImageRequestInfo(
                    FeedViewItemType.SHORT_VIDEO_ITEM);
        }

        if (info == null) {
            return null;
        }

        IPicasso request = ServiceCenter.get(IPicasso.class)
                .load(Uri.parse(item));
        // Rounding, expiry, resize and stroke are applied to every request; crop, memory-cache
        // skipping and fast mode are added only when their flags are set.
        request.round(info.mRadius)
                .expiredInMills(info.mExpiredInMills)
                .resize(info.mTargetWidth, info.mTargetHeight)
                .stroke(info.mStrokeWidth, info.mStrokeColor);
        if (info.mCenterCrop) {
            request.centerCrop();
        }
        if (info.mSkipMemoryCache) {
            request.skipMemoryCache();
        }

        if (info.mFast) {
            request.fast();
        }

        return request;
    }
}
