/*
 * Turns a view's on-screen visibility into two one-second timing events for a bound Callback.
 * Scroll, size, window-focus and attach events read the view's visible percentage from
 * GetVisibilityPercentsView. Any value above 0 arms a "shown" timer, and 50 or more also arms an
 * "exposure" timer. Each timer is a delayed message on a main-looper Handler, and it is cancelled
 * as soon as the view drops below its threshold, leaves the screen, is hidden, loses window focus
 * or is detached. When a message survives its full second, handleMessage marks that event as done
 * and calls the callback. The event stays done until bindCallback resets it.
 */
package com.tencent.ep.feeds.exposure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.tencent.ep.feeds.view.GetVisibilityPercentsView;

@SuppressLint("ViewConstructor")
public class ExposureDetectView extends FrameLayout
        implements ViewTreeObserver.OnScrollChangedListener, Handler.Callback {
    public static final String TAG = "ExposureDetectView";

    /**
     * Each code has its own value, so removeMessages can cancel one pending timer while leaving
     * the other running.
     */
    public static final int MSG_DETECT_SHOWN_ONE_SEC = 1;
    public static final int MSG_DETECT_EXPOSURE_ONE_SEC = 2;

    public Callback mCallback;
    /**
     * The main looper runs handleMessage on the same UI thread as the view callbacks, so all flags
     * below are read and written from that one thread without locking.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper(), this);
    public GetVisibilityPercentsView mGetVisibilityPercentsView = new GetVisibilityPercentsView();

    /**
     * These are set only in handleMessage once a timer has fired. While set, the try methods will
     * not schedule that event again.
     */
    public boolean mAlreadyShownOneSec;
    public boolean mAlreadyExposureOneSec;
    /**
     * These are true while a delayed message is pending. Because of them, repeated scroll events
     * do not restart the one-second window. The clear methods reset them together with removing
     * the message.
     */
    public boolean mStartShownOneSecDetect;
    public boolean mStartExposureOneSecDetect;

    public ExposureDetectView(Context context) {
        super(context);
    }

    public ExposureDetectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Cancels any timers left from the previous binding before the fired flags are cleared, so the
     * old binding cannot fire into the new callback. No timer is started here; the next attach,
     * scroll, size or focus event starts them.
     */
    public void bindCallback(Callback callback) {
        clearAllDetect();
        mCallback = callback;
        mAlreadyShownOneSec = false;
        mAlreadyExposureOneSec = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered here and removed on detach, so scroll callbacks arrive only
        // while the view is in a window.
        addScrollObserve();
        tryAllDetect();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeScrollObserve();
        clearAllDetect();
    }

    @Override
    public void onScrollChanged() {
        // Once exposure has fired, scroll events are ignored entirely, including for a shown timer
        // that is still pending. Example: at 30% visible, the shown timer is armed and any
        // exposure timer is cancelled. If the view reaches 60% within that second, the exposure
        // timer starts then, and the shown timer keeps its original start time.
        if (mAlreadyExposureOneSec) {
            return;
        }

        if (!mGetVisibilityPercentsView.isOnScreen(this)) {
            clearAllDetect();
            return;
        }

        int visibilityPercents = mGetVisibilityPercentsView.getVisibilityPercents(this);
        if (visibilityPercents >= 50) {
            tryAllDetect();
        } else if (visibilityPercents > 0) {
            tryShownOneSecDetect();
            clearExposureDetect();
        } else {
            clearAllDetect();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Same threshold logic as onScrollChanged. It applies only when the dimensions actually
        // differ.
        if (w == oldw && h == oldh) {
            return;
        }

        if (mAlreadyExposureOneSec) {
            return;
        }

        if (!mGetVisibilityPercentsView.isOnScreen(this)) {
            clearAllDetect();
            return;
        }

        int visibilityPercents = mGetVisibilityPercentsView.getVisibilityPercents(this);
        if (visibilityPercents >= 50) {
            tryAllDetect();
        } else if (visibilityPercents > 0) {
            tryShownOneSecDetect();
            clearExposureDetect();
        } else {
            clearAllDetect();
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Becoming visible again starts nothing here; timers restart only on the next scroll,
        // size, focus or attach event.
        if (visibility != View.VISIBLE) {
            clearAllDetect();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Losing focus cancels both timers, so a full second must pass again after focus returns.
        if (!hasWindowFocus) {
            clearAllDetect();
        } else {
            tryAllDetect();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_DETECT_SHOWN_ONE_SEC:
                if (mAlreadyShownOneSec) {
                    Log.w(TAG, "callback show one sec success in error state");
                }
                // Clearing also resets mStartShownOneSecDetect, so the pending state cannot stay
                // true after the message has been consumed.
                clearShownOneSecDetect();
                mAlreadyShownOneSec = true;

                if (mCallback != null) {
                    mCallback.onViewShownOneSec();
                }
                break;
            case MSG_DETECT_EXPOSURE_ONE_SEC:
                if (mAlreadyExposureOneSec) {
                    Log.w(TAG, "callback exposure one sec success in error state");
                }
                clearExposureDetect();
                mAlreadyExposureOneSec = true;

                if (mCallback != null) {
                    mCallback.onViewExposureOneSec();
                }
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this one.
        return false;
    }

    private void addScrollObserve() {
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().addOnScrollChangedListener(this);
        }
    }

    private void tryShownOneSecDetect() {
        if (mAlreadyShownOneSec || mStartShownOneSecDetect) {
            return;
        }

        // The early check avoids asking for a percentage when the view is off screen; the flag
        // recheck below repeats the guard above.
        if (!mGetVisibilityPercentsView.isOnScreen(this)) {
            return;
        }

        if (!mAlreadyShownOneSec && !mStartShownOneSecDetect) {
            int visibilityPercents = mGetVisibilityPercentsView.getVisibilityPercents(this);

            if (visibilityPercents > 0) {
                if (mHandler.hasMessages(MSG_DETECT_SHOWN_ONE_SEC)) {
                    Log.w(TAG, "tryShownOneSecDetect invoke shown one sec check in error state");
                }
                mStartShownOneSecDetect = true;
                // The one-second wait is the delay on this message; any clear call before it is
                // delivered cancels the event.
                mHandler.sendEmptyMessageDelayed(MSG_DETECT_SHOWN_ONE_SEC, 1000);
            }
        }
    }

    private void tryExposureOneSecDetect() {
        if (mAlreadyExposureOneSec || mStartExposureOneSecDetect) {
            return;
        }

        if (!mGetVisibilityPercentsView.isOnScreen(this)) {
            return;
        }

        if (!mAlreadyExposureOneSec && !mStartExposureOneSecDetect) {
            int visibilityPercents = mGetVisibilityPercentsView.getVisibilityPercents(this);
            // Exposure needs at least half the view visible, while shown needs only some visible
            // part.
            if (visibilityPercents >= 50) {
                if (mHandler.hasMessages(MSG_DETECT_EXPOSURE_ONE_SEC)) {
                    Log.w(TAG, "tryExposureOneSecDetect invoke exposure one sec check in error " +
                            "state");
                }
                mStartExposureOneSecDetect = true;
                mHandler.sendEmptyMessageDelayed(MSG_DETECT_EXPOSURE_ONE_SEC, 1000);
            }
        }
    }

    private void removeScrollObserve() {
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    }

    /**
     * Shown is tried first. At 50% or more, both timers are armed in the same call and run for the
     * same second.
     */
    private void tryAllDetect() {
        tryShownOneSecDetect();
        tryExposureOneSecDetect();
    }

    private void clearShownOneSecDetect() {
        mHandler.removeMessages(MSG_DETECT_SHOWN_ONE_SEC);
        mStartShownOneSecDetect = false;
    }

    private void clearExposureDetect() {
        mHandler.removeMessages(MSG_DETECT_EXPOSURE_ONE_SEC);
        mStartExposureOneSecDetect = false;
    }

    private void clearAllDetect() {
        clearShownOneSecDetect();
        clearExposureDetect();
    }

    /**
     * Both methods are invoked on the main thread from handleMessage.
     */
    public interface Callback {
        void onViewShownOneSec();

        void onViewExposureOneSec();
    }

    /**
     * Empty implementations let a caller override only the event it needs.
     */
    public static class SimpleCallback implements Callback {
        @Override
        public void onViewShownOneSec() {
        }

        @Override
        public void onViewExposureOneSec() {
        }
    }
}
