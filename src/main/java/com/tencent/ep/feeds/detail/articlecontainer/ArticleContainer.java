/*
 * Builds a native article detail page inside a scroll view. The page has a header with the title
 * and the writer and time, the article rows from ArticleListViewAdapter inside a frame, and a
 * footer holding like and dislike buttons, an ad slot and the recommendations. The constructor
 * starts the ad load, with this class as the presenter's callback, and the recommendation load,
 * whose layout is appended to the footer. When collapsing is enabled in the config, the frame is
 * clipped after the first layout and a "read more" overlay reveals the rest. mCollapsePercent
 * records the shown share and caps readingProgress. Scroll idle and touch-scroll states are
 * reported to GoldBallEventManager.
 */
package com.tencent.ep.feeds.detail.articlecontainer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.goldball.GoldBallEventCallback;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.delegate.FeedBackDialogManager;
import com.tencent.ep.feeds.delegate.feedback.FeedBackDialogDelegate;
import com.tencent.ep.feeds.detail.WebPageData;
import com.tencent.ep.feeds.detail.ad.presenter.NativeDetailADPresenter;
import com.tencent.ep.feeds.detail.ad.ui.NativeDetailADItemViewFactory;
import com.tencent.ep.feeds.detail.recommendcontainer.IRecommendContainer;
import com.tencent.ep.feeds.detail.recommendcontainer.RecommendContainer;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.goldball.GoldBallEventManager;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.recommend.bridge.RCMDSubCidManager;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.autoplay.ISinglePlayController;
import com.tencent.ep.feeds.ui.autoplay.SinglePlayController;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.view.FeedBaseItemView;

public class ArticleContainer implements IArticleContainer, NativeDetailADPresenter.Callback {

    public static final String TAG = "ArticleContainer";


    public Context mContext;

    /**
     * The ad slot inside the footer. onLoadADSuccess adds at most one ad view to it.
     */
    public LinearLayout mADLayoutRoot;

    public ObservableScrollView mScrollView;
    public LinearLayout mArticleRoot;

    // 推荐
    public IRecommendContainer mRecommendContainer;
    // 广告
    public NativeDetailADPresenter mNativeDetailADPresenter;
    public ISinglePlayController mSinglePlayController;
    public WebPageData mWebPageData;

    // 是否点击了喜欢
    public boolean mClickLike = false;
    // 是否点击了不感兴趣
    public boolean mClickDisLike = false;

    // 折叠占比
    public int mCollapsePercent = 0;

