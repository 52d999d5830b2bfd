/*
 * Builds a tab page with a title strip, a page indicator and a ViewPager, where each tab is an
 * ItemState whose payload is a PageLifecycle page. createContentView inflates the container once.
 * setTabItems then builds one title view per item and a TabPagerAdapter, and the indicator's
 * listener forwards each selection to selectTab. selectTab drives the page lifecycle: onCreate
 * runs once per item (guarded by its selected flag), the old page is paused and the new one is
 * resumed. currentPage, the resumed page, receives key events, back handling and hide/show.
 * createCustomView can replace the strip and indicator until rebuildLayout restores them.
 */
package ui.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import app.config.ResourceIds;
import app.core2.BasePage;
import app.core2.ResourceUtils;
import app.core.PageLifecycle;
import app.widget.compat.PagerAdapter2;
import app.widget.model.ItemState;
import app.ui.effect.DensityUtils;

import java.util.List;

import uilib.pages.viewpager.QPageIndicator;
import uilib.pages.viewpager.ViewPager;

/**
 * 标签页面基类（中文）：<br>
 * TabPageView
 */
public abstract class TabPageView extends BasePage {
    public static final String TAG = "QBaseTabView";

    /**
     * Set by subclasses or callers; the indicator's listener forwards each callback to it when it
     * is non-null.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    public List<ItemState> tabItems;
    public RelativeLayout tabContainer;
    public ViewPager viewPager;
    public QPageIndicator pageIndicator;
    public View baseline;
    public LinearLayout tabStrip;
    /**
     * The page last resumed by selectTab. It is null before the first selection and is reset to
     * null by rebuildLayout.
     */
    public PageLifecycle currentPage;
    /**
     * currentTab is changed only by the indicator's onPageSelected. selectedTab, set through
     * setSelectedTab and 0 by default, is the tab that onShow and rebuildLayout select when there
     * is no current page.
     */
    public int currentTab;
    public int selectedTab;
    public View customView;
    /**
     * Becomes true in onFirstShow. After that, each tab's first selection also triggers release in
     * selectTab.
     */
    public boolean loaded;

    public TabPageView(Context context) {
        super(context);
    }

    public abstract List<ItemState> createTabItems();

    public View createCustomView() {
        return null;
    }

