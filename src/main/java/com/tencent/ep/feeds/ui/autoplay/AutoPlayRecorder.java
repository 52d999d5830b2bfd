/*
 * Times one ad video play at a time and reports it. onStart records the ad's context bytes and the
 * start time. onStop or onCompletion with the same context ends the play, sends a duration record
 * and a play record for the item's pid, and resets. The public methods are synchronized, so a
 * start and a stop cannot interleave. A start while already started, or an end while stopped or
 * for a different context, is ignored.
 */
package com.tencent.ep.feeds.ui.autoplay;

import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;

import java.util.Arrays;

public class AutoPlayRecorder {

    public static final String TAG = "AutoPlayRecorder";
    public static final int STATE_STOPPED = 0;
    public static final int STATE_STARTED = 1;

    public int mState = STATE_STOPPED;
    public long mStartTimeStamp = 0;
    public byte[] mContext = null;

    private void clearState() {
        mStartTimeStamp = 0;
        mContext = null;
    }

    private void stopOrCompletion(FeedViewItemData data, boolean completion) {
        // 处于停止状态 略过
        if (mState != STATE_STARTED) {
            return;
        }

        // context值不同 略过
        byte[] context = data.mFeedADInfo.mContext;
        // Arrays.equals treats two nulls as equal, so ads without context bytes still match each
        // other.
        if (!Arrays.equals(mContext, context)) {
            return;
        }

        mState = STATE_STOPPED;

        // Elapsed wall-clock time in milliseconds since onStart.
        long playDuration = System.currentTimeMillis() - mStartTimeStamp;

        FeedReportManager.get(data.mFeedPid)
                .addVideoAdDurationRecord(context, data.mTabId, 0, true, playDuration,
                        completion, data.mTitle);

        FeedReportManager.get(data.mFeedPid)
                .addVideoPlayRecord(context, data.mTabId, (int) (mStartTimeStamp / 1000),
                        playDuration, data.mTitle);

        clearState();
    }

    public synchronized void onCompletion(FeedViewItemData data) {
        stopOrCompletion(data, true);
    }

    public synchronized void onStart(FeedViewItemData data) {
        // 不是停止状态 略过
        if (mState != STATE_STOPPED) {
            return;
        }

        byte[] context = data.mFeedADInfo.mContext;

        mState = STATE_STARTED;
        mContext = context;
        mStartTimeStamp = System.currentTimeMillis();
    }

    public synchronized void onStop(FeedViewItemData data) {
        stopOrCompletion(data, false);
    }
}
