/*
 * Extends the library's tab strip so that one page-change listener follows whichever ViewPager is
 * bound. Both setViewPager overloads bind through bindPager, and setOnPageChangeListener swaps the
 * listener. Together the two fields keep that listener registered on the current pager only,
 * whichever of the two calls comes first.
 */
package com.tencent.wifiexplore.ui.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's sliding tab strip: FlycoTabLayout's SlidingTabLayout, one title tab per page of the
 * ViewPager it is bound to, plus a page-change listener that is handed on to that pager.
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setViewPager(ViewPager vp) {
        super.setViewPager(vp);
        bindPager(vp);
    }

    @Override
    public void setViewPager(ViewPager vp, String[] titles) {
        super.setViewPager(vp, titles);
        bindPager(vp);
    }

    /**
     * Moves the held listener from the old pager to vp, so a rebind does not leave it still
     * registered on the old one.
     */
    private void bindPager(ViewPager vp) {
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = vp;
        // A listener that was set before any pager was bound is added here.
        if (pageChangeListener != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    /** Replaces the listener set here before; it hears the bound pager's page changes. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (viewPager != null && listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }
}
