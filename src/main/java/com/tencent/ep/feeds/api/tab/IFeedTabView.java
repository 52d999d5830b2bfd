/*
 * A tab view bound to a ViewPager, exposing its container view.
 */
package com.tencent.ep.feeds.api.tab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public interface IFeedTabView {
    void setViewPager(ViewPager viewPager);

    View getContainer();
}
