/*
 * Emits one feedSlide report per feed pid once both an active slide and an effective exposure have
 * happened, in either order. Each event sets its own flag and reports only if the other flag is
 * already set, so whichever event arrives second triggers the report. reset clears both flags so
 * the pairing can fire again.
 */
package com.tencent.ep.feeds.exposure;

import com.tencent.ep.feeds.delegate.FeatureReportManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 滑动曝光管理器
 * <p>
 * 1.用户主动滑动→已滑动
 * 2.用户有效曝光→已曝光
 * 3.用户已滑动且有效曝光→上报slide
 */
public class FeedSlideExposureManager {
    public static Map<Integer, FeedSlideExposureManager> MAP_INSTANCE = new ConcurrentHashMap<>();

    public final int mFeedPid;
    public final AtomicBoolean mSlideState;
    public final AtomicBoolean mExposureState;

    public FeedSlideExposureManager(int pid) {
        mFeedPid = pid;
        mSlideState = new AtomicBoolean(false);
        mExposureState = new AtomicBoolean(false);
    }

    public static synchronized FeedSlideExposureManager get(int feedPid) {
        FeedSlideExposureManager manager = MAP_INSTANCE.get(feedPid);
        if (manager == null) {
            manager = new FeedSlideExposureManager(feedPid);
            MAP_INSTANCE.put(feedPid, manager);
        }
        return manager;
    }

    /**
     * Repeat exposures return early. Example: slide then exposure reports here; exposure then
     * slide reports in alreadySlide instead.
     */
    public void alreadyExposure() {
        if (mExposureState.get()) {
            return;
        }
        mExposureState.set(true);
        boolean isActionSlide = mSlideState.get();
        //有效曝光，判断是否已经产生主动滑动
        if (isActionSlide) {
            FeatureReportManager.get(mFeedPid).feedSlide();
        }
    }

    public void alreadySlide() {
        if (mSlideState.get()) {
            return;
        }
        mSlideState.set(true);
        boolean isExposure = mExposureState.get();
        //主动滑动，判断是否已经产生有效曝光
        if (isExposure) {
            FeatureReportManager.get(mFeedPid).feedSlide();
        }
    }

    /**
     * Both flags are cleared, so a full new slide-and-exposure pair is needed before the next
     * report.
     */
    public void reset() {
        mSlideState.set(false);
        mExposureState.set(false);
    }
}