    public ArticleContainer(Context context, final WebPageData webPageData, FeedBaseItemView.OnItemViewClickCallback callback) {
        mContext = context;
        mWebPageData = webPageData;
        mSinglePlayController = new SinglePlayController();
        mScrollView = new ObservableScrollView(context);
        mScrollView.setOnScrollListener(new ObservableScrollView.OnScrollListener() {
              @Override
              public void onScrollStateChanged(View view, int scrollState) {
                  // Only state 0 (idle) and state 1 (touch scroll) are reported; other states are
                  // ignored.
                  if (scrollState == 0) {
                      // 滚动停止
                      GoldBallEventManager.getInstance().onIdleDetected(webPageData.feedPid, GoldBallEventCallback.Source.FEED_DETAIL);
                  } else if (scrollState == 1) {
                      //开始滚动
                      GoldBallEventManager.getInstance().onTouchScrollDetected(webPageData.feedPid, GoldBallEventCallback.Source.FEED_DETAIL);
                  }
              }
          }
        );
        mScrollView.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        mArticleRoot = new LinearLayout(context);
        mArticleRoot.setOrientation(LinearLayout.VERTICAL);

        // mArticleRoot外包裹一层frameLayout
        final FrameLayout frameLayout = new FrameLayout(context);
        // The article root is wrapped in a frame so that the frame's height can be clipped and the
        // read-more overlay can sit on its bottom edge over the text.
        frameLayout.addView(mArticleRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // frameLayout外包裹一层scrollContainer
        final LinearLayout scrollContainer = new LinearLayout(context);
        scrollContainer.setOrientation(LinearLayout.VERTICAL);
        scrollContainer.addView(frameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The scroll view gets a single child, scrollContainer. The frame and the footer are both
        // stacked inside it.
        mScrollView.addView(scrollContainer);

        // The layout listener is registered before any content is added. It does nothing until the
        // scroll view and the frame both have a measured height.
        handleCollapse(context, frameLayout);

        // Both layouts are inflated from the feeds resource context with no parent. Their layout
        // params come from the later addView calls.
        final LinearLayout header = (LinearLayout) LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_native_detail_article_header, null);
        final LinearLayout footer = (LinearLayout) LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_native_detail_article_footer, null);

        initHeader(header);
        initFooter(footer);

        // 添加Header
        mArticleRoot.addView(header, 0);

        // 添加正文
        ArticleListViewAdapter articleListViewAdapter = new ArticleListViewAdapter(mContext, webPageData.contentItemList);
        // All rows are built at once with a null convertView and added to a LinearLayout, so rows
        // are never recycled here.
        for (int i = 0; i < webPageData.contentItemList.size(); i++) {
            final View view = articleListViewAdapter.getView(i, null, mArticleRoot);
            mArticleRoot.addView(view);
        }
        // 添加Footer
        scrollContainer.addView(footer, scrollContainer.getChildCount());

        // Looked up before the ad request starts. onLoadADSuccess returns early if this is null.
        mADLayoutRoot = footer.findViewById(R.id.ad_layout);
        //加载广告
        mNativeDetailADPresenter = new NativeDetailADPresenter(webPageData.feedPid, webPageData.tabId, this);
        mNativeDetailADPresenter.loadAd(RCMDSubCidManager.getInstance().getCidForDetailAd1(webPageData.feedPid));

        mRecommendContainer = new RecommendContainer(mContext, webPageData.feedPid, webPageData.tabId, new RecommendContainer.Callback() {
            @Override
            public void onLoadRecommendFinish(LinearLayout layout) {
                // 添加推荐
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each finished recommendation layout is appended as the footer's last child, at
                // full width.
                footer.addView(layout, params);
            }
        }, callback, mSinglePlayController);
        mRecommendContainer.loadRecommend(webPageData.newsId, webPageData.feedPid, webPageData.tabId);
    }

