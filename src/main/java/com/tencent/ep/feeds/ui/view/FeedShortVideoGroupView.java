/*
 * Renders one feed entry that holds a header and a horizontally scrolling row of short-video
 * tiles. buildView inflates the header views and puts a horizontal LinearLayout inside the scroll
 * view; bindView fills the header and calls reBindChild. reBindChild matches the container's
 * children to mSubContentsList by removing surplus children, rebinding existing ones and appending
 * new ones. Each child is a FeedShortVideoItemView container, cached in mChildList with the item
 * object as its tag. Each child receives the group's display position before its own bind, so its
 * reports carry the group's place in the feed.
 */
package com.tencent.ep.feeds.ui.view;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.view.widget.XHorizontalScrollView;
import com.tencent.ep.feeds.ui.view.widget.statictext.StaticTextView;

import java.util.ArrayList;
import java.util.List;

public class FeedShortVideoGroupView extends FeedBaseItemView {
    public static final String TAG = "FeedShortVideoGroupView";
    /**
     * Cache of every child view created, indexed by child position. Nothing in this class removes
     * from it, so views dropped from the container when the list shrinks are reused when it grows
     * again; the capacity of 12 only presizes it.
     */
    public List<View> mChildList = new ArrayList<View>(12);
    /**
     * The data last bound; bindView checks it to skip rebinding the same item.
     */
    public FeedViewItemData mFeedsItemData;
    public View mTopDivider;
    public View mBottomDivider;
    public ImageView mImageView;
    public StaticTextView mTitle;
    public XHorizontalScrollView mHorizontalScrollView;
    public LinearLayout mChildContainer;

    public FeedShortVideoGroupView(Context context, FeedViewItemData feedsItemData) {
        super(context, feedsItemData);
    }

    @Override
    public View buildView(Context context, FeedViewItemData feedsItemData) {
        View view = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_item_short_video_parent, null, false);
        mTopDivider = view.findViewById(R.id.top_divider);
        mBottomDivider = view.findViewById(R.id.bottom_divider);
        mImageView = (ImageView) view.findViewById(R.id.image);
        mTitle = (StaticTextView) view.findViewById(R.id.title);
        mHorizontalScrollView = (XHorizontalScrollView) view.findViewById(R.id.horizontal_scroll_view);
        // setOverScrollMode exists from API level 9, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 9) {
            // 禁止overScroll
            mHorizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // A HorizontalScrollView takes a single direct child, so all tiles go into this one
        // LinearLayout, which is built with the caller's context rather than the resource context.
        mChildContainer = new LinearLayout(context);
        mChildContainer.setOrientation(LinearLayout.HORIZONTAL);
        mHorizontalScrollView.addView(mChildContainer);

        return view;
    }

    @Override
    public void bindView(final Context context, final FeedViewItemData feedViewItemData, int position) {
        // Rebinds only when the report-context array is a different object from the last bound one
        // (a reference comparison). Binding the same data again keeps the current children and
        // scroll offset.
        if (mFeedsItemData == null || mFeedsItemData.mReportContext != feedViewItemData.mReportContext) {
            mFeedsItemData = feedViewItemData;
            mTopDivider.setVisibility(feedViewItemData.mShowTopDivider ? View.VISIBLE : View.GONE);
            mBottomDivider.setVisibility(feedViewItemData.mShowBottomDivider ? View.VISIBLE : View.GONE);
            mTitle.setText(feedViewItemData.mTitleStaticLayout, true);
            // The first URL in mImageUrlList fills the header image; an empty URL falls back to
            // the bundled short-video logo drawable.
            String url = feedViewItemData.mImageUrlList.get(0);
            if (!TextUtils.isEmpty(url)) {
                ServiceCenter.get(IPicasso.class)
                        .load(Uri.parse(url))
                        .into(mImageView);
            } else {
                mImageView.setImageDrawable(FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feed_ic_feeds_short_video_title_logo));
            }
            reBindChild(context, mChildContainer, feedViewItemData.mSubContentsList, position);
            // Resets the scroll to the start so new data does not open at the offset left by the
            // previous data.
            mHorizontalScrollView.scrollTo(0, 0);
            // The listener is replaced on each rebind so that it captures the current item and
            // reports to that item's mFeedPid.
            mHorizontalScrollView.setOnScrollListener(new XHorizontalScrollView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(HorizontalScrollView hview, int scrollState) {
                    if (scrollState == 1) {
                        // 小视频组水平滑动
                        FeatureReportManager.get(feedViewItemData.mFeedPid).feedShortVideoGroupTypeSlide();
                    }
                }
            });
        }
    }

    /**
     * Updates the container in place. For example, 5 children and 3 items removes indices 4 and 3
     * and rebinds 0 to 2; 3 children and 5 items rebinds 0 to 2 and appends children for 3 and 4;
     * equal counts only rebind.
     */
    private void reBindChild(Context context, LinearLayout layout, List<FeedViewItemData> dataList, int parentDisplayPosition) {
        int samePart = layout.getChildCount();
        int totalPart = dataList.size();
        if (samePart > totalPart) {
            removeChild(layout, totalPart, samePart);
            updateChild(layout, dataList, 0, totalPart, parentDisplayPosition);
        } else if (samePart < totalPart) {
            updateChild(layout, dataList, 0, samePart, parentDisplayPosition);
            addChild(context, layout, dataList, mChildList, samePart, totalPart, parentDisplayPosition);
        } else {
            updateChild(layout, dataList, 0, totalPart, parentDisplayPosition);
        }
    }

    private void removeChild(LinearLayout layoutChild, int start, int end) {
        // remove from the end so the remaining indices stay valid
        for (int i = end - 1; i >= start; i--) {
            layoutChild.removeViewAt(i);
        }
    }

    /**
     * For each index from start to end-1, takes the cached view at that index in childList or
     * creates a new FeedShortVideoItemView. It stores the item object as the view's tag for
     * updateChild, binds it and appends it to the container.
     */
    private void addChild(Context context, LinearLayout layoutChild, List<FeedViewItemData> dataList, List<View> childList, int start, int end, int parentDisplayPosition) {
        View view;
        for (int i = start; i < end; i++) {
            FeedShortVideoItemView itemView;
            if (childList.size() > i) {
                view = childList.get(i);
            } else {
                view = null;
            }
            if (view == null) {
                itemView = new FeedShortVideoItemView(context, dataList.get(i));
                view = itemView.getContainer();
                view.setTag(itemView);
                childList.add(view);
            } else {
                itemView = (FeedShortVideoItemView) view.getTag();
            }
            // A cached view may still be attached to a parent, and ViewGroup.addView throws
            // IllegalStateException for a child that already has one, so it is detached first.
            if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The child keeps the group's feed position for its reports, while onBind receives the
            // child's index within the group.
            itemView.onBindParentDisplayPosition(parentDisplayPosition);
            itemView.onBind(dataList.get(i), i);
            layoutChild.addView(view);
        }
    }

    private void updateChild(LinearLayout layoutChild, List<FeedViewItemData> dataList, int start, int end, int parentDisplayPosition) {
        for (int i = start; i < end; i++) {
            // Relies on every child having been added by addChild, which set its tag to the
            // matching FeedShortVideoItemView.
            FeedShortVideoItemView itemView = (FeedShortVideoItemView) layoutChild.getChildAt(i).getTag();
            itemView.onBindParentDisplayPosition(parentDisplayPosition);
            itemView.onBind(dataList.get(i), i);
        }
    }
}