    @Override
    public boolean dispatchKeyDown(int keyCode, KeyEvent event) {
        // The current page gets the key first, and a consumed key stops here.
        if (currentPage != null && currentPage.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.dispatchKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyUp(int keyCode, KeyEvent event) {
        if (currentPage != null && currentPage.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.dispatchKeyUp(keyCode, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    public void onPageStateChanged(int mPageScrollState) {

    }

    public void onTabSelected(int tabIndex) {

    }

    public void setPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    public int getLayoutStyle() {
        // Returns 48 dp converted to pixels for this context.
        return DensityUtils.dpToPx(context, 48);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // If the current page consumes the back press, this returns true without asking the base
        // class.
        if (currentPage != null && currentPage.onBackPressed()) {
            return true;
        }
        return super.isSwipeBackEnabled();
    }

    @Override
    public void onFinish() {
        // Destroy 所有缓存的页面
        if (tabItems != null) {
            // Every tab's payload gets onDestroy, whether or not onCreate ever ran for it.
            for (ItemState item : tabItems) {
                PageLifecycle p = item.getPayload();
                p.onDestroy();
            }
        }
        super.onFinish();
    }

    @Override
    public void onHide() {
        if (currentPage != null) {
            // The page is paused before the base hide logic runs.
            currentPage.onPause();
        }
        super.onHide();
    }

    @Override
    public void onShow() {
        super.onShow();
        // When no page has been selected yet, showing the page selects selectedTab, which creates
        // and resumes that tab's page.
        if (currentPage != null) {
            currentPage.onResume();
        } else {
            selectTab(selectedTab);
        }

    }

    @Override
    public void onFirstShow() {
        super.onFirstShow();
        // Runs its body at most once, and only if a page is already current. It marks currentTab
        // expanded and calls release on that page, so selectTab will not release it again.
        if (loaded == false && currentPage != null && tabItems != null) {
            loaded = true;
            tabItems.get(currentTab).setExpanded(true);
            currentPage.release();
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public PageLifecycle getCurrentPage() {
        return currentPage;
    }

    public View getIndicator() {
        return pageIndicator;
    }

    public ViewPager.OnPageChangeListener getPageChangeListenerValue() {
        return pageChangeListener;
    }

    public View getTabStrip() {
        return tabStrip;
    }

    public View getPagerView() {
        return viewPager;
    }

    public void refreshTabTitles() {
        if (tabItems != null) {
            int count = tabItems.size();
            for (int i = 0; i < count; i++) {
                // Tab views in the strip are matched to items by index, as setTabItems built them.
                TextView titleView = (TextView) tabStrip.getChildAt(i).findViewById(
                    ResourceIds.IdRes.tab_title_text);
                titleView.setText(tabItems.get(i).getLabel());
            }
        }
    }

    public void rebuildLayout() {
        // Does nothing unless a custom view is showing. Otherwise it swaps the custom view back
        // for the normal strip, pager and indicator layout.
        if (customView != null) {
            // remove custom view
            tabContainer.removeView(customView);
            customView = null;

            // re-create tab title items
            setTabItems(createTabItems());
            // createContentView removed the strip when the custom view was used, so it is added
            // back here after being rebuilt.
            tabContainer.addView(tabStrip);

            //re-add pager view
            LayoutParams viewPager_params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Places the pager below the strip, the same rule createContentView uses when there is
            // no custom view.
            viewPager_params.addRule(RelativeLayout.BELOW, tabStrip.getId());
            tabContainer.addView(viewPager, viewPager_params);

            LayoutParams page_indicator_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Aligns the indicator with the bottom of the baseline view.
            page_indicator_params.addRule(RelativeLayout.ALIGN_BOTTOM, baseline.getId());
            tabContainer.addView(pageIndicator, page_indicator_params);

            // Clearing currentPage makes selectTab take its first-selection branch, which resumes
            // the chosen page without pausing another.
            currentPage = null;
            selectTab(selectedTab);
        }
    }

    public void setCurrentItem2(int page) {
        viewPager.setCurrentItem(page);
    }

    public void selectTab(int tabIndex) {
        // Out-of-range indexes are ignored, so nothing changes and the pager does not move.
        if (tabIndex < 0 || tabIndex >= tabItems.size()) {
            return;
        }
        ItemState selectedItem = tabItems.get(tabIndex);
        if (currentPage == null) {
            // 当前页面不存在，设置初始化页面
            if (selectedTab > -1 && selectedTab < tabStrip.getChildCount()) {
                RelativeLayout itemView = (RelativeLayout) tabStrip.getChildAt(selectedTab);
                TextView titleView = ((TextView) itemView.findViewById(ResourceIds.IdRes.tab_title_text));
                titleView.setTextColor(ResourceUtils.getColor(context,ResourceIds.ColorRes.tmps_uilib_text_black));
                itemView.findViewById(ResourceIds.IdRes.tab_title_bar).setVisibility(View.INVISIBLE);
                itemView.setClickable(false);
            }
            currentPage = selectedItem.getPayload();
            // 首次选中时创建页面
            if (!selectedItem.isSelected()) {
                selectedItem.setSelected(true);
                currentPage.onCreate();
            }
            // 调用 resume 阶段
            currentPage.onResume();
        } else {
            // 当前页面已存在
            PageLifecycle page = selectedItem.getPayload();
            // Selecting the tab that is already current returns before the pager and indicator are
            // synced.
            if (currentPage == page) {
                return;
            }

            // A null payload leaves currentPage as it is, but the pager and indicator still move
            // to tabIndex.
            if (page != null) {
                // 调用 pause 阶段
                currentPage.onPause();
                if (!selectedItem.isSelected()) {
                    selectedItem.setSelected(true);
                    page.onCreate();
                }
                page.onResume();
                currentPage = page;
            }
        }
        // 同步 pager 与指示器的位置
        viewPager.setCurrentItem(tabIndex);
        pageIndicator.setCurrentItem(tabIndex);
        // Once loaded is true, each tab's page is released only the first time it is selected, as
        // tracked by the expanded flag.
        if (loaded && !selectedItem.isExpanded()) {
            selectedItem.setExpanded(true);
            currentPage.release();
        }
    }

    public void setSelectedTab(int tabIndex) {
        selectedTab = tabIndex;
    }

    @Override
    public View createContentView() {
        // The container is built once; later calls return the same instance.
        if (tabContainer == null) {
            tabContainer = (RelativeLayout) ResourceUtils.inflateLayout(ResourceIds.LayoutRes.tmps_layout_tab_view, null);
            tabStrip = (LinearLayout) tabContainer.findViewById(ResourceIds.IdRes.tab_title);
            pageIndicator = (QPageIndicator) tabContainer.findViewById(ResourceIds.IdRes.indicator);
            // Sets the indicator colour and a thickness of 3 dp in pixels.
            pageIndicator.setIndicatorColor(Color.parseColor("#00D196"), DensityUtils.dpToPx(context, 3));
            baseline = tabContainer.findViewById(ResourceIds.IdRes.baseline);
            List<ItemState> tabItems = createTabItems();
            if (tabItems == null) {
                return null;
            }
            setTabItems(tabItems);
            // With a custom view, the strip and indicator are removed and the custom view is
            // centred. The pager is not added to the container until rebuildLayout runs.
            customView = createCustomView();
            if (customView != null) {
                tabContainer.removeView(tabStrip);
                tabContainer.removeView(pageIndicator);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                tabContainer.addView(customView, params);
            } else {
                // The pager created in setTabItems is placed below the tab strip.
                LayoutParams viewPaper_params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                viewPaper_params.addRule(RelativeLayout.BELOW, tabStrip.getId());
                tabContainer.addView(viewPager, viewPaper_params);
            }
        }
        return tabContainer;
    }

    public void setTabItems(List<ItemState> items) {
        // A null or empty list is ignored, keeping the previous items, strip and adapter.
        if (items == null || items.size() == 0) {
            return;
        }
        tabItems = items;

        tabStrip.removeAllViews();
        int count = tabItems.size();
        for (int mCurrentPage = 0; mCurrentPage < count; mCurrentPage++) {
            RelativeLayout tabItemView = (RelativeLayout) ResourceUtils.inflateLayout(ResourceIds.LayoutRes.tmps_layout_tab_title,
                    null);
            // Each tab has weight 1, so all tabs share the strip's space equally.
            tabItemView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                    1));

            TextView titleView = (TextView) tabItemView.findViewById(ResourceIds.IdRes.tab_title_text);
            titleView.setText(tabItems.get(mCurrentPage).getLabel());
            // A positive getPosition() value is used as the title's text colour; zero or negative
            // keeps the layout's colour.
            if (tabItems.get(mCurrentPage).getPosition() > 0) {
                titleView.setTextColor(tabItems.get(mCurrentPage).getPosition());
            }
            // The view id is the tab's index, and the click handler reads it back as the page to
            // show; for example, the third tab has id 2 and calls setCurrentItem(2).
            tabItemView.setId(mCurrentPage);
            tabItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(v.getId());
                }
            });
            tabStrip.addView(tabItemView, mCurrentPage);
        }

        // create pager view if necessary
        if (null == viewPager) {
            // The pager is reused across rebuilds, so rebuildLayout can add back the same
            // instance.
            viewPager = new ViewPager(context);
        }

        // reset tag pager
        viewPager.removeAllViews();
        viewPager.setAdapter(new TabPagerAdapter());

        // init page indicator
        pageIndicator.setViewPager(viewPager);
        pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0, the pager's first page, and tracks the last selected position for
            // restyling and indicator updates.
            public int mPreviousPage;

            @Override
            public void onPageSelected(int position) {
                // Restyles the old and the new tab, then records the new position before selecting
                // it.
                paintTabColors(mPreviousPage, position);
                mPreviousPage = position;

                // currentTab mirrors the position just selected, and selectTab then runs the page
                // lifecycle for it.
                currentTab = mPreviousPage;
                selectTab(mPreviousPage);

                onTabSelected(mPreviousPage);

                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(arg0, arg1, arg2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                onPageStateChanged(state);
                // 滚动停止时更新指示器位置
                if (state == 0) {
                    // Moves the indicator to the last selected page.
                    pageIndicator.updatePosition(mPreviousPage);
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrollDeltaX(float arg0) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollDeltaX(arg0);
                }
            }
        });
    }

    public void setInterceptDisabled(boolean disabled) {
        // Passes the flag to the pager's own method for turning touch interception on or off.
        viewPager.disableInterceptTouchEvent(disabled);
    }

    private void paintTabColors(int pos1, int pos2) {
        // Gives both tabs black text and a hidden bar, and differs only in clickability: the old
        // tab becomes clickable and the new one does not. If both positions are the same, the tab
        // ends up not clickable.
        RelativeLayout tab1 = (RelativeLayout) tabStrip.getChildAt(pos1);
        TextView tab1TitleText = ((TextView) tab1.findViewById(ResourceIds.IdRes.tab_title_text));
        RelativeLayout tab2 =(RelativeLayout) tabStrip.getChildAt(pos2);
        TextView tab2TitleText = ((TextView) tab2.findViewById(ResourceIds.IdRes.tab_title_text));
        tab1TitleText.setTextColor(ResourceUtils.getColor(context, ResourceIds.ColorRes.tmps_uilib_text_black));
        tab2TitleText.setTextColor(ResourceUtils.getColor(context, ResourceIds.ColorRes.tmps_uilib_text_black));
        tab1.findViewById(ResourceIds.IdRes.tab_title_bar).setVisibility(View.INVISIBLE);
        tab2.findViewById(ResourceIds.IdRes.tab_title_bar).setVisibility(View.INVISIBLE);
        tab1.setClickable(true);
        tab2.setClickable(false);
    }

    public class TabPagerAdapter extends PagerAdapter2 {

        public TabPagerAdapter() {
        }

        @Override
        public int getCount() {
            // With no items the pager shows zero pages.
            if (tabItems == null) {
                return 0;
            }
            return tabItems.size();
        }

        /**
         * Left empty, so page views stay attached to the pager; instantiateItem then skips
         * re-adding them because they already have a parent.
         */
        @Override
        public void destroyItem(View arg0, int position, Object object) {
        }

        @Override
        public Object instantiateItem(View container, int position) {
            if (tabItems == null) {
                return null;
            }
            ItemState item = tabItems.get(position);

            PageLifecycle page = item.getPayload();

            // Pages the pager instantiates are created here even before selectTab reaches them.
            // The shared selected flag keeps onCreate to a single call per item.
            if (!item.isSelected()) {
                item.setSelected(true);
                page.onCreate();
            }
            View pageView = page.getView();
            // A view that already has any parent is not added again. New views go in at child
            // index 0.
            if (pageView != null && pageView.getParent() == null) {
                ((ViewPager) container).addView(pageView, 0);
            }
            return pageView;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, and restoreState ignores what it receives.
            return null;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }
}
