/*
 * Pages a ViewPager across FeedListView containers, with optional titles. Each page object is the
 * container view itself, so isViewFromObject compares identity and destroyItem simply removes it.
 * getItemPosition always returns POSITION_NONE, so every notifyDataSetChanged, as in setData,
 * rebuilds all pages.
 */
package com.tencent.ep.feeds.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.ep.feeds.FeedListView;

import java.util.List;

public class FeedPagerAdapter extends PagerAdapter {

    public Context mContext;
    /**
     * The caller's lists are kept and later cleared and refilled by setData, so both must be
     * non-null and mutable.
     */
    public List<FeedListView> mViews;
    public List<String> mTitles;

    public FeedPagerAdapter(Context context, List<FeedListView> views, List<String> titles) {
        mContext = context;
        mViews = views;
        mTitles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the page list yields an empty title for the extra pages.
        if (mTitles != null && mTitles.size() > position) {
            return mTitles.get(position);
        } else {
            return "";
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = null;
        FeedListView feedListView = mViews.get(position);
        if (feedListView != null) {
            itemView = feedListView.getContainer();
        }

        // A null FeedListView gets a blank placeholder page so the pager still has a view at that
        // position.
        if (itemView == null) {
            itemView = new View(mContext);
        }

        // After a rebuild the container can still sit in another parent. It is detached first,
        // since adding a view that already has a parent throws IllegalStateException.
        ViewParent parent = itemView.getParent();
        if (parent != null) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(itemView);
        }
        // -1 is MATCH_PARENT, so the page fills the pager in both directions.
        container.addView(itemView, -1, -1);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setData(List<FeedListView> views, List<String> titles) {
        mViews.clear();
        mViews.addAll(views);
        mTitles.clear();
        mTitles.addAll(titles);
        notifyDataSetChanged();
    }
}
