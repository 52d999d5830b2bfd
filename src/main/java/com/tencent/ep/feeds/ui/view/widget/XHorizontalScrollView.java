/*
 * A HorizontalScrollView that claims horizontal drags from its ancestors and reports scroll-state
 * changes to one listener. A move sets the touch-scroll state and cancels polling. A release posts
 * scrollRunnable on the main looper, which compares scrollX every 50ms and reports a fling while
 * it changes and idle once it stops. Detaching from the window removes any pending poll.
 */
package com.tencent.ep.feeds.ui.view.widget;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

public class XHorizontalScrollView extends HorizontalScrollView {
    public final static String TAG = "XHorizontalScrollView";
    public final PointF mDownPoint = new PointF();
    public final PointF mCurPoint = new PointF();
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Last scrollX seen by scrollRunnable; the large negative start makes the first poll after a
     * release see movement.
     */
    public int currentX = -9999999;
    /**
     * Current state, one of the OnScrollListener constants; starts at 0, the idle value. The
     * listener hears only transitions.
     */
    public int scrollType = 0;
    public OnScrollListener mOnScrollListener;
    public final int mTouchSlop;

    /**
     * Walks every ancestor, not only the direct parent, and ignores any throwable from them.
     */
    private void checkRequestDisallowInterceptTouchEvent(boolean isDisallowInterceptTouchEvent) {
        try {
            for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
                parent.requestDisallowInterceptTouchEvent(isDisallowInterceptTouchEvent);
            }
        } catch (final Throwable t) {
            // swallow
        }
    }

    public XHorizontalScrollView(final Context context) {
        this(context, null);
    }

    public XHorizontalScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setFadingEdgeLength(0);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(scrollRunnable);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {

        mCurPoint.x = event.getX();
        mCurPoint.y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownPoint.x = event.getX();
                mDownPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float xDistance = Math.abs(mCurPoint.x - mDownPoint.x);
                final float yDistance = Math.abs(mCurPoint.y - mDownPoint.y);
                // With a touch slop of 24px the threshold is 24 / 2 = 12 (integer division). A
                // move 15px across and 5px down is claimed and ancestors are told not to
                // intercept. A move of 10px across, or one that is mostly vertical, goes to the
                // default handling.
                if (xDistance >= (mTouchSlop / 2) && yDistance < xDistance) {
                    checkRequestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Notifies only on entering the touch-scroll state, so a stream of MOVE events
                // reports once.
                if (scrollType != OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    scrollType = OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                    if (mOnScrollListener != null) {
                        mOnScrollListener.onScrollStateChanged(XHorizontalScrollView.this, scrollType);
                    }
                }
                // Cancels polling left over from an earlier release, so a new drag is not reported
                // as fling or idle halfway through.
                mHandler.removeCallbacks(scrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
                mHandler.post(scrollRunnable);
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Example: a release at scrollX 400 gives a first run that differs from currentX, so it
     * reports a fling and records 400. Runs at 520 and 600 keep it going, and a run that reads 600
     * again reports idle and stops.
     */
    public Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            if (currentX == getScrollX()) {
                if (scrollType != OnScrollListener.SCROLL_STATE_IDLE) {//表示已经停止了
                    scrollType = OnScrollListener.SCROLL_STATE_IDLE;
                    if (mOnScrollListener != null) {
                        mOnScrollListener.onScrollStateChanged(XHorizontalScrollView.this, scrollType);
                    }
                }
                // Also removes any other queued copy, for example one posted by a second release.
                mHandler.removeCallbacks(this);
                return;
            } else {
                if (scrollType != OnScrollListener.SCROLL_STATE_FLING) {//表示开始滚动
                    scrollType = OnScrollListener.SCROLL_STATE_FLING;
                    if (mOnScrollListener != null) {
                        mOnScrollListener.onScrollStateChanged(XHorizontalScrollView.this, scrollType);
                    }
                }
            }
            // Recorded only while moving, so the next run, 50ms later, compares against this
            // position.
            currentX = getScrollX();
            mHandler.postDelayed(scrollRunnable, 50);
        }
    };

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        /**
         * Values passed to onScrollStateChanged; the view's scrollType field holds one of them.
         */
        public final int SCROLL_STATE_IDLE = 0; //当前HorizontalScrollView 滚动状态：静止
        public final int SCROLL_STATE_TOUCH_SCROLL = 1; //当前HorizontalScrollView 滚动状态：手指拖动
        public final int SCROLL_STATE_FLING = 2;//当前HorizontalScrollView 滚动状态：惯性滑动

        void onScrollStateChanged(HorizontalScrollView view, int scrollState);
    }
}
