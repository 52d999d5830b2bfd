/*
 * Touch listener that reports, through the FeatureReportManager of its feed pid, the first upward
 * drag of each gesture. It records the Y position on down, compares consecutive move positions
 * against the system touch slop, and re-arms on up or cancel. It never consumes the event, so the
 * view still scrolls.
 */
package com.tencent.ep.feeds.feature.check;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tencent.ep.feeds.delegate.FeatureReportManager;

public class SlideUpChecker implements View.OnTouchListener {
    public static final String TAG = "SlideUpChecker";

    public float mLastStartY = 0;
    public boolean shouldRecord = true;

    public int mFeedPid;
    public int mTouchSlop;

    public SlideUpChecker(int pid, Context context) {
        mFeedPid = pid;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float diff = Math.abs(event.getY() - mLastStartY);// 移动距离
                // Distance is measured from the previous move event, not from the down point. With
                // a slop of 8, moving from y=500 to y=490 gives diff 10 and a negative delta, so
                // it reports once and stays quiet until the gesture ends.
                if (shouldRecord && diff > mTouchSlop && event.getY() - mLastStartY < 0) {
                    shouldRecord = false;
                    FeatureReportManager.get(mFeedPid).feedListViewSlideUp();
                }

                mLastStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                shouldRecord = true;
                break;
        }

        // Returning false leaves the event for the view's own handling.
        return false;
    }
}
