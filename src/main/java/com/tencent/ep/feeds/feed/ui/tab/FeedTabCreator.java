/*
 * Builds the tab strip for a feed pager as a SmartTabLayout and wires usage reporting for the
 * given feedPid into it. The tab provider turns each adapter page title into a TextView whose
 * color follows the selected state. Each tab reports its display through a pre-draw listener that
 * is attached and detached with the view. Tab clicks and drag gestures on the strip are reported
 * through separate listeners, and every reported position is shifted to start at 1.
 */
package com.tencent.ep.feeds.feed.ui.tab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.tab.IFeedTabView;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;

public class FeedTabCreator {

    /**
     * The touch listener below never calls performClick, which is what this lint suppression
     * covers.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static IFeedTabView getFeedTabView(final Activity activity, final int feedPid) {
        final Context context = activity;

        // The first matching entry wins: selected tabs get the selected color, and the negated
        // attribute matches any state without selected. The colors are read from the feeds
        // resource context rather than from the activity.
        final ColorStateList stateListColor = new ColorStateList(new int[][]{
                {
                        android.R.attr.state_selected
                },
                {
                        -android.R.attr.state_selected
                }
        }, new int[]{
                FeedsContext.getInstance().resourceContext().getResources()
                        .getColor(R.color.tmps_feed_tab_text_selected),
                FeedsContext.getInstance().resourceContext().getResources()
                        .getColor(R.color.tmps_feed_tab_text_unselected)
        });

        final SmartTabLayout tabLayout = new SmartTabLayout(activity);
        tabLayout.setSelectedIndicatorColors(FeedsContext.getInstance().resourceContext()
                .getResources().getColor(R.color.tmps_feed_tab_indicator));
        tabLayout.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, final int position,
                    PagerAdapter adapter) {
                final TextView tab = new TextView(context);
                final View tabView = tab;
                tab.setGravity(Gravity.CENTER_HORIZONTAL);
                tab.setTextColor(stateListColor);
                tab.setTextSize(16);
                tab.setText(adapter.getPageTitle(position));
                // Padding is given in dp and converted to pixels: 15 on the left, top and right,
                // and 10 at the bottom.
                tab.setPadding(FeedsTools.dip2px(context, 15), FeedsTools
                        .dip2px(context, 15), FeedsTools.dip2px(context, 15), FeedsTools
                        .dip2px(context, 10));

                // Reports the tab as shown once, on its first draw
                final ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself before reporting, so later frames do not
                        // report again; returning true lets the frame draw. A tab at position 0 is
                        // reported as 1.
                        tabView.getViewTreeObserver().removeOnPreDrawListener(this);
                        FeatureReportManager.get(feedPid).feedTabShown(position + 1);
                        return true;
                    }
                };

                // The pre-draw listener is added on each attach and dropped on detach. A tab
                // detached before its first draw reports nothing, and a tab attached again reports
                // once more.
                tab.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        ViewTreeObserver observer = tabView.getViewTreeObserver();
                        if (observer == null) {
                            return;
                        }
                        // addOnPreDrawListener throws IllegalStateException on an observer that is
                        // no longer alive, so that case is skipped.
                        if (observer.isAlive()) {
                            tabView.getViewTreeObserver()
                                    .addOnPreDrawListener(onPreDrawListener);
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        ViewTreeObserver observer = tabView.getViewTreeObserver();
                        if (observer == null) {
                            return;
                        }

                        // Removing the listener also needs a live observer. Removing a listener
                        // that onPreDraw already took off has no further effect.
                        if (observer.isAlive()) {
                            tabView.getViewTreeObserver()
                                    .removeOnPreDrawListener(onPreDrawListener);
                        }
                    }
                });

                return tab;
            }
        });
        tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // The clicked index is reported 1-based, the same way as the shown report.
                FeatureReportManager.get(feedPid).feedTabClick(position + 1);
            }
        });
        tabLayout.setOnTouchListener(new View.OnTouchListener() {

            // Reports a slide only once per continuous move gesture
            public boolean mMoveState = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any action other than a move, such as down, up or cancel, clears the flag, so
                // the next drag reports a fresh slide.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!mMoveState) {
                        mMoveState = true;
                        FeatureReportManager.get(feedPid).feedTabSlide();
                    }
                } else {
                    mMoveState = false;
                }
                // Returning false leaves the event to the layout's own handling, so scrolling and
                // tab clicks still work.
                return false;
            }
        });
        return tabLayout;
    }
}
