/*
 * Checks that the sliding tab strip builds one tab per pager page, with titles from the pager
 * adapter, and that a click on a tab moves the pager. The test inflates the main layout into a
 * bare Activity and hands the strip a two-page adapter. It records every page position that
 * reaches the listener set on the strip.
 */
package com.tencent.wifiexplore.ui.tablayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tencent.wifiexplore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.pager.TabPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class SlidingTabLayoutTest {

    @Test
    public void tabsShowThePagerTitlesAndATapSwitchesThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.layout_activity_main);
        ViewPager pager = activity.findViewById(R.id.tmps_main_page);
        SlidingTabLayout tabs = activity.findViewById(R.id.tmps_stl_main);
        // Two blank views are enough: the assertions below read only the tab count and the titles
        // from the adapter, never the page content.
        List<View> pages = new ArrayList<>(Arrays.asList(new View(activity), new View(activity)));
        pager.setAdapter(new TabPagerAdapter(activity, pages));
        // Collects each position passed to onPageSelected; the final assertion needs exactly one
        // entry, so a single click must report a single selection.
        final List<Integer> selected = new ArrayList<>();
        tabs.setViewPager(pager);
        tabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });

        assertEquals(2, tabs.getTabCount());
        assertEquals("WiFi", tabs.getTitleView(0).getText().toString());
        assertEquals("News", tabs.getTitleView(1).getText().toString());

        ((View) tabs.getTitleView(1).getParent()).performClick();
        // Draining the main looper runs the work the click posted, so pager and strip have both
        // settled before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getCurrentTab());
        assertEquals(Arrays.asList(1), selected);
    }
}
