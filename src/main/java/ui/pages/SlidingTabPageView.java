/*
 * Builds a swipeable tabbed page from an array of TitledViewFactory pages that createPages
 * supplies in the constructor. createContentView inflates the layout, gives the ViewPager an
 * adapter that builds each page's view lazily and caches it, and links the SlidingTabLayout to the
 * pager. selectedPosition records which page was last told onShown, so page selection, onLeave and
 * onShow send matching onHidden and onShown calls. A pendingPosition set before onCreate chooses
 * the starting page.
 */
package ui.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.config.ResourceIds;
import app.core2.BasePage;
import app.core.TitledViewFactory;

import com.tencent.wifiexplore.ui.tablayout.SlidingTabLayout;

/**
 * 滑动标签页面基类（中文）：<br>
 * 子类通过 createPages() 提供各标签页。
 */
public abstract class SlidingTabPageView extends BasePage {
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;

    /** 各标签页 **/
    public TitledViewFactory[] pages;

    /**
     * -1 means no page. pendingPosition is only acted on when it is within [0, pages.length).
     */
    public int pendingPosition = -1;
    public int selectedPosition = -1;

    public SlidingTabPageView(Context context) {
        super(context);
        // createPages runs inside this constructor, before a subclass's own field initializers and
        // constructor body, so it must not depend on subclass fields.
        pages = createPages();
    }

    @NonNull
    public abstract TitledViewFactory[] createPages();

    @Override
    public View createContentView() {
        View root = View.inflate(context, ResourceIds.LayoutRes.tmps_layout_sliding_tab_view, null);
        tabLayout = (SlidingTabLayout)root.findViewById(ResourceIds.IdRes.sliding_tab);
        viewPager = (ViewPager)root.findViewById(ResourceIds.IdRes.pager);
        viewPager.setAdapter(new SlidingTabPagerAdapter());
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int position, float v, int offset) {
            }

            @Override
            public void onPageSelected(int position) {
                // Notifies only on a real change. For example, moving from page 0 to 2 calls
                // pages[0].onHidden and then pages[2].onShown. The first selection, when
                // selectedPosition is -1, skips onHidden.
                if (selectedPosition != position) {
                    if (selectedPosition >= 0) {
                        pages[selectedPosition].onHidden();
                    }
                    pages[position].onShown();
                }
                selectedPosition = position;
            }
        });
        // The defaults are applied after the pager and listener are attached.
        configureTabs();
        return root;
    }

    private void configureTabs() {
        //apply default configuration
        tabLayout.setDividerColor(Color.TRANSPARENT);
        tabLayout.setUnderlineHeight(0.0f);
        tabLayout.setSnapOnTabClick(true);
    }

    public void setPendingPosition(int newPosition) {
        this.pendingPosition = newPosition;
    }

    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // A pending position outside the page range is ignored. This relies on viewPager having
        // been created by createContentView.
        if (pendingPosition >= 0 && pendingPosition < pages.length) {
            viewPager.setCurrentItem(pendingPosition);
            // The check prevents a second onShown when selectedPosition already equals the pending
            // page.
            if (selectedPosition != pendingPosition) {
                selectedPosition = pendingPosition;
                pages[pendingPosition].onShown();
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Every page gets onDestroy, including pages whose view was never created.
        for (int i=0; i<pages.length; i++) {
            pages[i].onDestroy();
        }
    }

    @Override
    public void onLeave() {
        super.onLeave();
        // Only the selected page is hidden; the others already received onHidden when the
        // selection moved away.
        if (selectedPosition >= 0) {
            pages[selectedPosition].onHidden();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (selectedPosition >= 0) {
            pages[selectedPosition].onShown();
        }
    }

    public class SlidingTabPagerAdapter extends PagerAdapter {

        /**
         * Views are cached by position, so createView runs at most once per page and a page
         * re-instantiated after destroyItem gets the same view back.
         */
        public final SparseArray<View> viewCache = new SparseArray<View>();

        public SlidingTabPagerAdapter() {
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // Only detaches the view from the pager; it stays in viewCache for reuse.
            if (object != null && container != null) {
                ((ViewPager)container).removeView((View)object);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // The page set is fixed, so existing views are never reported as moved or removed.
            return PagerAdapter.POSITION_UNCHANGED;
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages[position].getTitle();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            View view = viewCache.get(position);
            if (view == null) {
                view = pages[position].createView(context);
                viewCache.put(position, view);
            }

            ViewPager viewPager = (ViewPager)container;
            // A cached view may still be attached, so it is added only when it is not already a
            // child.
            if (viewPager.indexOfChild(view) < 0) {
                viewPager.addView(view);
            }
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself as its key, so identity comparison is
            // enough.
            return view == o;
        }

    }
}
