/*
 * Hosts a FeedsDetailPage built from the intent extras and forwards each lifecycle call to it
 * after the base activity has handled it. On API 19 and above it makes the status bar translucent
 * and places a colored spacer of status-bar height above the page. The content therefore does not
 * draw beneath the status bar. Below API 19, the page's view is the whole content.
 */
package com.tencent.ep.feeds.feed.transfer.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.page.BaseFeedsPage;
import com.tencent.ep.feeds.detail.FeedsDetailPage;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;

public class FeedsDetailActivity extends BaseFeedsActivity {
    public BaseFeedsPage sPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        sPage = new FeedsDetailPage(this, bundle);
        // The translucent flag lets the window extend under the status bar, so the spacer pushes
        // the page below it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            LinearLayout rootLayout = new LinearLayout(this);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            View mAdUtilOverLayTitleView = new View(this);
            // The color is taken from FeedsContext's resource context, not this activity's own
            // resources.
            int color = FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_status_bar_color);
            mAdUtilOverLayTitleView.setBackgroundColor(color);
            LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    FeedsTools.getStatusBarHeight(this));
            rootLayout.addView(mAdUtilOverLayTitleView, titleLp);
            rootLayout.addView(sPage.createContentView(),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
            setContentView(rootLayout);
        } else {
            setContentView(sPage.createContentView());
        }
        // Called after setContentView, so the page's view already exists when its onCreate runs.
        sPage.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        sPage.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        sPage.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page is destroyed after the activity's own teardown.
        sPage.onDestroy();
    }
}
