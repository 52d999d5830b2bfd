/*
 * Floating refresh button that starts a feed refresh on tap and spins while a refresh runs. The
 * view is built in code: a bottom-right column holds a 56dp button with a 28dp icon, pushed down
 * 80dp by a negative margin, so show slides it up by 80dp and hide slides it back. Two flags,
 * mShowing and mLoading, record the wanted state. A pre-draw listener applies them once the icon
 * is first measured, so state set before layout still takes effect. Refresh callbacks drive the
 * spinner but ignore cache and load-more stops.
 */
package com.tencent.ep.feeds.api.refreshbutton;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.pager.IRefreshCallback;
import com.tencent.ep.feeds.api.pager.IRefreshHandler;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsMethodCompat;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;

public class RefreshFloatButton implements IRefreshButton {
    public Context mContext;
    public View mContainer;
    public int mFeedPid;
    /**
     * True while a refresh runs. It stops taps from starting another refresh and makes the start
     * and stop animation calls idempotent.
     */
    public boolean mLoading;
    public RotateAnimation mRotateAnimation;
    public View mRefreshContainer;
    public IRefreshHandler mRefreshHandler;
    public View mRefreshView;
    /**
     * Whether the button should be slid into view; it guards show and hide against repeated calls.
     */
    public boolean mShowing;


    public RefreshFloatButton(int pid,Context context) {
        mFeedPid = pid;
        mContext = context;
        initView(context);
        initAnimation();
    }

    private void initAnimation() {
        // One full turn around the icon centre every 400 ms at constant speed, repeating until
        // cleared.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(400L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation = rotateAnimation;
    }

    private void initView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        layout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout refreshBtn = new RelativeLayout(context);
        FeedsMethodCompat.setBackground(refreshBtn, FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feed_ic_feeds_refresh_button));
        LinearLayout.LayoutParams containerLp =
                new LinearLayout.LayoutParams(FeedsTools.dip2px(context, 56.0f), FeedsTools.dip2px(context, 56.0f));
        // The -80dp bottom margin holds the button below its resting place until showInAnimation
        // translates it up by the same 80dp.
        containerLp.setMargins(0, 0, FeedsTools.dip2px(context, 12.0f), -FeedsTools.dip2px(context, 80.0f));
        layout.addView(refreshBtn, containerLp);
        RelativeLayout.LayoutParams btnlp =
                new RelativeLayout.LayoutParams(FeedsTools.dip2px(context, 28.0f), FeedsTools.dip2px(context,
                        28.0f));
        // The icon sits 12dp below the top of the 56dp button, centred horizontally.
        btnlp.setMargins(0, FeedsTools.dip2px(context, 12.0f), 0, 0);
        btnlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageDrawable(FeedsContext.getInstance().resourceContext().getResources().getDrawable(R.drawable.tmps_feed_ic_feeds_refresh_loading));
        refreshBtn.addView(view, btnlp);
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while loading starts nothing, but the report below runs for every click.
                if (!mLoading && mRefreshHandler != null) {
                    mRefreshHandler.startRefresh();
                }
                FeatureReportManager.get(mFeedPid).feedRefreshBtnClick();
            }
        });
        mRefreshView = view;
        mRefreshContainer = refreshBtn;
        mContainer = layout;
        // Below API level 12 neither listener is added, so state set before layout is not applied
        // afterwards.
        if (Build.VERSION.SDK_INT >= 12) {
            mRefreshView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                }

                @TargetApi(12)
                @Override
                public void onViewDetachedFromWindow(View view) {
                    // Clears the spinner when the icon leaves the window. The listener unregisters
                    // itself, so this runs once.
                    mRefreshView.removeOnAttachStateChangeListener(this);
                    mRefreshView.clearAnimation();
                }
            });
            mRefreshView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int width = mRefreshView.getMeasuredWidth();
                    int height = mRefreshView.getMeasuredHeight();
                    // Not laid out yet, so keep listening and let the frame draw.
                    if (width == 0 || height == 0) {
                        return true;
                    }
                    // Removed after the first sized frame, so the state below is applied only
                    // once.
                    mRefreshView.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (mLoading) {
                        mRefreshView.startAnimation(mRotateAnimation);
                    }
                    if (mShowing) {
                        showInAnimation(mRefreshContainer);
                    }
                    return true;
                }
            });
        }
    }

    private void showInAnimation(View view) {
        if (view == null) {
            return;
        }
        // Below API level 11 no animation runs and the button keeps its offset position.
        if (Build.VERSION.SDK_INT >= 11) {
            // Moves from 0 to -80dp over 200 ms, cancelling the layout's negative margin.
            ObjectAnimator xfeedMofidy =
                    ObjectAnimator.ofFloat(view, "translationY", new float[]
                            {0.0f, -FeedsTools.dip2px(view.getContext(), 80.0f)});
            xfeedMofidy.setInterpolator(new AccelerateDecelerateInterpolator());
            xfeedMofidy.setDuration(200L);
            xfeedMofidy.start();
        }
    }

    private void showOutAnimation(View view) {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 11) {
            // The reverse of the show animation, taking 300 ms and ending at translation 0, back
            // at the margin offset.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                    new float[]
                            {-FeedsTools.dip2px(view.getContext(), 80.0f), 0.0f});
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(300L);
            animator.start();
        }
    }

    @Override
    public View getContainer() {
        return mContainer;
    }

    @Override
    public void hide() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        showOutAnimation(mRefreshContainer);
    }

    @Override
    public void onStartRefresh() {
        startRefreshAnimation();
    }

    @Override
    public void onStopRefresh(IRefreshCallback.State state, int feedCount) {
        // CACHE and LOAD_MORE stops keep the spinner running; SUCCESS, EMPTY, FAILED and the other
        // states stop it.
        if (state != IRefreshCallback.State.CACHE && state != IRefreshCallback.State.LOAD_MORE) {
            stopRefreshAnimation();
        }
    }

    @Override
    public void setRefreshHandler(IRefreshHandler refreshHandler) {
        mRefreshHandler = refreshHandler;
    }

    @Override
    public void show() {
        if (mShowing) {
            return;
        }
        mShowing = true;
        showInAnimation(mRefreshContainer);
        // Reported once for each hidden-to-shown change.
        FeatureReportManager.get(mFeedPid).feedRefreshBtnShown();
    }

    @Override
    public void startRefreshAnimation() {
        if (mLoading) {
            return;
        }
        // The flag is set even if the icon is not yet measured, so the pre-draw listener can start
        // the spin later.
        mLoading = true;
        if (mRefreshView != null) {
            mRefreshView.startAnimation(mRotateAnimation);
        }
    }

    @Override
    public void stopRefreshAnimation() {
        if (!mLoading) {
            return;
        }
        // Clearing the flag also keeps a later pre-draw pass from starting the spin.
        mLoading = false;
        if (mRefreshView != null) {
            mRefreshView.clearAnimation();
        }
    }
}
