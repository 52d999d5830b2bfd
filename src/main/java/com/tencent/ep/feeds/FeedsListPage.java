/*
 * Builds a full-screen feed page: a floating refresh button, a tab strip and a FeedPagerView are
 * created and stacked in a white FrameLayout. The refresh button is registered as a refresh
 * callback on the pager wrapper, and a page listener shows the tab strip only when there is more
 * than one page. Page lifecycle calls are passed on to the wrapper, so createContentView must run
 * before onCreate.
 */
package com.tencent.ep.feeds;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IReportService;
import com.tencent.ep.feeds.api.FeedsSDK;
import com.tencent.ep.feeds.api.page.BaseFeedsPage;
import com.tencent.ep.feeds.api.pager.IFeedPagerChangedListener;
import com.tencent.ep.feeds.api.refreshbutton.IRefreshButton;
import com.tencent.ep.feeds.api.tab.IFeedTabView;
import com.tencent.ep.feeds.feed.ui.FeedPagerViewWrapper;

public class FeedsListPage extends BaseFeedsPage {
    public FeedPagerViewWrapper mFeedPagerViewWrapper;
    public int mFeedPid;

    public FeedsListPage(Activity activity, int feedPid) {
        super(activity);
        mFeedPid = feedPid;
    }

    @Override
    public View createContentView() {
        // 创建刷新悬浮按钮
        final IRefreshButton refreshButton = FeedsSDK.getFeedRefreshButton(getActivity(), mFeedPid);
        refreshButton.show();

        // 创建Tab选项卡
        final IFeedTabView tabView = FeedsSDK.getFeedTabView(getActivity(), mFeedPid);

        // 创建信息流View
        FeedPagerView feedPagerView = new FeedPagerView(mFeedPid, getActivity());
        // getContainer returns the wrapper that FeedPagerView builds, so the cast holds; the
        // wrapper is kept for the lifecycle methods below.
        FeedPagerViewWrapper feedPager = (FeedPagerViewWrapper) feedPagerView.getContainer();
        mFeedPagerViewWrapper = feedPager;
        // 设置刷新悬浮按钮
        feedPager.addRefreshCallback(refreshButton);

        feedPager.addOnPageChangedListener(new IFeedPagerChangedListener() {
            @Override
            public void onPageChanged(int selectPosition) {

            }

            @Override
            public void onPageTabUpdated(ViewPager viewPager) {
                // The tab strip is bound to the pager again on every tab update and is shown only
                // when the adapter holds at least two pages: no adapter or one page gives GONE,
                // three pages give VISIBLE.
                boolean showTabView = false;
                if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 1) {
                    showTabView = false;
                } else {
                    showTabView = true;
                }
                tabView.setViewPager(viewPager);
                tabView.getContainer().setVisibility(showTabView ? View.VISIBLE : View.GONE);
            }
        });

        FrameLayout frameLayout = new FrameLayout(getActivity());
        frameLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Tab选项卡和信息流View的容器
        final LinearLayout compactFeedView = new LinearLayout(getActivity());
        compactFeedView.setOrientation(LinearLayout.VERTICAL);
        // The tab strip takes its own height and the pager fills the rest below it.
        compactFeedView.addView(tabView.getContainer(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        compactFeedView.addView(feedPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        frameLayout.addView(compactFeedView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The refresh button's container covers the whole frame and is added last, so it draws
        // above the feed.
        frameLayout.addView(refreshButton.getContainer(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // The window insets APIs used here need API 21; on older versions the views keep their
        // default insets handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            frameLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    // The frame hands the same insets to both children itself and returns them
                    // with the system window insets consumed.
                    refreshButton.getContainer().dispatchApplyWindowInsets(insets);
                    compactFeedView.dispatchApplyWindowInsets(insets);
                    return insets.consumeSystemWindowInsets();
                }
            });
            refreshButton.getContainer().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    // The button container pads itself by the system window insets, so its content
                    // stays clear of the system bars.
                    v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                            insets.getSystemWindowInsetRight(),
                            insets.getSystemWindowInsetBottom());
                    return insets;
                }
            });
        }


        return frameLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the wrapper set in createContentView; if that has not run yet, the field is still
        // null.
        mFeedPagerViewWrapper.onCreate();
        mFeedPagerViewWrapper.onParentTouch(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mFeedPagerViewWrapper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mFeedPagerViewWrapper.onPause();

        // Feature reports go to the server on each pause, but only when a report service is
        // registered.
        IReportService reportService = ServiceCenter.get(IReportService.class);
        if (reportService != null) {
            reportService.featureReport2Server();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFeedPagerViewWrapper.onDestroy();
    }
}
