/*
 * A LinearLayout base for a refresh header whose one tracked child, the banner, has a layout
 * height that serves as the header's visible height. addView records each child as the banner and
 * adds it with match-parent width and zero height; setVisibleHeight then resizes it and calls the
 * subclass reset when shrinking onto the minimum or staying below it. The constructors call the
 * subclass initView during construction, before subclass field initializers run.
 */
package uilib.components.list.trigger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.pinned.header.RefreshableHeader;

public abstract class QBaseRefreshHeaderView extends LinearLayout implements RefreshableHeader {

    public abstract void reset();
    public abstract void onDestory();
    public abstract void initView();
    public abstract void notifyResult(String result);
    public abstract void updateBannerViewData(Object pBannerData);
    /** The banner height at and below which the header counts as closed. */
    public abstract int getMinBannerHeight();

    public volatile boolean isShowing = false;
    public int mBannerOffsetHeight = 0;
    public View bannerView = null;
    /**
     * -1 means no height has been applied yet.
     */
    public int lastHeight = -1;

    public BannerReadyListener mOnBannerReadyListener;

    public QBaseRefreshHeaderView(Context context) {
        this(context, null);
    }

    public QBaseRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        initView();
    }

    @Override
    public void addView(View child) {
        // Routes the one-argument form through the override below so the banner is tracked and
        // starts at zero height.
        addView(child, null);
    }

    public interface BannerReadyListener {
        void onBannerShow();
        void onBannerHide();
    }

    /**
     * 0 with no banner, otherwise the layout height of the banner.
     */
    @Override
    public int getVisibleHeight() {
        if (bannerView == null) {
            return 0;
        }
        return bannerView.getLayoutParams().height;
    }

    public void setOnBannerReadyListener(BannerReadyListener listener) {
        this.mOnBannerReadyListener = listener;
    }

    @Override
    public void setVisibleHeight(int height) {
        if (bannerView == null) {
            return;
        }

        // Values below -2, that is neither MATCH_PARENT nor WRAP_CONTENT, are clamped: -10 becomes
        // 0 and lastHeight 0.
        if (height < -2) {
            height = lastHeight = 0;
        }
        final LinearLayout.LayoutParams layoutParams = (LayoutParams) bannerView.getLayoutParams();
        // 高度没有变化，不必再修改
        if (layoutParams.height == height) {
            lastHeight = height;
            return;
        }
        // 由大变小，且到最小高度的时候，重置
        if (lastHeight > getMinBannerHeight() && height == getMinBannerHeight()) {
            reset();
        }
        if (lastHeight < getMinBannerHeight() && height < getMinBannerHeight()) {
            reset();
        }
        lastHeight = height;
        layoutParams.height = height;

        bannerView.setLayoutParams(layoutParams);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (child == null) {
            throw new NullPointerException("child view is null");
        }
        LinearLayout.LayoutParams defaultLp =
            new LayoutParams(LayoutParams.MATCH_PARENT, 0);

        // Each added child replaces the banner reference; earlier children stay in the layout but
        // are no longer resized.
        bannerView = child;
        super.addView(child, defaultLp);

    }
}
