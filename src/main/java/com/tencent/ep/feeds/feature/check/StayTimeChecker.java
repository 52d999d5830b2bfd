/*
 * Measures how long a feed page stays visible after its data has been shown. Timing starts only
 * once resume() and showFeedDataOnce() have both happened, in either order, and pause() reports
 * the elapsed time. A start timestamp of 0 marks "not timing", so resume and show calls that
 * repeat keep the first start.
 */
package com.tencent.ep.feeds.feature.check;

import com.tencent.ep.feeds.delegate.FeatureReportManager;

public class StayTimeChecker {
    public static final String TAG = "StayTimeChecker";

    public int mFeedPid;

    public long mStartTimeStamp = 0;//开始停留的时间点
    public boolean mAlreadyShowFeedDataOnce = false;//已经有展示过feed数据
    public boolean mResumeState = false;//生命周期是否可见状态

    public StayTimeChecker(int pid) {
        mFeedPid = pid;
    }

    public void resume() {
        mResumeState = true;

        if (!mAlreadyShowFeedDataOnce) {//未展示feed，不记录停留时间
            return;
        }

        recordTimeStamp();
    }

    public void pause() {
        mResumeState = false;

        if (mStartTimeStamp == 0) {//未开始记录时间
            return;
        }

        long lastDuration = System.currentTimeMillis() - mStartTimeStamp;//毫秒
        //暂停时上报停留时间，以秒为单位
        FeatureReportManager.get(mFeedPid).feedListViewStayTime(lastDuration / 1000);
        mStartTimeStamp = 0;
    }

    public void showFeedDataOnce() {
        if (mAlreadyShowFeedDataOnce) {
            return;
        }
        mAlreadyShowFeedDataOnce = true;

        if (!mResumeState) {
            return;
        }

        recordTimeStamp();
    }

    private void recordTimeStamp() {
        if (mStartTimeStamp != 0) {
            //重复记录时间无意义
            return;
        }

        mStartTimeStamp = System.currentTimeMillis();
    }
}
