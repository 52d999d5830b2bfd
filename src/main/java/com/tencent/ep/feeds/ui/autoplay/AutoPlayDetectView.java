/*
 * A frame layout that tells its Callback whether it is visible enough to auto-play. Attach,
 * detach, size, visibility, focus and scroll events all rerun the same check. Off screen or below
 * 80 percent visible reports a mismatch; 80 percent or more reports a match. The scroll listener
 * is added on attach and removed on detach. The callback fires on every check, not only when the
 * result changes, so receivers must tolerate repeated calls.
 */
package com.tencent.ep.feeds.ui.autoplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.tencent.ep.feeds.view.GetVisibilityPercentsView;

public class AutoPlayDetectView extends FrameLayout
        implements ViewTreeObserver.OnScrollChangedListener {

    public static final String TAG = "AutoPlayDetectView";

    public Callback mCallback;
    public GetVisibilityPercentsView mGetVisibilityPercentsView = new GetVisibilityPercentsView();

    public AutoPlayDetectView(Context context) {
        super(context);
    }

    public AutoPlayDetectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The isAlive guard avoids the IllegalStateException a dead ViewTreeObserver throws on add or
     * remove.
     */
    private void addScrollObserve() {
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().addOnScrollChangedListener(this);
        }
    }

    private void callbackMatch() {
        if (mCallback != null) {
            mCallback.onMatchAutoPlay();
        }
    }

    private void callbackMisMatch() {
        if (mCallback != null) {
            mCallback.onMisMatchAutoPlay();
        }
    }

    private void removeScrollObserve() {
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    }

    private void tryDetect() {
        // The on-screen test runs first, so the percentage is measured only for a view that is on
        // screen.
        if (!(mGetVisibilityPercentsView.isOnScreen(AutoPlayDetectView.this))) {
            callbackMisMatch();
            return;
        }

        int percent = mGetVisibilityPercentsView.getVisibilityPercents(AutoPlayDetectView.this);
        // For example, 79 percent reports a mismatch and 80 percent reports a match.
        if (percent >= 80) {
            callbackMatch();
        } else {
            callbackMisMatch();
        }
    }

    public void bindCallback(Callback callback) {
        mCallback = callback;
        // Checking at bind gives the new callback the current state right away instead of waiting
        // for the next event.
        tryDetect();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        addScrollObserve();
        tryDetect();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeScrollObserve();
        // The check runs again after detaching so the callback receives one more report once the
        // view leaves the window.
        tryDetect();
    }

    @Override
    public void onScrollChanged() {
        tryDetect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layout passes that keep the same size skip the check.
        if (w == oldw && h == oldh) {
            return;
        }
        tryDetect();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        tryDetect();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        tryDetect();
    }

    public interface Callback {

        void onMatchAutoPlay();

        void onMisMatchAutoPlay();
    }
}
