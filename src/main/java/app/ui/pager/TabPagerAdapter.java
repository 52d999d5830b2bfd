/*
 * A PagerAdapter over a fixed list of prebuilt views, with titles from a string array resource.
 * instantiateItem adds the view for a position to the container and returns that view itself as
 * the page key. isViewFromObject matches that key by identity, and destroyItem removes the same
 * view, so each page view is attached at most while the pager keeps that position.
 */
package app.ui.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.wifiexplore.R;

import java.util.List;

public class TabPagerAdapter extends PagerAdapter {

    public List<View> pages;
    public String[] titles;

    public TabPagerAdapter(Context context, List<View> pages) {
        this.pages = pages;
        // titles needs at least as many entries as pages, because getPageTitle indexes it with
        // positions up to getCount() - 1; too few entries throws ArrayIndexOutOfBoundsException.
        this.titles = context.getResources().getStringArray(R.array.tmps_tab_name);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object argument is not used; the view is found again by position, which works
        // because the pages list does not change between add and remove.
        container.removeView(this.pages.get(position));
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.pages.size();
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.pages.get(position));
        // The page view is its own key, so isViewFromObject can compare with == and no separate
        // key is kept.
        return this.pages.get(position);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
