// Stand-in for the TVK video player SDK (com.tencent.qqlive.mediaplayer), which is a vendor plug-in
// that cannot be had: a plain player view that keeps play state, position and duration and calls
// the listeners the app registers. It decodes and shows no video.
package com.tencent.qqlive.mediaplayer.api;

import android.content.Context;

public interface TVK_IMediaPlayer {
    void openMediaPlayer(Context context, TVK_UserInfo userInfo, TVK_PlayerVideoInfo videoInfo, String definition,
                         long startPositionMilsec, long skipEndMilsec);

    void openMediaPlayerByUrl(Context context, String url, long startPositionMilsec, long skipEndMilsec);

    void start();

    void pause();

    void stop();

    void release();

    boolean isPlaying();

    void seekTo(int positionMilsec);

    long getCurrentPostion();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    void setXYaxis(int type);

    void setLoopback(boolean loopback);

    boolean isLoopBack();

    void setAudioGainRatio(float ratio);

    void attachControllerView();

    void setOnVideoPreparedListener(OnVideoPreparedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnControllerClickListener(OnControllerClickListener listener);

    void setOnPreAdListener(OnPreAdListener listener);

    void setOnMidAdListener(OnMidAdListener listener);

    void setOnAdClickedListener(OnAdClickedListener listener);

    interface OnVideoPreparedListener {
        void onVideoPrepared(TVK_IMediaPlayer player);
    }

    interface OnInfoListener {
        /** what 23: the first frame is shown */
        boolean onInfo(TVK_IMediaPlayer player, int what, Object extra);
    }

    interface OnCompletionListener {
        void onCompletion(TVK_IMediaPlayer player);
    }

    interface OnErrorListener {
        boolean onError(TVK_IMediaPlayer player, int what, int extra, int detailErrorCode, String errorDesc, Object info);
    }

    interface OnControllerClickListener {
        void onAttationClick(TVK_PlayerVideoInfo videoInfo);

        void onBackClick(TVK_PlayerVideoInfo videoInfo);

        void onBackOnFullScreenClick(TVK_PlayerVideoInfo videoInfo);

        void onCacheClick(TVK_PlayerVideoInfo videoInfo);

        void onFeedbackClick(TVK_PlayerVideoInfo videoInfo);

        void onFullScreenClick(TVK_PlayerVideoInfo videoInfo);

        void onReopenClick(TVK_NetVideoInfo.RecommadInfo info);

        void onScreenShotClick(TVK_PlayerVideoInfo videoInfo);
    }

    interface OnPreAdListener {
        void onPreAdPreparing(TVK_IMediaPlayer player);

        void onPreAdPrepared(TVK_IMediaPlayer player, long adTimeout);
    }

    interface OnMidAdListener {
        void onMidAdStartCountdown(TVK_IMediaPlayer player, long duration, long adTimeout);

        void onMidAdPlayCompleted(TVK_IMediaPlayer player);

        boolean onMidAdRequest(TVK_IMediaPlayer player);

        void onMidAdEndCountdown(TVK_IMediaPlayer player, long duration);

        void onMidAdCountdown(TVK_IMediaPlayer player, long duration);
    }

    interface OnAdClickedListener {
        void onAdReturnClick(TVK_IMediaPlayer player);

        void onAdFullScreenClick(TVK_IMediaPlayer player);

        void onAdExitFullScreenClick(TVK_IMediaPlayer player);

        void onAdWarnerTipClick(TVK_IMediaPlayer player);

        void onAdSkipClick(TVK_IMediaPlayer player, boolean isForbidSkipAd);

        void onLandingViewClosed(TVK_IMediaPlayer player);
    }
}
