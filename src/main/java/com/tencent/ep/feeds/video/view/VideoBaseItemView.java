/*
 * Provides the playback and reporting logic shared by the items of a paged video list. The
 * constructor creates a video view, adds it to the item's container at index 0 and lets the
 * subclass find its own views. onBind stores the item, hooks exposure callbacks and resets
 * progress state before calling bindView. onPageSelected sets the source and, when auto-play is
 * allowed, starts playback and records the start time. onPageUnSelected reports watch time and
 * progress, then stops and hides the player, and onResume and onPause reuse this selection pair.
 */
package com.tencent.ep.feeds.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ep.feeds.api.player.AbsVideoView;
import com.tencent.ep.feeds.exposure.ExposureDetectView;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.video.player.factory.VideoViewFactory;

import e.i.AppListConverter;

public abstract class VideoBaseItemView extends RecyclerView.ViewHolder
        implements AbsVideoView.OnProgressListener, View.OnClickListener {

    public static final String TAG = "VideoBaseItemView";

    public ExposureDetectView mContainer;
    public AbsVideoView mAbsVideoView;
    public FeedViewItemData mFeedItemData;
    public Context mContext;
    // bind显示的位置
    public int mDisplayPosition = -1;

    public Callback mCallback;



    /**
     * Created on the first bind and rebound on every later bind. It reads mFeedItemData and
     * mDisplayPosition when it fires, so reports always use the latest bound item.
     */
    public ExposureDetectView.Callback mExposureCallback;


    /**
     * 实际播放起始时间
     */
    public long mVideoPlayTime;

    /**
     * Percentage of the item's play time reached, from 0 to 100, updated by onProgress.
     */
    public int mProgress;

    /**
     * Last position the player reported. The next position is compared with it to detect a loop
     * back to the start.
     */
    public long mPlayPosition;
    public boolean mCompletion;



    public VideoBaseItemView(Context context, ExposureDetectView container, Callback callback) {
        super(container);

        mContainer = container;
        mContext = context;
        mCallback = callback;

        mAbsVideoView = VideoViewFactory.create(context);
        // With auto-loop the player restarts by itself. onProgress then sees the position drop and
        // sets mCompletion.
        mAbsVideoView.setAutoLoop(true);
        mAbsVideoView.setOnClickListener(this);
        mAbsVideoView.setOnProgressListener(this);
        // Index 0 places the player first among the container's children, beneath any views the
        // layout already holds.
        container.addView(mAbsVideoView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // This runs before subclass constructors and field initializers, so implementations may
        // rely only on the context and container passed in.
        createView(context, mContainer);


    }

    /**
     * 视频播放或者暂停
     *
     * @param mPlayView 视频播放控件
     */
    private void videoPlayOrPause(AbsVideoView mPlayView) {

        if (mPlayView.isPlaying()) {
            mPlayView.pause();
        } else {
            // Only the first start sets the time. Resuming after a pause keeps the original start,
            // so the reported duration includes paused time.
            if (mVideoPlayTime == 0) {
                mVideoPlayTime = System.currentTimeMillis();
            }
            mPlayView.resume();
        }

    }

    public void onBind(final Context context, final FeedViewItemData feedViewItemData, final int position) {

        mDisplayPosition = position;
        mFeedItemData = feedViewItemData;

        if (mExposureCallback == null) {
            mExposureCallback = new ExposureDetectView.SimpleCallback() {
                @Override
                public void onViewExposureOneSec() {
                    tryInvokeExposureOneSecReport(context, mFeedItemData, mDisplayPosition);
                }

                @Override
                public void onViewShownOneSec() {
                    tryInvokeShownOneSecReport(context, mFeedItemData, mDisplayPosition);
                }
            };
        }
        mContainer.bindCallback(mExposureCallback);

        // The item needs a non-empty image list. Its first image is the preview shown before
        // playback.
        mAbsVideoView.setPreview(feedViewItemData.mImageUrlList.get(0));

        // Resetting here keeps a recycled holder from carrying the previous item's progress into
        // its reports.
        mProgress = 0;
        mPlayPosition = 0;
        mCompletion = false;

        bindView(context, feedViewItemData, position);

    }

    public abstract void bindView(Context context, FeedViewItemData feedViewItemData, int position);

    public abstract void tryInvokeExposureOneSecReport(Context context, FeedViewItemData feedViewItemData, int position);

    public abstract void tryInvokeShownOneSecReport(Context context, FeedViewItemData feedViewItemData, int position);

    @Override
    public void onClick(View v) {
        videoPlayOrPause(mAbsVideoView);
    }


    public abstract void createView(Context context, ViewGroup mContainer);


    public abstract String videoSourceUrl();

    public abstract String videoSourceVid();


    public void onDestroy() {
        if (mAbsVideoView.isPlaying()) {
            mAbsVideoView.stop();
        }
        mAbsVideoView.release();
    }



    public void onPageSelected() {
        String videoUrl = videoSourceUrl();
        String vid = videoSourceVid();

        mAbsVideoView.setVisibility(View.VISIBLE);
        // An empty URL falls back to the vid, and the vid is then the value passed to onStartPlay.
        if (!TextUtils.isEmpty(videoUrl)) {
            mAbsVideoView.setSourceUrl(videoUrl);
        } else {
            videoUrl = vid;
            mAbsVideoView.setSourceVid(vid);
        }



        // Without auto-play the source is set and the view shown, but nothing starts and the start
        // time is recorded when the user first starts playback.
        if (!AppListConverter.canAutoPlay(mContext)) {
            mVideoPlayTime = 0;
            return;
        }

        mAbsVideoView.start();

        // The callback is notified after start, with whichever of the URL or vid was chosen above.
        mCallback.onStartPlay(videoUrl);

        // The start time is taken after start, so the duration measured in onPageUnSelected is
        // counted from this point.
        mVideoPlayTime = System.currentTimeMillis();
        onPlayStart();
    }


    public void onPlayStart() {

    }

    public void onPageUnSelected() {
        // A record is filed only while the player is playing. A paused or never-started player is
        // stopped without a report, and its progress state stays until the next onBind.
        if (mAbsVideoView.isPlaying()) {

            // viewSec is the start time in whole seconds and playTimeLong is the elapsed
            // milliseconds. For example, a start time of 125,400 ms gives a viewSec of 125.
            onPlayStop((int) (mVideoPlayTime / 1000),
                    System.currentTimeMillis() - mVideoPlayTime,
                    mProgress,
                    mCompletion);

            mProgress = 0;
            mPlayPosition = 0;
            mCompletion = false;
        }


        mAbsVideoView.stop();
        mAbsVideoView.setVisibility(View.INVISIBLE);

    }

    public void onPlayStop(int viewSec,
                           long playTimeLong,
                           int recentProgress, boolean isComplete) {

        // Once a loop has finished, progress is reported as 100 wherever the current loop stands.
        if (isComplete) {
            recentProgress = 100;
        }
        FeedReportManager.get(mFeedItemData.mFeedPid).addReadingRecord(mFeedItemData.mReportContext,
                mFeedItemData.mTabId, viewSec, playTimeLong, recentProgress, mFeedItemData.mTitle);

    }


    @Override
    public void onProgress(View v, long currPos) {

        // 播放位置回退时视为已播放完一轮
        if (currPos < mPlayPosition) {
            mCompletion = true;
        }

        mPlayPosition = currPos;

        // Skipped before any item is bound and when the item's play time is 0, which avoids
        // dividing by zero. Example: currPos 15000 with mPlayTime 60000 gives 25; a position past
        // the play time would give more than 100, so the value is capped.
        if (mFeedItemData != null &&
                mFeedItemData.mPlayTime != 0) {
            mProgress = (int) ((currPos * 100) / mFeedItemData.mPlayTime);
            mProgress = Math.min(mProgress, 100);
        }

    }

    /**
     * Resuming repeats page selection, so the source is set again and the auto-play check runs
     * anew.
     */
    public void onResume() {
        onPageSelected();
    }

    public void onPause() {
        onPageUnSelected();
    }

    public interface Callback {
        void onStartPlay(String url);
    }
}
