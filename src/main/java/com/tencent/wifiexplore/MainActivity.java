/*
 * Shows a two-page swipeable screen. Page 0 is the inflated WiFi view and page 1 is a container
 * holding the feeds SDK list page, with the sliding tab strip bound to the pager so the tabs
 * follow the page order. onCreate builds both pages, wires tool-item clicks on the WiFi view to
 * three other activities, and splits system window insets between the tab strip, the pager and the
 * feeds children. Later lifecycle callbacks are forwarded to both pages, and each resume reopens
 * the privacy dialog until the user has agreed.
 */
package com.tencent.wifiexplore;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import app.ui.ImmersiveActivity;
import app.ui.pager.TabPagerAdapter;
import app.ui.dialog.PrivacyDialog;
import app.settings.PrivacySettings;

import com.tencent.ep.feeds.api.FeedsSDK;
import com.tencent.ep.feeds.api.page.BaseFeedsPage;
import com.tencent.wifiexplore.ui.tablayout.SlidingTabLayout;
import com.raltara.ui.page.WiFiConnectResultActivity;
import com.raltara.ui.view.WifiMainView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ImmersiveActivity {

    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public SlidingTabLayout tabLayout;
    public PrivacyDialog wifiDialog;

    public WifiMainView wifiMainView;
    public LinearLayout feedsContainer;
    public BaseFeedsPage feedsPage;

    /**
     * Pager pages in order: index 0 is wifiMainView and index 1 is feedsContainer. The list is
     * filled once in onCreate and handed to the adapter.
     */
    public List<View> pages = new ArrayList<>();

    @Override
    public void finish() {
        super.finish();
        // The WiFi view is told only after the activity's own finish has been requested; the null
        // check covers a finish before onCreate has inflated it.
        if (wifiMainView != null) {
            wifiMainView.onFinish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_main);

        viewPager = findViewById(R.id.tmps_main_page);
        tabLayout = findViewById(R.id.tmps_stl_main);

        wifiDialog = new PrivacyDialog(this);

        // Inflated with no parent because the pager adapter attaches it. onCreate hands the view
        // this activity before its content view is touched.
        wifiMainView = (WifiMainView) View.inflate(this, R.layout.tmps_wifi_view_main, null);
        wifiMainView.onCreate(this);
        // Showing the tool row is what makes the three item ids handled by the click listener
        // below reachable.
        wifiMainView.getWifiContentView().setToolViewVisible(true);
        // Each tool id opens a different activity, and ids other than these three are ignored.
        wifiMainView.getWifiContentView().setOnToolViewClickListener(id -> {
            if (id == R.id.tmsdk_wifi_list_item_look) {
                Intent intent = new Intent(MainActivity.this, RewardVideoAdActivity.class);
                // The extra keys here are RewardVideoAdActivity's constants, so that activity
                // reads back exactly these two ids.
                intent.putExtra(RewardVideoAdActivity.KEY_APP_ID, "YOUR_AD_APP_ID");
                intent.putExtra(RewardVideoAdActivity.KEY_POS_ID, "YOUR_REWARD_VIDEO_POS_ID");
                startActivity(intent);
            } else if (id == R.id.tmsdk_wifi_list_item_detect) {
                Intent intent = new Intent(MainActivity.this, WiFiConnectResultActivity.class);
                intent.setAction("wifisdkui.action.connect.result.page");
                // The action string rides along with an explicit component, so the result page is
                // reached directly rather than resolved by action.
                intent.setComponent(new ComponentName(MainActivity.this, WiFiConnectResultActivity.class));
                startActivity(intent);
            } else if (id == R.id.tmsdk_wifi_list_item_play) {
                Intent intent = new Intent(MainActivity.this, AppAdActivity.class);
                // These literal keys equal the values of RewardVideoAdActivity.KEY_APP_ID and
                // KEY_POS_ID.
                intent.putExtra("KEY_AD_TYPE", 1);
                intent.putExtra("KEY_AD_APP_ID", "YOUR_AD_APP_ID");
                intent.putExtra("KEY_AD_POS_ID", "YOUR_APP_AD_POS_ID");
                startActivity(intent);
            }
        });
        feedsContainer = (LinearLayout) View.inflate(this, R.layout.activity_main_feed, null);
        feedsPage = FeedsSDK.getFeedsListPage(this);
        View feedsView = feedsPage.createContentView();
        // onCreate needs the content view, and starts the feeds pager's lifecycle.
        feedsPage.onCreate(savedInstanceState);
        // The feeds view is appended after any children the inflated layout already has and fills
        // the container both ways.
        feedsContainer.addView(feedsView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        pages.add(wifiMainView);
        pages.add(feedsContainer);
        pagerAdapter = new TabPagerAdapter(this, pages);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        // Child 0 is read after feedsView was added; below it receives only the side insets.
        View tabs = feedsContainer.getChildAt(0);
        // The feeds container keeps the top inset as padding and hands only the side and bottom insets on
        ViewCompat.setOnApplyWindowInsetsListener(feedsContainer, (v, windowInsets) -> {
            v.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
            // With insets left 10, top 24, right 10 and bottom 48, this child gets (10, 0, 10, 0)
            // and feedsView below gets (10, 0, 10, 48), so only the feeds list pads for the bottom
            // bar.
            ViewCompat.dispatchApplyWindowInsets(tabs, new WindowInsetsCompat.Builder(windowInsets)
                    .setSystemWindowInsets(Insets.of(
                            windowInsets.getSystemWindowInsetLeft(), 0,
                            windowInsets.getSystemWindowInsetRight(), 0))
                    .build());
            ViewCompat.dispatchApplyWindowInsets(feedsView, new WindowInsetsCompat.Builder(windowInsets)
                    .setSystemWindowInsets(Insets.of(
                            windowInsets.getSystemWindowInsetLeft(), 0,
                            windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom()))
                    .build());
            // Returning consumed insets stops the default dispatch from passing the original
            // values to the children a second time.
            return windowInsets.consumeSystemWindowInsets();
        });

        ViewGroup root = findViewById(R.id.root);
        // At the root, the tab strip takes the sides and bottom while the pager takes the sides
        // and top. For example, top 24 and bottom 48 leave the strip padded 48 at the bottom and
        // the pager given 24 at the top.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, windowInsets) -> {
            ViewCompat.dispatchApplyWindowInsets(tabLayout, new WindowInsetsCompat.Builder(windowInsets)
                    .setSystemWindowInsets(Insets.of(
                            windowInsets.getSystemWindowInsetLeft(), 0,
                            windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom()))
                    .build());
            ViewCompat.dispatchApplyWindowInsets(viewPager, new WindowInsetsCompat.Builder(windowInsets)
                    .setSystemWindowInsets(Insets.of(
                            windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                            windowInsets.getSystemWindowInsetRight(), 0))
                    .build());
            return windowInsets.consumeSystemWindowInsets();
        });
    }

    @Override
    public void onDestroy() {
        if (wifiMainView != null) {
            wifiMainView.onDestroy();
        }
        // Both pages are released before the activity's own destroy runs.
        feedsPage.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (wifiMainView != null) {
            // The WiFi view receives the activity, not the new intent.
            wifiMainView.onNewIntent(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wifiMainView != null) {
            wifiMainView.onPause();
        }
        feedsPage.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (wifiMainView != null) {
            wifiMainView.onResume();
        }
        feedsPage.onResume();
        // Runs on every resume, so while agreement is missing the dialog returns each time the
        // activity comes back. The isShowing check avoids showing it again when it is already
        // open.
        if (!PrivacySettings.getInstance().isAgreed() && !wifiDialog.isShowing()) {
            wifiDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (wifiMainView != null) {
            wifiMainView.onStop();
        }
        feedsPage.onStop();
    }

}
