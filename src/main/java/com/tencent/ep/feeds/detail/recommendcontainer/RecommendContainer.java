/*
 * Builds the related-recommendation section of the native article detail page. The constructor
 * inflates the section layout and wires two presenters. When RecommendPresenter returns items,
 * each becomes a feed item view in recommend_view, an empty ad slot is inserted among them, the
 * whole section goes to the Callback, and only then is an ad requested. When
 * NativeDetailADPresenter returns an ad, it is drawn into that slot. loadRecommend starts the
 * chain and onDestroy shuts down both presenters.
 */
package com.tencent.ep.feeds.detail.recommendcontainer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.detail.ad.presenter.NativeDetailADPresenter;
import com.tencent.ep.feeds.detail.ad.ui.NativeDetailADItemViewFactory;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.recommend.bridge.RCMDSubCidManager;
import com.tencent.ep.feeds.ui.autoplay.ISinglePlayController;
import com.tencent.ep.feeds.ui.data.FeedTitleTextFactory;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.data.FeedViewItemType;
import com.tencent.ep.feeds.ui.view.FeedBaseItemView;
import com.tencent.ep.feeds.ui.view.FeedTextNoPicView;
import com.tencent.ep.feeds.ui.view.FeedTextOnePicView;
import com.tencent.ep.feeds.ui.view.FeedTextThreePicView;

import java.util.List;

public class RecommendContainer implements IRecommendContainer {

    public static final String TAG = "RecommendContainer";
    public RecommendPresenter mRecommendPresenter;
    public NativeDetailADPresenter mNativeDetailADPresenter;


    public interface Callback {
        /**
         * @param view 相关推荐布局。
         */
        void onLoadRecommendFinish(LinearLayout view);
    }

    public RecommendContainer(Context context, int feedPid, long tabId,
                              Callback callback,
                              FeedBaseItemView.OnItemViewClickCallback onItemViewClickCallback,
                              ISinglePlayController singlePlayController) {
        // The layout is inflated with the feeds resource context and no parent. This outer layout
        // is what Callback receives, while the items go into its recommend_view child.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(FeedsContext.getInstance()
                .resourceContext()).inflate(R.layout.tmps_feed_layout_feeds_native_detail_recommend,
                null);

        final LinearLayout recommendLayout = (LinearLayout) linearLayout.findViewById(R.id.recommend_view);

        // Empty slot for the single ad. It is placed among the items before any ad exists, so the
        // ad's position is fixed when the list is built and the ad view is added into it later.
        final LinearLayout adLayout = new LinearLayout(context);

