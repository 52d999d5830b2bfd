/*
 * Shows a FeedsListPage for the feed pid passed by start(). The screen is a vertical column: a
 * status-bar spacer on API 19 and above, then a white title row with an icon, then the page
 * content filling the rest. Lifecycle calls go to the base activity first and then to the page.
 * Because BaseFeedsActivity.onCreate runs first, the permission request is made before the page is
 * built.
 */
package com.tencent.ep.feeds.feed.transfer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.ep.feeds.FeedsListPage;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.page.BaseFeedsPage;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;

public class FeedsListActivity extends BaseFeedsActivity {
    public BaseFeedsPage mFeedPage;

    private static final String EXTRA_FEED_PID = "feedPid";

    /**
     * The pid travels as an int extra; onCreate reads it back under the same key.
     */
    public static void start(Activity source, int pid) {
        // The inner Intent already names the target; the outer constructor copies it.
        Intent intent = new Intent(new Intent(source, FeedsListActivity.class));
        intent.putExtra(EXTRA_FEED_PID, pid);
        source.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives pid 0.
        mFeedPage = new FeedsListPage(this, getIntent().getIntExtra(EXTRA_FEED_PID, 0));

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // The translucent status flag makes the window draw under the status bar, so the spacer
        // takes its place. Below API 19, the title row starts at the top instead.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            View mAdUtilOverLayTitleView = new View(this);

            int color = FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_status_bar_color);
            mAdUtilOverLayTitleView.setBackgroundColor(color);

            LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    FeedsTools.getStatusBarHeight(this));
            rootLayout.addView(mAdUtilOverLayTitleView, titleLp);
        }
        // Added with default layout params, so the row takes its own wrapped height above the
        // content.
        rootLayout.addView(buildFeedTitle(this));
        rootLayout.addView(mFeedPage.createContentView(),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);

        mFeedPage.onCreate(savedInstanceState);
    }

    /**
     * Builds a white horizontal row holding the title icon. The icon's drawable comes from
     * FeedsContext's resource context.
     */
    private View buildFeedTitle(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        ImageView icon = new ImageView(context);
        Drawable titleDraw = FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feed_ic_today_recommend_title);
        icon.setImageDrawable(titleDraw);
        // 15 dp is converted to pixels for the left and top padding; right and bottom stay 0.
        icon.setPadding(FeedsTools.dip2px(context, 15), FeedsTools.dip2px(context, 15), 0, 0);
        root.addView(icon, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mFeedPage.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mFeedPage.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarded after super.onDestroy, matching the other lifecycle calls.
        mFeedPage.onDestroy();
    }
}
