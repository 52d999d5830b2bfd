/*
 * Tracks the last started IAutoPlayable so playback is coordinated through one reference. A click
 * always stops the previous item and starts the new one. Auto-play attempts are ignored during a
 * refresh or while the last item is still playing. beforeRefresh sets the refresh flag and stops
 * playback; afterRefresh clears the flag 200 ms later on the main looper.
 */
package com.tencent.ep.feeds.ui.autoplay;

import android.os.Handler;
import android.os.Looper;

public class SinglePlayController implements ISinglePlayController {

    public static final String TAG = "SinglePlayController";

    public boolean mRefresh;
    public IAutoPlayable mLastAutoPlayable;
    public Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void afterRefresh() {
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread, 200 ms after afterRefresh is called.
                mRefresh = false;
            }
        }, 200);
    }

    @Override
    public void beforeRefresh() {
        mRefresh = true;
        onTryStopPlay();
    }

    @Override
    public void onClickPlay(IAutoPlayable autoPlayable) {
        if (mLastAutoPlayable != null) {
            mLastAutoPlayable.stopAutoPlay();
        }

        mLastAutoPlayable = autoPlayable;
        mLastAutoPlayable.startAutoPlay();
    }

    @Override
    public void onTryAutoPlay(IAutoPlayable autoPlayable) {
        // Auto-play is blocked from beforeRefresh until the delayed reset runs.
        if (mRefresh) {
            return;
        }

        if (mLastAutoPlayable == null) {
            autoPlayable.startAutoPlay();
            mLastAutoPlayable = autoPlayable;
            return;
        }

        // For example, while A plays, B's attempt is ignored. Once A has stopped, B's next attempt
        // starts B and makes it the last item.
        if (mLastAutoPlayable.isPlaying()) {
            return;
        }

        autoPlayable.startAutoPlay();
        mLastAutoPlayable = autoPlayable;
    }

    @Override
    public void onTryStopPlay() {
        if (mLastAutoPlayable == null) {
            return;
        }

        // An item that is no longer playing stays recorded as last, so a later auto-play attempt
        // can replace it.
        if (!mLastAutoPlayable.isPlaying()) {
            return;
        }

        mLastAutoPlayable.stopAutoPlay();
        mLastAutoPlayable = null;
    }
}
