/*
 * Turns RecyclerView scroll callbacks into pager-style page events for a snapping list. onScrolled
 * asks the SnapHelper which child it would snap to, reports that child's adapter position through
 * onPageSelected when it changes, and converts the snap distance into onPageScrolled(position,
 * fraction, pixels) for the leading page of the visible pair. onScrollStateChanged adds a
 * zero-offset onPageScrolled once scrolling goes idle. currentPosition is the state the two
 * callbacks share.
 */
package com.tencent.ep.feeds.video.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public abstract class SnapPageScrollListener extends RecyclerView.OnScrollListener {

    /**
     * May be null at construction; onScrolled then takes the SnapHelper installed as the
     * RecyclerView's fling listener, if there is one.
     */
    public SnapHelper snapHelper;

    public SnapPageScrollListener(@Nullable SnapHelper snapHelper) {
        this.snapHelper = snapHelper;
    }

    /**
     * Adapter position of the last selected page; stays -1 until onScrolled first finds a snap
     * view.
     */
    public int currentPosition = -1;

    @CallSuper
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Nothing selected yet, so there is no page to report as settled.
        if (currentPosition == -1) {
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onPageScrolled(currentPosition, 0, 0);
        }
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (snapHelper == null) {
            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
            if (onFlingListener instanceof SnapHelper) {
                snapHelper = (SnapHelper) onFlingListener;
            }
        }
        View snapView = null;
        int selectPosition = RecyclerView.NO_POSITION;
        //等最后的snap才算稳定
        if (layoutManager != null && (snapView = snapHelper.findSnapView(layoutManager)) != null) {
            selectPosition = layoutManager.getPosition(snapView);
        }
        if (selectPosition == RecyclerView.NO_POSITION) {
            return;
        }
        if (currentPosition != selectPosition) {
            currentPosition = selectPosition;
            onPageSelected(selectPosition);
        }
        // The sign of this distance tells on which side of its snap point the snap view sits.
        int[] position = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
        float positionOffset = 0;
        int positionOffsetPixels = 0;
        if (position != null) {
            if (layoutManager.canScrollHorizontally()) {
                positionOffsetPixels = position[0];
                positionOffset = position[0] / (float) snapView.getWidth();
            } else {
                positionOffsetPixels = position[1];
                positionOffset = position[1] / (float) snapView.getHeight();
            }
        }
        // Zero or negative means the snap view has passed its snap point, so it is the leading
        // page. Example with 1000 px pages: page 3 at -200 gives onPageScrolled(3, 0.2, 200).
        if (positionOffset <= 0) {
            onPageScrolled(selectPosition, Math.abs(positionOffset), Math.abs(positionOffsetPixels));
        } else {
            // Positive means the snap view hasn't reached its snap point, so the previous page
            // leads. Example: page 3 at +300 leaves page 2 at -700, giving onPageScrolled(2, 0.7,
            // 700).
            selectPosition -= 1;
            //这个位置的snap才算稳定
            positionOffset = 0;
            positionOffsetPixels = 0;
            int[] lastPosition = new int[2];
            View selectSnapView = layoutManager.findViewByPosition(selectPosition);
            // Without a laid-out view for the previous page, both offsets stay 0.
            if (selectSnapView != null) {
                lastPosition = snapHelper.calculateDistanceToFinalSnap(layoutManager, selectSnapView);
            }
            if (lastPosition != null) {
                if (layoutManager.canScrollHorizontally()) {
                    positionOffsetPixels = lastPosition[0];
                    positionOffset = lastPosition[0] / (float) snapView.getWidth();
                } else {
                    positionOffsetPixels = lastPosition[1];
                    positionOffset = lastPosition[1] / (float) snapView.getHeight();
                }
            }
            onPageScrolled(selectPosition, Math.abs(positionOffset), Math.abs(positionOffsetPixels));
        }
    }

    /**
     * 页面滚动后
     *
     * @param position             当前滚动到的页面位置
     * @param positionOffset       滚动的百分比
     * @param positionOffsetPixels 滚动的偏移量
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 页面选中时回调
     */
    public void onPageSelected(int position) {
    }

}
