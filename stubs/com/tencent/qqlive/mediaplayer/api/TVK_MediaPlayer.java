// Stand-in for the TVK video player SDK (com.tencent.qqlive.mediaplayer), which is a vendor plug-in
// that cannot be had: a plain player view that keeps play state, position and duration and calls
// the listeners the app registers. It decodes and shows no video.
package com.tencent.qqlive.mediaplayer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The stand-in player. Opening a source prepares it at once (onVideoPrepared is posted); start
 * plays, the position follows the clock while playing, the first start reports the first frame
 * (onInfo 23), and reaching the duration completes or loops. The view's text shows the state and
 * the position, such as "playing 00:05 / 01:00".
 */
public class TVK_MediaPlayer implements TVK_IMediaPlayer {
    /** Every source is treated as a clip of this length. */
    public static final long CLIP_DURATION_MS = 60_000L;
    public static final int INFO_FIRST_FRAME = 23;

    public final TVK_SDKMgr.VideoView view;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String source;
    public boolean prepared;
    public boolean playing;
    public boolean firstFrameShown;
    public long position;
    public long playingSince;
    public long duration;
    public long skipEnd;
    public boolean loopback;
    public int xyAxis;
    public float audioGain = 1f;
    public OnVideoPreparedListener preparedListener;
    public OnInfoListener infoListener;
    public OnCompletionListener completionListener;
    public OnErrorListener errorListener;
    public OnControllerClickListener controllerClickListener;
    public OnPreAdListener preAdListener;
    public OnMidAdListener midAdListener;
    public OnAdClickedListener adClickedListener;

    private final Runnable completionCheck = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            show();
            if (getCurrentPostion() >= duration - skipEnd) {
                if (loopback) {
                    position = 0;
                    playingSince = SystemClock.uptimeMillis();
                } else {
                    position = duration - skipEnd;
                    playing = false;
                    show();
                    if (completionListener != null) {
                        completionListener.onCompletion(TVK_MediaPlayer.this);
                    }
                    return;
                }
            }
            handler.postDelayed(this, 500);
        }
    };

    public TVK_MediaPlayer(TVK_SDKMgr.VideoView view) {
        this.view = view;
    }

    @Override
    public void openMediaPlayer(Context context, TVK_UserInfo userInfo, TVK_PlayerVideoInfo videoInfo,
                                String definition, long startPositionMilsec, long skipEndMilsec) {
        open(videoInfo == null ? null : "vid:" + videoInfo.getVid(), startPositionMilsec, skipEndMilsec);
    }

    @Override
    public void openMediaPlayerByUrl(Context context, String url, long startPositionMilsec, long skipEndMilsec) {
        open(url, startPositionMilsec, skipEndMilsec);
    }

    private void open(String src, long start, long end) {
        handler.removeCallbacks(completionCheck);
        source = src;
        playing = false;
        prepared = false;
        firstFrameShown = false;
        duration = CLIP_DURATION_MS;
        position = Math.max(0, start);
        skipEnd = Math.max(0, end);
        show();
        if (src == null) {
            if (errorListener != null) {
                errorListener.onError(this, 1, 0, 0, "no source", null);
            }
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                show();
                if (preparedListener != null) {
                    preparedListener.onVideoPrepared(TVK_MediaPlayer.this);
                }
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        show();
        if (!firstFrameShown) {
            firstFrameShown = true;
            if (infoListener != null) {
                infoListener.onInfo(this, INFO_FIRST_FRAME, null);
            }
        }
        handler.postDelayed(completionCheck, 500);
    }

    @Override
    public void pause() {
        if (playing) {
            position = getCurrentPostion();
            playing = false;
            handler.removeCallbacks(completionCheck);
        }
        show();
    }

    @Override
    public void stop() {
        playing = false;
        prepared = false;
        position = 0;
        handler.removeCallbacks(completionCheck);
        show();
    }

    @Override
    public void release() {
        stop();
        source = null;
        show();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(int positionMilsec) {
        position = Math.max(0, Math.min(positionMilsec, duration));
        playingSince = SystemClock.uptimeMillis();
        show();
    }

    /** Writes the state and the position into the view, as the picture would show them. */
    private void show() {
        long at = getCurrentPostion();
        String state = playing ? "playing" : !prepared ? "stopped" : at >= duration - skipEnd ? "ended" : "paused";
        view.readout.setText(source == null ? "no video"
                : String.format("%s %02d:%02d / %02d:%02d", state, at / 60000, at / 1000 % 60, duration / 60000, duration / 1000 % 60));
    }

    @Override
    public long getCurrentPostion() {
        if (!playing) {
            return position;
        }
        return Math.min(duration, position + SystemClock.uptimeMillis() - playingSince);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getVideoWidth() {
        // The width and height are fixed at 1280 by 720 here whatever the source; the SDK reports
        // the size of the video that was opened.
        return 1280;
    }

    @Override
    public int getVideoHeight() {
        return 720;
    }

    @Override
    public void setXYaxis(int type) {
        xyAxis = type;
    }

    @Override
    public void setLoopback(boolean loopback) {
        this.loopback = loopback;
    }

    @Override
    public boolean isLoopBack() {
        return loopback;
    }

    @Override
    public void setAudioGainRatio(float ratio) {
        // The ratio is only stored, since this stub plays no sound; the SDK applies it to playback
        // volume.
        audioGain = ratio;
    }

    @Override
    public void attachControllerView() {
    }

    @Override
    public void setOnVideoPreparedListener(OnVideoPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnControllerClickListener(OnControllerClickListener listener) {
        controllerClickListener = listener;
    }

    @Override
    public void setOnPreAdListener(OnPreAdListener listener) {
        // The controller and ad listeners are only kept: this stub shows no controls and plays no
        // ads, so it never calls them, while the SDK does.
        preAdListener = listener;
    }

    @Override
    public void setOnMidAdListener(OnMidAdListener listener) {
        midAdListener = listener;
    }

    @Override
    public void setOnAdClickedListener(OnAdClickedListener listener) {
        adClickedListener = listener;
    }
}
