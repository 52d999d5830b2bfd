/*
 * Receives the selected page position and the ViewPager whose tabs were updated.
 */
package com.tencent.ep.feeds.api.pager;

import androidx.viewpager.widget.ViewPager;

public interface IFeedPagerChangedListener {
    void onPageChanged(int selectPosition);

    void onPageTabUpdated(ViewPager viewPager);
}
