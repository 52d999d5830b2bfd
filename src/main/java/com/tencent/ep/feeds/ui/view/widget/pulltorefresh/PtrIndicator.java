/*
 * Pull state that PtrFrameLayout reads and writes: positions in pixels, the header height from
 * measuring, the refresh ratio and the touch flag.
 */
package com.tencent.ep.feeds.ui.view.widget.pulltorefresh;

/**
 * Position of the pulled content: how far it is pulled down and whether that is far enough to
 * refresh.
 */
public class PtrIndicator {
    public int mCurrentPos = 0;
    public int mLastPos = 0;
    public int mHeaderHeight;
    public float mRatioOfHeaderHeightToRefresh = 1.2f;
    public boolean mIsUnderTouch = false;

    public void setCurrentPos(int current) {
        mLastPos = mCurrentPos;
        mCurrentPos = current;
    }

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    public int getOffsetToRefresh() {
        // Truncated to int: a 75 px header at ratio 1.2 needs 90 px, and at ratio 1.0 exactly the
        // header height.
        return (int) (mHeaderHeight * mRatioOfHeaderHeightToRefresh);
    }

    public boolean isOverOffsetToRefresh() {
        return mCurrentPos >= getOffsetToRefresh();
    }

    public boolean isUnderTouch() {
        return mIsUnderTouch;
    }
}