        mRecommendPresenter = new RecommendPresenter(
                new RecommendPresenter.Callback() {
                    @Override
                    public void onLoadRecommendFinish(List<FeedViewItemData> list) {

                        // Returning here skips both the Callback and the ad request, so with no
                        // recommendations the caller gets no section and no ad is loaded.
                        if (list == null || list.isEmpty()) {
                            //无相关推荐，广告屏蔽使用
                            return;
                        }

                        for (int i = 0; i < list.size(); i++) {
                            FeedViewItemData itemData = list.get(i);
                            FeedBaseItemView itemView;

                            // The item type picks both the view class and the FeedTitleTextFactory
                            // types used to pre-build the title and source layouts. Any type other
                            // than one or three pictures falls back to the no-picture view.
                            if (itemData.mItemType == FeedViewItemType.TEXT_ONE_PIC) {
                                itemView = new FeedTextOnePicView(context, itemData);

                                itemData.mTitleStaticLayout =
                                        FeedTitleTextFactory.getInstance().createTextLayout(itemData.mTitle,
                                                FeedTitleTextFactory.Type.ONE_PIC_ITEM_TITLE);
                                itemData.mSourceStaticLayout =
                                        FeedTitleTextFactory.getInstance().createTextLayout(itemData.mSource,
                                                FeedTitleTextFactory.Type.ONE_PIC_ITEM_SOURCE);

                            } else if (itemData.mItemType == FeedViewItemType.TEXT_THREE_PIC) {
                                itemView = new FeedTextThreePicView(context, itemData);

                                itemData.mTitleStaticLayout =
                                        FeedTitleTextFactory.getInstance().createTextLayout(itemData.mTitle,
                                                FeedTitleTextFactory.Type.THREE_PIC_ITEM_TITLE);
                                itemData.mSourceStaticLayout =
                                        FeedTitleTextFactory.getInstance().createTextLayout(itemData.mSource,
                                                FeedTitleTextFactory.Type.THREE_PIC_ITEM_SOURCE);
                            } else {
                                itemView = new FeedTextNoPicView(context, itemData);

                                itemData.mTitleStaticLayout =
                                        FeedTitleTextFactory.getInstance().createTextLayout(itemData.mTitle,
                                                FeedTitleTextFactory.Type.NO_PIC_ITEM_TITLE);
                                itemData.mSourceStaticLayout =
                                        FeedTitleTextFactory.getInstance().createTextLayout(itemData.mSource,
                                                FeedTitleTextFactory.Type.NO_PIC_ITEM_SOURCE);
                            }

                            itemView.setOnItemViewClickCallback(onItemViewClickCallback);
                            //文章详情相关推荐不关心关闭事件，屏蔽
                            View closeView = itemView.getContainer().findViewById(R.id.close);
                            // INVISIBLE rather than GONE, so the close button still takes up its
                            // space and the item keeps its usual layout.
                            closeView.setVisibility(View.INVISIBLE);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            itemView.onBind(itemData, i);
                            recommendLayout.addView(itemView.getContainer(), layoutParams);
                        }
                        //相关推荐只插入一个广告
                        if (recommendLayout.getChildCount() > 0) {
                            // The ad slot goes after the third item, or at the end of a shorter
                            // list. For example, 5 items put it at index 3, and 2 items put it at
                            // index 2.
                            int index = Math.min(3, recommendLayout.getChildCount());
                            recommendLayout.addView(adLayout, index);
                        }

                        if (callback != null) {
                            callback.onLoadRecommendFinish(linearLayout);
                        }
                        //load ad after 相关推荐
                        mNativeDetailADPresenter.loadAd(RCMDSubCidManager.getInstance().getCidForDetailAd2(feedPid));
                    }
                });
        mNativeDetailADPresenter = new NativeDetailADPresenter(feedPid, tabId, new NativeDetailADPresenter.Callback() {
            @Override
            public void onLoadADSuccess(FeedViewItemData adData) {
                if (adData == null) {
                    return;
                }

                // Once the slot holds an ad, later results are dropped, which keeps at most one ad
                // in the section.
                if (adLayout.getChildCount() != 0) {
                    return;
                }

                FeedBaseItemView itemView = NativeDetailADItemViewFactory.create(feedPid, context,
                        adData, singlePlayController);
                if (itemView == null) {
                    return;
                }
                adData.mShowBottomDivider = true;
                //NativeDetail广告屏蔽关闭按钮
                View closeView = itemView.getContainer().findViewById(R.id.close);
                closeView.setVisibility(View.INVISIBLE);//按钮隐藏，但是占位

                //有关于广告数量的逻辑直接当做一条数据
                itemView.onBind(adData, 1);
                adLayout.addView(itemView.getContainer(), LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        });
    }


    @Override
    public void loadRecommend(String newsId, int feedPid, long tabId) {
        // The ids given here drive the recommend request, while the ad request uses the feedPid
        // and tabId given to the constructor.
        mRecommendPresenter.loadRecommend(newsId, feedPid, tabId);
    }


    @Override
    public void onDestroy() {
        // Both presenters are shut down; views already added stay in the layout.
        mRecommendPresenter.onDestroy();
        mNativeDetailADPresenter.onDestroy();
    }

}
