/*
 * Turns the ListView's scroll-state changes into a callback that fires only when the state differs
 * from the last one reported, which is kept in mState. It does not register itself, so the owner
 * must route the list's scroll and touch events to it, for example through
 * ListViewListenerWrapper. ACTION_DOWN starts a velocity sample. On ACTION_CANCEL, a vertical
 * velocity of exactly zero forces the state to IDLE if it was not already IDLE. onDestroy releases
 * the pooled VelocityTracker.
 */
package com.tencent.ep.feeds.ui.listener;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class ListViewScrollStateChangeDetector implements View.OnTouchListener, AbsListView.OnScrollListener {

    public static final String TAG = "StateChangeDetector";

    /**
     * The state constants have the same values as AbsListView's, but onScrollStateChanged maps
     * each one by explicit comparison.
     */
    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChanged(View view, int scrollState);
    }

    public OnScrollListener mScrollStateChangeCallback;
    public ListView mListView;
    public VelocityTracker mVelocityTracker;
    /**
     * The largest fling speed in pixels per second, scaled for screen density, used to clamp the
     * computed velocity.
     */
    public int mMaximumVelocity;
    /**
     * Starts as IDLE, so an initial IDLE from the list is not reported.
     */
    public int mState = OnScrollListener.SCROLL_STATE_IDLE;

    @SuppressLint("ClickableViewAccessibility")
    public ListViewScrollStateChangeDetector(Context context, ListView view, OnScrollListener callback) {
        mListView = view;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mScrollStateChangeCallback = callback;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Each branch reports only a real change. A FLING followed by another FLING sends nothing,
        // while TOUCH_SCROLL followed by FLING sends one FLING. Any other state value is ignored.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (mState != OnScrollListener.SCROLL_STATE_IDLE) {
                mState = OnScrollListener.SCROLL_STATE_IDLE;
                mScrollStateChangeCallback.onScrollStateChanged(mListView, OnScrollListener.SCROLL_STATE_IDLE);
            }
        } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            if (mState != OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                mState = OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                mScrollStateChangeCallback.onScrollStateChanged(mListView, OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            }
        } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            if (mState != OnScrollListener.SCROLL_STATE_FLING) {
                mState = OnScrollListener.SCROLL_STATE_FLING;
                mScrollStateChangeCallback.onScrollStateChanged(mListView, OnScrollListener.SCROLL_STATE_FLING);
            }
        }
    }

    /**
     * Returns the tracker to the pool. A later ACTION_DOWN obtains a new one, so the detector
     * stays usable.
     */
    public void onDestroy() {
        recycleVelocityTracker();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initOrResetVelocityTracker();
                mVelocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                checkIfIdle(event);
                break;
        }
        // Always returns false, so the ListView's own touch handling still runs and, through the
        // wrapper, this listener never marks the event consumed.
        return false;
    }

    private void checkIfIdle(final MotionEvent ev) {
        // CANCEL can arrive without this detector having seen a DOWN, so the tracker is created if
        // it is missing.
        initVelocityTrackerIfNotExists();
        mVelocityTracker.addMovement(ev);
        // Units of 1000 give pixels per second, capped at mMaximumVelocity. Only the test against
        // zero uses the result, so any nonzero speed leaves mState unchanged.
        mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
        final float initialVelocity = -mVelocityTracker.getYVelocity();
        if (initialVelocity == 0 && mState != OnScrollListener.SCROLL_STATE_IDLE) {
            mState = OnScrollListener.SCROLL_STATE_IDLE;
            mScrollStateChangeCallback.onScrollStateChanged(mListView, OnScrollListener.SCROLL_STATE_IDLE);
        }
    }

    /**
     * A new gesture discards the samples from the previous one, so the velocity reflects only the
     * current gesture.
     */
    private void initOrResetVelocityTracker() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else {
            mVelocityTracker.clear();
        }
    }

    private void initVelocityTrackerIfNotExists() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
