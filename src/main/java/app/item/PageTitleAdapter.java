package app.item;

import androidx.viewpager.widget.PagerAdapter;

/**
 * PagerAdapter that provides a title for each page.
 */
public abstract class PageTitleAdapter extends PagerAdapter {


    /**
     * Returns the page title text.
     */
    public abstract String getTitle(int position);

}
