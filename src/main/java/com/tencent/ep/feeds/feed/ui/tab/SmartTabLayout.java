/*
 * Horizontal scrolling tab strip kept in step with a ViewPager: setViewPager builds one tab view
 * per adapter page, either through a TabProvider or as a plain TextView of the page title. The
 * pager's page-change listener sends scroll progress to the inner TabStrip, which draws the
 * indicator between the current tab and the next, and sends selections to selectTab, which marks
 * the chosen child and scrolls it toward the center. Tapping a tab tells the OnTabClickListener
 * first, then moves the pager. Set the provider before setViewPager, because tabs are built only
 * there.
 */
package com.tencent.ep.feeds.feed.ui.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.ep.feeds.api.tab.IFeedTabView;

/**
 * Scrollable strip with one tab per pager page: the selected tab is marked selected and has an
 * indicator line under it; tapping a tab selects its page.
 */
public class SmartTabLayout extends HorizontalScrollView implements IFeedTabView {

    public interface TabProvider {
        View createTabView(ViewGroup container, int position, PagerAdapter adapter);
    }

    public interface OnTabClickListener {
        void onTabClicked(int position);
    }

    public final TabStrip mTabStrip;
    public ViewPager mViewPager;
    public TabProvider mTabProvider;
    public OnTabClickListener mOnTabClickListener;
    /**
     * Kept in one field so setViewPager can remove it from the old pager before adding it to the
     * new one.
     */
    public final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mTabStrip.onScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SmartTabLayout(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to at least the scroll view's width when the tabs together are
        // narrower.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Only the first color is used; with none given the color becomes 0, fully transparent, so
        // no indicator shows.
        mTabStrip.mIndicatorPaint.setColor(colors.length > 0 ? colors[0] : 0);
        mTabStrip.invalidate();
    }

    public void setCustomTabView(TabProvider provider) {
        mTabProvider = provider;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // The old pager loses the listener and the old tabs are dropped first, so repeated calls
        // leave no stale listener or duplicate tabs.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        // A null pager, or one without an adapter, leaves the strip empty and registers no
        // listener.
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.addOnPageChangeListener(mPageChangeListener);
            populateTabStrip();
            selectTab(viewPager.getCurrentItem());
        }
    }

    @Override
    public View getContainer() {
        return this;
    }

    /**
     * Needs mViewPager with a non-null adapter, which setViewPager checks before calling. It
     * appends without clearing, so calling it again duplicates every tab.
     */
    public void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            if (mTabProvider != null) {
                tabView = mTabProvider.createTabView(mTabStrip, i, adapter);
            } else {
                TextView text = new TextView(getContext());
                text.setText(adapter.getPageTitle(i));
                tabView = text;
            }
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTabClickListener != null) {
                        mOnTabClickListener.onTabClicked(position);
                    }
                    // When the page changes, the pager calls onPageSelected on the registered
                    // listener, which runs selectTab.
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabStrip.addView(tabView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Marks only the child at position as selected, puts the indicator on it with zero offset,
     * then scrolls to center that tab where the scroll range allows.
     */
    public void selectTab(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setSelected(i == position);
        }
        mTabStrip.onScrolled(position, 0f);
        // An out-of-range position yields null, so the strip does not scroll.
        View selected = mTabStrip.getChildAt(position);
        if (selected != null) {
            // Example: a 400 px wide view and a 100 px tab at left 500 give 500 - (400 - 100) / 2
            // = 350. Tabs near the start clamp to 0.
            smoothScrollTo(Math.max(0, selected.getLeft() - (getWidth() - selected.getWidth()) / 2), 0);
        }
    }

    /**
     * The row of tabs; draws the indicator line under the selected tab.
     */
    public static class TabStrip extends LinearLayout {
        public final Paint mIndicatorPaint = new Paint();
        /**
         * The page on the left of the swipe and the fraction from 0 to 1 toward the next page, as
         * the pager reports them.
         */
        public int mSelectedPosition;
        public float mSelectionOffset;
        public final int mIndicatorHeight;

        public TabStrip(Context context) {
            super(context);
            // ViewGroups skip onDraw by default; without this flag the indicator is never drawn.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            // Two density-independent pixels: 2 px at density 1, 6 px at density 3.
            mIndicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
        }

        public void onScrolled(int position, float offset) {
            mSelectedPosition = position;
            mSelectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(mSelectedPosition);
            if (tab == null) {
                return;
            }
            float left = tab.getLeft();
            float right = tab.getRight();
            View next = getChildAt(mSelectedPosition + 1);
            // Both edges move toward the next tab. A tab from 0 to 100, the next from 100 to 250
            // and offset 0.5 give a bar from 50 to 175.
            if (next != null && mSelectionOffset > 0f) {
                left += (next.getLeft() - left) * mSelectionOffset;
                right += (next.getRight() - right) * mSelectionOffset;
            }
            // The bar fills the bottom mIndicatorHeight pixels of the strip.
            canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
        }
    }
}