    private void handleCollapse(Context context, final FrameLayout articleFrame) {
        // With the config flag off, no listener is registered and mCollapsePercent stays 0.
        if (FeedsContext.getInstance().getConfigParam().detailCollapseEnable == false) {
            return;
        }

        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int articleScrollViewHeight = mScrollView.getMeasuredHeight();
                // A zero height means layout has not finished yet; the listener stays registered
                // and tries again on the next layout pass.
                if (articleScrollViewHeight == 0) {
                    return;
                }

                int articleFrameHeight = articleFrame.getMeasuredHeight();
                if (articleFrameHeight == 0) {
                    return;
                }

                // Removed once both heights are known, so the collapse setup and the show report
                // run at most once.
                mScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // Collapses only articles taller than detailCollapseMoreThan viewports. With a
                // 1000 px viewport and a ratio of 2, a 2000 px article stays expanded and a 2001
                // px article collapses.
                if (articleFrameHeight <= articleScrollViewHeight * FeedsContext.getInstance().getConfigParam().detailCollapseMoreThan) {
                    // 正文高度 不够出现折叠了
                    return;
                }

                float showRatio = FeedsContext.getInstance().getConfigParam().detailCollapsePos;
                // The clip point is detailCollapsePos viewport heights from the top of the frame.
                int articleFramePosHeight = Math.round(articleScrollViewHeight * showRatio);

                // Example: with a 1000 px viewport, an 1800 px article and detailCollapsePos 2.0,
                // the clip point of 2000 is not below the article's end. The clip then drops to
                // 1.5 × 1000 = 1500.
                if (articleFrameHeight <= articleFramePosHeight) {
                    // 正文高度不超过折叠点时，改为按1.5倍窗口高度折叠
                    showRatio = 1.5f;
                    articleFramePosHeight = Math.round(articleScrollViewHeight * showRatio);
                }


                // 折叠占比
                mCollapsePercent = articleFramePosHeight * 100 / articleFrameHeight;
                int remindPercent = (articleFrameHeight - articleFramePosHeight) * 100 / articleFrameHeight;

                // 设置高度
                LinearLayout.LayoutParams scrollContainerParams = (LinearLayout.LayoutParams) articleFrame.getLayoutParams();
                scrollContainerParams.height = articleFramePosHeight;
                articleFrame.setLayoutParams(scrollContainerParams);

                final LinearLayout readMoreWrapper = new LinearLayout(context);
                readMoreWrapper.setGravity(Gravity.CENTER_VERTICAL);
                readMoreWrapper.setOrientation(LinearLayout.VERTICAL);
                // The gradient runs bottom to top from opaque white to 0xffffff, which has zero
                // alpha. The text above the overlay therefore fades out.
                readMoreWrapper.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{Color.WHITE, Color.WHITE, 0xffffff}));
                // Expanding restores WRAP_CONTENT and hides the overlay. It resets
                // mCollapsePercent so readingProgress can reach 100 again. There is no way to
                // collapse again.
                readMoreWrapper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 移除高度
                        LinearLayout.LayoutParams scrollContainerParams = (LinearLayout.LayoutParams) articleFrame.getLayoutParams();
                        scrollContainerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        articleFrame.setLayoutParams(scrollContainerParams);

                        // 移除遮罩
                        readMoreWrapper.setVisibility(View.GONE);

                        // 设置占比
                        mCollapsePercent = 0;

                        FeatureReportManager.get(mWebPageData.feedPid).feedCollapseClick();
                    }
                });
                // A 73 dp overlay pinned to the bottom of the clipped frame covers the last
                // visible stretch of text.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FeedsTools.dip2px(context, 73));
                params.gravity = Gravity.BOTTOM;
                articleFrame.addView(readMoreWrapper, params);

                ImageView imageView = new ImageView(context);
                imageView.setImageDrawable(FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feed_ic_read_more));
                LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageViewParams.gravity = Gravity.CENTER_HORIZONTAL;
                readMoreWrapper.addView(imageView, imageViewParams);

                TextView textView = new TextView(context);
                // remindPercent is the hidden share of the frame height computed above.
                String t = "阅读全文（剩余" + remindPercent + "%）";
                textView.setText(t);
                textView.setTextColor(Color.parseColor("#00A86E"));
                textView.setTextSize(14);
                textView.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.gravity = Gravity.CENTER_HORIZONTAL;
                params1.topMargin = FeedsTools.dip2px(context, 7);
                readMoreWrapper.addView(textView, params1);

                FeatureReportManager.get(mWebPageData.feedPid).feedCollapseShow();
            }
        });
    }


    /**
     * Wires the like and dislike buttons. Each one switches to its checked icon and text colour
     * once and sends a single report.
     */
    private void initFooter(final View footer) {
        final View btnLike = footer.findViewById(R.id.btn_like);
        final View btnDislike = footer.findViewById(R.id.btn_dislike);

        final ImageView imgLike = footer.findViewById(R.id.img_like);
        final TextView tvLike = footer.findViewById(R.id.tv_like);
        final ImageView imgDislike = footer.findViewById(R.id.img_dislike);
        final TextView tvDislike = footer.findViewById(R.id.tv_dislike);

        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once set, mClickLike is never cleared, so only the first tap changes the icon
                // and sends a like report.
                if (mClickLike) {
                    return;
                }
                mClickLike = true;
                imgLike.setImageDrawable(FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feed_ic_detail_like_check));
                tvLike.setTextColor(FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_web_detail_like_check_color));

                FeedReportManager.get(mWebPageData.feedPid).addLikeRecord(mWebPageData.mReportContext, mWebPageData.mReportContextStr, mWebPageData.tabId, mWebPageData.title);
            }
        });

        btnDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mClickDisLike becomes true only when the user picks an option in the feedback
                // dialog. Closing the dialog without choosing leaves the button usable, and the
                // chosen position is sent with the report.
                if (mClickDisLike) {
                    return;
                }
                FeedBackDialogManager.getFeedBackDialogDelegate(mWebPageData.feedPid)
                        .showFeedBackDialog(mContext, new FeedBackDialogDelegate.SelectCallback() {
                            @Override
                            public void onSelect(int position) {
                                mClickDisLike = true;
                                imgDislike.setImageDrawable(FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feed_ic_detail_dislike_check));
                                tvDislike.setTextColor(FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_web_detail_like_check_color));

                                FeedBackDialogManager.getFeedBackDialogDelegate(mWebPageData.feedPid)
                                        .showFeedBackRemoveToast(mContext);

                                FeedReportManager.get(mWebPageData.feedPid).addDisLikeRecord(mWebPageData.mReportContext, mWebPageData.mReportContextStr, mWebPageData.tabId, position, mWebPageData.title);
                            }
                        });
            }
        });
    }

    private void initHeader(final View headerView) {
        TextView titleTextView = headerView.findViewById(R.id.tv_tile);
        TextView timeTextView = headerView.findViewById(R.id.tv_time);
        titleTextView.setText(mWebPageData.title);
        // Writer and time are joined by two spaces into one line.
        final String t = mWebPageData.writer + "  " + mWebPageData.time;
        timeTextView.setText(t);
    }


    @Override
    public View getView() {
        return mScrollView;
    }

    @Override
    public void onLoadADSuccess(FeedViewItemData feedViewItemData) {
        // A null result, meaning no ad or a failed load, leaves the ad slot empty.
        if (feedViewItemData == null) {
            return;
        }

        // Only the first ad is shown; any later result is dropped while the slot already has a
        // child.
        if (mADLayoutRoot == null || mADLayoutRoot.getChildCount() != 0) {
            return;
        }

        final FeedBaseItemView feedBaseItemView = NativeDetailADItemViewFactory.create(mWebPageData.feedPid, mContext, feedViewItemData, mSinglePlayController);
        if (feedBaseItemView == null) {
            return;
        }

        // Set before onBind so the bound view is drawn without a bottom divider.
        feedViewItemData.mShowBottomDivider = false;

        final View closeView = feedBaseItemView.getContainer().findViewById(R.id.close);
        // INVISIBLE hides the close button but keeps its space in the layout.
        closeView.setVisibility(View.INVISIBLE);

        feedBaseItemView.onBind(feedViewItemData, 0);
        mADLayoutRoot.addView(feedBaseItemView.getContainer(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int readingProgress() {
        int progress = 0;
        // 滑动值
        int scrollY = mScrollView.getScrollY();
        // 窗口高度
        int windowHeight = mScrollView.getMeasuredHeight();
        // 正文内容高度
        int articleHeight = mArticleRoot.getMeasuredHeight();
        if (articleHeight > 0 && scrollY > 0) {
            progress = (scrollY + windowHeight) * 100 / articleHeight;
        }

        // While collapsed, a progress of 100 or more is replaced by the visible share. With
        // mCollapsePercent 50, a computed 110 becomes 50.
        if (progress >= 100 && mCollapsePercent > 0) {
            progress = mCollapsePercent;
        }

        // Caps the result at 100, since scrolling past the article into the footer can push the
        // raw value above it.
        return Math.min(progress, 100);
    }

    @Override
    public void onDestroy() {
        // Cancels the pending ad load and tears down the recommendation container.
        mNativeDetailADPresenter.onDestroy();
        mRecommendContainer.onDestroy();
    }
}
