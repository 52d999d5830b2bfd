/*
 * Custom ViewGroup that lays a header directly above one content view and shifts both down by the
 * indicator's current position. dispatchTouchEvent takes over a downward drag once it passes the
 * touch slop and the PtrHandler allows it, cancels the gesture in the children, and moves the
 * content by the finger distance over RESISTANCE. On release the content either starts a refresh
 * and rests at header height, or animates back to zero. refreshComplete later animates to zero,
 * and reaching zero resets the status. Every position change and status step goes to each
 * PtrUIHandler.
 */
package com.tencent.ep.feeds.ui.view.widget.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh frame: a header above one content view. Pulling the content down past the
 * refresh offset and releasing starts a refresh through the PtrHandler; refreshComplete moves the
 * content back.
 */
public class PtrFrameLayout extends ViewGroup {
    /**
     * performRefresh moves the status INIT to PREPARE to LOADING, refreshComplete moves LOADING to
     * COMPLETE, and movePos returns COMPLETE to INIT at position 0.
     */
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /** resistance of the pull: the content moves by the finger distance divided by this */
    public static final float RESISTANCE = 1.7f;

    public byte mStatus = PTR_STATUS_INIT;
    public View mHeaderView;
    protected View mContent;
    public PtrHandler mPtrHandler;
    public final List<PtrUIHandler> mPtrUIHandlers = new ArrayList<>();
    public final PtrIndicator mPtrIndicator = new PtrIndicator();
    public boolean mPullToRefresh = false;
    /**
     * Milliseconds for the release animation; mDurationToCloseHeader is the slower return to 0
     * after refreshComplete.
     */
    public int mDurationToClose = 200;
    public int mDurationToCloseHeader = 1000;
    public int mTouchSlop;
    /**
     * mDownY anchors the slop test for the whole gesture; mLastY gives the per-event delta that
     * moves the content.
     */
    public float mDownY;
    public float mLastY;
    public boolean mDragging;
    /**
     * At most one position animation runs at a time; animateTo and a new drag cancel the old one.
     */
    public ValueAnimator mAnimator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Minimum downward finger travel, in pixels, before a pull is taken over.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View header) {
        // A header that differs from the current one replaces it, and the old view is removed
        // before the new one is added.
        if (mHeaderView != null && header != null && mHeaderView != header) {
            removeView(mHeaderView);
        }
        // Without params the header gets full width and its own height, which onMeasure then
        // stores as the header height.
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mHeaderView = header;
        addView(header);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        // Null and duplicates are ignored, so each handler is notified once per event.
        if (handler != null && !mPtrUIHandlers.contains(handler)) {
            mPtrUIHandlers.add(handler);
        }
    }

    public void setPtrHandler(PtrHandler handler) {
        mPtrHandler = handler;
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        mPullToRefresh = pullToRefresh;
    }

    public void setDurationToCloseHeader(int duration) {
        mDurationToCloseHeader = duration;
    }

    /**
     * With ratio 1.2 and a 100 px header, the pull must reach 120 px to refresh.
     */
    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        mPtrIndicator.mRatioOfHeaderHeightToRefresh = ratio;
    }

    public boolean isRefreshing() {
        return mStatus == PTR_STATUS_LOADING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // An unbounded height lets the header report its natural height, which becomes the
            // indicator's header height.
            measureChild(mHeaderView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mPtrIndicator.mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
        if (mContent != null) {
            // The content always gets exactly the frame's size minus padding, whatever its own
            // layout params ask for.
            mContent.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The header's bottom is pinned to the content's top. With a 100 px header and offset 40,
        // the header spans -60 to 40 and the content starts at 40.
        int offset = mPtrIndicator.getCurrentPosY();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mHeaderView != null) {
            int headerTop = top + offset - mHeaderView.getMeasuredHeight();
            mHeaderView.layout(left, headerTop, left + mHeaderView.getMeasuredWidth(), headerTop + mHeaderView.getMeasuredHeight());
        }
        if (mContent != null) {
            mContent.layout(left, top + offset, left + mContent.getMeasuredWidth(), top + offset + mContent.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // When disabled, or without a header or content, touches go straight to the children.
        if (!isEnabled() || mContent == null || mHeaderView == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getAction()) {
            // Down also reaches the children so taps and scrolling still work. Returning true
            // keeps the rest of the gesture coming through this method.
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = e.getY();
                mDragging = false;
                mPtrIndicator.mIsUnderTouch = true;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mLastY;
                mLastY = e.getY();
                if (!mDragging) {
                    // Only net downward travel beyond the slop from the down point counts. While
                    // loading, or if the handler refuses, the move stays with the children.
                    boolean pullDown = e.getY() - mDownY > mTouchSlop;
                    if (pullDown && mStatus != PTR_STATUS_LOADING && mPtrHandler != null
                            && mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView)) {
                        mDragging = true;
                        cancelAnimation();
                        // Children get a copied CANCEL so they drop their pressed or scrolling
                        // state once the frame owns the drag; the copy is recycled after sending.
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    } else {
                        return super.dispatchTouchEvent(e);
                    }
                }
                // Example: a 34 px finger move shifts the content 20 px. Upward moves pull it back
                // but never below 0. The cast truncates, so moves under 1.7 px add nothing.
                movePos(Math.max(0, mPtrIndicator.getCurrentPosY() + (int) (dy / RESISTANCE)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel end the drag only if this frame took it; otherwise the children
                // get the event.
                mPtrIndicator.mIsUnderTouch = false;
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                    return true;
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    /**
     * Past the refresh offset and not already loading, a refresh starts and the content settles at
     * header height. While loading it returns to header height; otherwise it springs back to 0.
     * Example: a 100 px header at ratio 1.2 released at 130 px starts a refresh and animates to
     * 100.
     */
    public void onRelease() {
        if (mPtrIndicator.isOverOffsetToRefresh() && mStatus != PTR_STATUS_LOADING) {
            performRefresh(true);
            animateTo(mPtrIndicator.getHeaderHeight(), mDurationToClose);
        } else if (mStatus == PTR_STATUS_LOADING) {
            animateTo(mPtrIndicator.getHeaderHeight(), mDurationToClose);
        } else {
            animateTo(0, mDurationToClose);
        }
    }

    /**
     * Shows the header in the loading state at the given height without calling the PtrHandler,
     * for refreshes started by code rather than by the user.
     */
    public void showRefreshWithoutCallback(int height) {
        // Returns early while loading so UI handlers are not told to begin a second time.
        if (mStatus == PTR_STATUS_LOADING) {
            return;
        }
        performRefresh(false);
        // Stops any running animation so it cannot overwrite the position set next.
        cancelAnimation();
        movePos(height);
    }

    /**
     * UI handlers see PREPARE and then LOADING in that order, and the PtrHandler is told last,
     * with the status already LOADING. Each list is copied before the loop, so a handler can add
     * or remove handlers while being notified.
     */
    public void performRefresh(boolean callHandler) {
        mStatus = PTR_STATUS_PREPARE;
        for (PtrUIHandler h : new ArrayList<>(mPtrUIHandlers)) {
            h.onUIRefreshPrepare(this);
        }
        mStatus = PTR_STATUS_LOADING;
        for (PtrUIHandler h : new ArrayList<>(mPtrUIHandlers)) {
            h.onUIRefreshBegin(this);
        }
        if (callHandler && mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    public void refreshComplete() {
        // Ignored unless loading, so a repeated or early call does nothing.
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler h : new ArrayList<>(mPtrUIHandlers)) {
            h.onUIRefreshComplete(this);
        }
        // The status stays COMPLETE until this animation reaches 0, where movePos resets it.
        animateTo(0, mDurationToCloseHeader);
    }

    /**
     * Every position update passes through here. It records the position, tells UI handlers the
     * current status, and requests layout, since onLayout places both children from that position.
     */
    public void movePos(int pos) {
        mPtrIndicator.setCurrentPos(pos);
        for (PtrUIHandler h : new ArrayList<>(mPtrUIHandlers)) {
            h.onUIPositionChange(this, mPtrIndicator.isUnderTouch(), mStatus, mPtrIndicator);
        }
        // Reaching 0 after a completed refresh ends the cycle; reaching 0 in any other state
        // leaves the status as it is.
        if (pos == 0 && mStatus == PTR_STATUS_COMPLETE) {
            mStatus = PTR_STATUS_INIT;
            for (PtrUIHandler h : new ArrayList<>(mPtrUIHandlers)) {
                h.onUIReset(this);
            }
        }
        requestLayout();
    }

    public void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /**
     * Starts from the current position. If that already equals the target, it applies the move at
     * once, so handlers and the COMPLETE reset still run.
     */
    public void animateTo(int to, int duration) {
        cancelAnimation();
        int from = mPtrIndicator.getCurrentPosY();
        if (from == to) {
            movePos(to);
            return;
        }
        // Each animated value goes through movePos.
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                movePos((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
