/*
 * Feeds a vertical, page-snapping list of video and ad items and drives their lifecycle. The
 * constructor attaches a PagerSnapHelper, a SnapPageScrollListener that moves the selected state
 * from the previously selected item view to the new one, and a second listener that asks the
 * LoadMoreListener for more items when the last item is visible after a scroll state change. The
 * first load request is issued from the constructor; mLoading blocks further requests until
 * loadData delivers a result and appends it. The host forwards resume, pause and destroy, and item
 * views report started plays through onStartPlay.
 */
package com.tencent.ep.feeds.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.exposure.ExposureDetectView;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.data.FeedViewItemType;
import com.tencent.ep.feeds.video.view.VideoADItemView;
import com.tencent.ep.feeds.video.view.VideoBaseItemView;
import com.tencent.ep.feeds.video.view.VideoPlayItemView;

import java.util.HashSet;
import java.util.List;

public class VideoPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements VideoBaseItemView.Callback {
    public List<FeedViewItemData> mDataList;
    /**
     * Position whose item view last got onPageSelected; starts at 0, the first item, and is read
     * by onResume and onPause.
     */
    public int mLastSelectedPosition;
    /**
     * Distinct video IDs that started playing; a set, so replays of the same video count once.
     */
    public HashSet<String> mVideoPlaySet = new HashSet<>();
    public Context mContext;
    public RecyclerView mRecycleView;
    /**
     * True from a load request until loadData is called, so scroll events can't stack duplicate
     * requests.
     */
    public boolean mLoading = false;
    /**
     * Flips between 0 and 1 on each null or empty result; a non-empty result leaves it unchanged.
     */
    public int mTryCount = 0;

    public interface LoadMoreListener {
        void onLoadMore(FeedViewItemData item);
    }

    public VideoPlayAdapter(@NonNull Context context, @NonNull final RecyclerView recyclerView,
                            @NonNull List<FeedViewItemData> feedItemList, @NonNull final LoadMoreListener loadMoreListener) {
        mContext = context;
        mRecycleView = recyclerView;
        mDataList = feedItemList;
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);


        recyclerView.addOnScrollListener(new SnapPageScrollListener(snapHelper) {
            @Override
            public void onPageSelected(int position) {
                // Unselects the old page before selecting the new one so only one item is selected
                // at a time; either call is skipped when that item's view isn't laid out.
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }
                VideoBaseItemView lastItem = findItemByPosition(recyclerView, mLastSelectedPosition);
                if (lastItem != null) {
                    lastItem.onPageUnSelected();
                }

                VideoBaseItemView item = findItemByPosition(recyclerView, position);
                if (item != null) {
                    item.onPageSelected();
                }

                mLastSelectedPosition = position;
            }

        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (mLoading) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                boolean lastItemVisible = false;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int listCount = layoutManager.getItemCount();
                    // Example: with 5 items and item 4 visible, 4 >= 4 triggers a load; other
                    // layout managers never load more.
                    if (lastPosition >= (listCount - 1)) {
                        lastItemVisible = true;
                    }
                }
                if (lastItemVisible) {
                    mLoading = true;
                    // Asks for items following the last one in the list.
                    loadMoreListener.onLoadMore(mDataList.get(mDataList.size() - 1));
                }
            }

        });

        // Starts the first load at once; feedItemList must hold at least one item.
        mLoading = true;
        loadMoreListener.onLoadMore(mDataList.get(mDataList.size() - 1));
    }

    public void onDestroy() {
        // Only attached children are reached; holders already recycled off screen get no
        // onDestroy.
        for (int i = 0; i < mRecycleView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = mRecycleView.getChildViewHolder(mRecycleView.getChildAt(i));
            VideoBaseItemView item = holder instanceof VideoBaseItemView ? (VideoBaseItemView) holder : null;
            if (item != null) {
                item.onDestroy();
            }
        }
    }

    public void onResume() {
        VideoBaseItemView item = findItemByPosition(mRecycleView, mLastSelectedPosition);
        if (item != null) {
            item.onPageSelected();
        }
    }

    public void onPause() {
        VideoBaseItemView item = findItemByPosition(mRecycleView, mLastSelectedPosition);
        if (item != null) {
            item.onPageUnSelected();
        }
    }

    /**
     * Returns null when there is no layout manager, no laid-out view at that position, or its
     * holder isn't a VideoBaseItemView.
     */
    private VideoBaseItemView findItemByPosition(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }

        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) {
            return null;
        }

        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);

        if (!(viewHolder instanceof VideoBaseItemView)) {
            return null;
        }

        return (VideoBaseItemView) viewHolder;
    }

    @Override
    public int getItemCount() {
        if (mDataList != null) {
            return mDataList.size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The item type's ordinal is the view type, which onCreateViewHolder maps back;
        // out-of-range positions give 0.
        if (mDataList != null
                && mDataList.size() > position) {
            return mDataList.get(position).mItemType.ordinal();
        }
        return 0;
    }

    public int getVideoPlayCount() {
        return mVideoPlaySet.size();
    }

    public void loadData(List<FeedViewItemData> list) {
        mLoading = false;
        // A null or empty result ends the load without touching the list.
        if (list == null || list.isEmpty()) {
            if (mTryCount == 1) {
                mTryCount = 0;
            } else {
                mTryCount = 1;
            }
            return;
        }
        int originSize = mDataList.size();
        int newSize = list.size();
        mDataList.addAll(list);
        // Example: 3 items plus 5 new ones notifies an insert of 5 at position 3, so existing
        // holders keep their positions.
        notifyItemRangeInserted(originSize, newSize);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VideoBaseItemView) holder).onBind(mContext, mDataList.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 用资源Context来inflate布局
        Context context = FeedsContext.getInstance().resourceContext();

        // Only the small video and big video ad types get a holder; both use this adapter as their
        // callback.
        if (viewType == FeedViewItemType.SMALL_VIDEO_ITEM.ordinal()) {
            VideoPlayItemView newItemView = new VideoPlayItemView(mContext, (ExposureDetectView) LayoutInflater.from(context).inflate(R.layout.tmps_feed_layout_video_container_item, parent, false), this);
            return newItemView;
        } else if (viewType == FeedViewItemType.AD_BIG_VIDEO.ordinal()) {
            VideoADItemView itemView = new VideoADItemView(mContext, (ExposureDetectView) LayoutInflater.from(context).inflate(R.layout.tmps_feed_layout_video_container_ad_item, parent, false), this);
            return itemView;
        }
        return null;
    }

    @Override
    public void onStartPlay(String videoId) {
        mVideoPlaySet.add(videoId);
    }
}
