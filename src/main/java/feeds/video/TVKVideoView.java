/*
 * Wraps a TVK media player and its video surface in an AbsVideoView, and drives it through a small
 * state machine held in playState. The constructor builds the surface and the player from the SDK
 * proxy factory and hooks the prepared, info and controller callbacks. If any factory step yields
 * null it returns early and leaves player null, which the other methods check for. Most control
 * methods post a Runnable, so state changes and player calls run on the view's UI thread in the
 * order they were requested. A source is set first with setSourceUrl or setSourceVid, which
 * outside LOADING leave the view STOPPED. start() then opens the media and moves to LOADING, and
 * the prepared callback moves LOADING to PLAYING and starts playback.
 */
package feeds.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tencent.ep.feeds.api.player.AbsVideoView;
import com.tencent.qqlive.mediaplayer.api.TVK_IMediaPlayer;
import com.tencent.qqlive.mediaplayer.api.TVK_IProxyFactory;
import com.tencent.qqlive.mediaplayer.api.TVK_NetVideoInfo;
import com.tencent.qqlive.mediaplayer.api.TVK_PlayerVideoInfo;
import com.tencent.qqlive.mediaplayer.api.TVK_SDKMgr;
import com.tencent.qqlive.mediaplayer.api.TVK_UserInfo;
import com.tencent.qqlive.mediaplayer.view.IVideoViewBase;

/**
 * another simple TVK VideoView wrap.
 */
public class TVKVideoView extends AbsVideoView {

    public static final String                        TAG                        = "TVKVideoView";

    /**
     * Scale modes passed to player.setXYaxis; this class only applies ORIGINAL_FULLSCREEN, as the
     * initial mode, and ORIGINAL_RATIO.
     */
    public static final int                           PLAYER_SCALE_ORIGINAL_FULLSCREEN = 2;
    public static final int                           PLAYER_SCALE_Y_FULLSCREEN        = 4;
    public static final int                           PLAYER_SCALE_X_FULLSCREEN        = 3;
    public static final int                           PLAYER_SCALE_ORIGINAL_RATIO_SQUARE = 6;
    public static final int                           PLAYER_SCALE_ORIGINAL_TRANSLATE = 5;
    public static final int                           PLAYER_SCALE_BOTH_FULLSCREEN = 1;
    public static final int                           PLAYER_SCALE_ORIGINAL_RATIO = 0;
    /**
     * Values held in playState; a constructor that gets a player leaves the view at STATE_INIT.
     */
    public static final int                           STATE_PAUSED               = 5;
    public static final int                           STATE_PLAYING              = 4;
    public static final int                           STATE_LOADING              = 3;
    public static final int                           STATE_READY                = 2;
    public static final int                           STATE_STOPPED              = 1;
    public static final int                           STATE_INIT                 = 0;
    public static final int                           STATE_NONE                 = -1;

    /**
     * Written only in the constructor and inside posted Runnables, so it changes on the UI thread.
     * STOPPED means a source is set but not open, LOADING means playback starts once the media is
     * prepared, and READY means prepared but waiting for start() or resume().
     */
    public int                                        playState;

    /**
     * Null when the factory, the surface or the player could not be created; every method that
     * uses it checks for null first.
     */
    public TVK_IMediaPlayer                           player;
    /**
     * Registered on the player in the constructor; every handler is empty, so controller clicks
     * have no effect in this view.
     */
    private final TVK_IMediaPlayer.OnControllerClickListener
                                                      controllerClickListener    = new TVK_IMediaPlayer.OnControllerClickListener() {
                                                            @Override
                                                            public void onAttationClick(
                                                                    final TVK_PlayerVideoInfo videoInfo) {
                                                            }

                                                            @Override
                                                            public void onBackClick(
                                                                    final TVK_PlayerVideoInfo videoInfo) {
                                                            }

                                                            @Override
                                                            public void onBackOnFullScreenClick(
                                                                    final TVK_PlayerVideoInfo videoInfo) {
                                                            }

                                                            @Override
                                                            public void onCacheClick(
                                                                    final TVK_PlayerVideoInfo videoInfo) {
                                                            }

                                                            @Override
                                                            public void onFeedbackClick(
                                                                    final TVK_PlayerVideoInfo videoInfo) {
                                                            }

                                                            @Override
                                                            public void onFullScreenClick(
                                                                    final TVK_PlayerVideoInfo videoInfo) {
                                                            }

                                                            @Override
                                                            public void onReopenClick(
                                                                    final TVK_NetVideoInfo.RecommadInfo info) {
                                                            }

                                                            @Override
                                                            public void onScreenShotClick(
                                                                    final TVK_PlayerVideoInfo videoInfo) {
                                                            }
                                                        };
    /**
     * Set when setSourceUrl or setSourceVid gets a different source, and kept only while an
     * earlier open is still pending. The prepared callback then lands in STOPPED instead of READY,
     * so the next start() opens the new source instead of playing the old one.
     */
    public boolean                                    autoResume;
    public String                                     sourceUrl;
    public TVK_PlayerVideoInfo                        playerVideoInfo;
    public TVK_UserInfo                               userInfo;
    /**
     * True from an open call until the prepared callback; it keeps setSourceUrl and setSourceVid
     * from opening a second time while LOADING.
     */
    public boolean                                    mediaOpened;
    /**
     * Milliseconds to seek to when playback reports its start, with 0 meaning no seek; cleared
     * when a source is set or a seek goes straight to the player.
     */
    public int                                        seekPosition;
    /**
     * Set by setFillMode; when true the prepared callback keeps the current scale instead of
     * switching landscape video to ORIGINAL_RATIO.
     */
    public boolean                                    fillMode;

    public TVKVideoView(final Context context) {
        super(context);

        TVK_IProxyFactory factory = TVK_SDKMgr.getProxyFactory();

        if (factory == null) {
            return;
        }

        IVideoViewBase videoViewBase = factory.createVideoView_Scroll(context);

        if (videoViewBase == null) {
            return;
        }
        // Index 0 places the surface behind any children already in this view.
        addView((View) videoViewBase, 0);


        player = factory.createMediaPlayer(context, videoViewBase);

        if (player == null) {
            return;
        }

        player.setXYaxis(PLAYER_SCALE_ORIGINAL_FULLSCREEN);
        player.setOnVideoPreparedListener(new TVK_IMediaPlayer.OnVideoPreparedListener() {
            @Override
            public void onVideoPrepared(final TVK_IMediaPlayer pl) {
                // Posting runs the state change on the UI thread, in order with the posted control
                // methods, whatever thread delivers the callback.
                post(new Runnable() {
                    @Override
                    public void run() {
                        mediaOpened = false;

                        // Landscape video switches to ORIGINAL_RATIO unless fill mode is set: for
                        // 1280x720, 720 < 1280 so the ratio mode applies, while 720x1280 or square
                        // video keeps the current scale.
                        if (!fillMode && player.getVideoHeight() < player.getVideoWidth()) {
                            player.setXYaxis(PLAYER_SCALE_ORIGINAL_RATIO);
                        }

                        // A start() waiting on the open now plays, and a view already PLAYING
                        // restarts the player only if it is not running. Otherwise autoResume
                        // chooses between STOPPED, so start() reopens the newer source, and READY,
                        // so start() or resume() can play at once.
                        if (playState == STATE_LOADING) {
                            playState = STATE_PLAYING;
                            player.start();
                        } else if (playState == STATE_PLAYING) {
                            if (!player.isPlaying()) {
                                player.start();
                            }
                        } else if (autoResume) {
                            playState = STATE_STOPPED;
                        } else {
                            playState = STATE_READY;
                        }
                    }
                });
            }
        });

        player.setOnInfoListener(new TVK_IMediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(final TVK_IMediaPlayer mediaPlayer, final int what, final Object extra) {
                // Only the first info event with code 23 after a start counts; the inherited
                // mOnStarted flag, cleared by stop() and by completion, keeps later events from
                // calling onStart again.
                if (!mOnStarted) {
                    if (what == 23) {
                        mOnStarted = true;
                        long delay = 0l;
                        // A position stored by seekTo while STOPPED or LOADING is applied here,
                        // and onStart then runs 500 ms later instead of at once. Example:
                        // seekTo(3000) while LOADING stores 3000, this event seeks to 3000, and
                        // onStart follows after 500 ms.
                        if (seekPosition > 0) {
                            player.seekTo(seekPosition);
                            delay = 500l;
                        }
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onStart();
                            }
                        }, delay);
                    }
                }
                // Returns true for every info code, including those ignored here.
                return true;
            }
        });

        player.setOnControllerClickListener(controllerClickListener);
        playState = STATE_INIT;
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPostion();
    }

    @Override
    public boolean isPlaying() {
        return player == null ? false : player.isPlaying();
    }

    @Override
    public void pause() {
        // PLAYING pauses the player, and LOADING drops to STOPPED so the prepared callback will
        // not start playback. onPause is reported in every state except a PLAYING view that has no
        // player.
        post(new Runnable() {
            @Override
            public void run() {
                if (playState == STATE_PLAYING) {
                    playState = STATE_PAUSED;

                    if (player == null) {
                        return;
                    }

                    player.pause();
                } else if (playState == STATE_LOADING) {
                    playState = STATE_STOPPED;
                }

                onPause();
            }
        });
    }

    @Override
    public void release() {
        // Releases the player without changing playState.
        if (player == null) {
            return;
        }

        player.release();
    }

    @Override
    public void resume() {
        // READY and PAUSED play at once, and LOADING only repeats onLoad because playback begins
        // when prepared; INIT and PLAYING do nothing.
        post(new Runnable() {
            @Override
            public void run() {
                if (playState == STATE_READY || playState == STATE_PAUSED) {
                    playState = STATE_PLAYING;

                    if (player == null) {
                        return;
                    }

                    player.start();
                    onResume();

                } else if (playState == STATE_LOADING) {
                    onLoad();
                } else if (playState == STATE_STOPPED) {
                    // A stopped view opens its media, as start() does.
                    start();
                }
            }
        });
    }

    @Override
    public void seekTo(final int msec) {
        // Before the media is playable the position is only stored and applied when playback
        // starts. This is posted, in order with the other posted state changes.
        post(new Runnable() {
            @Override
            public void run() {
                if (playState == STATE_STOPPED || playState == STATE_LOADING) {
                    seekPosition = msec;
                    return;
                }

                if (player == null) {
                    return;
                }
                // In any other state, INIT included, the seek goes straight to the player and the
                // stored position is cleared, so the start event does not seek again.
                player.seekTo(msec);
                seekPosition = 0;
            }
        });
    }

    @Override
    public void setAutoLoop(final boolean loop) {
        if (player == null) {
            return;
        }
        player.setLoopback(loop);
    }

    @Override
    public void setFillMode() {
        if (player == null) {
            return;
        }
        // Only records the flag, which takes effect at the next prepared callback; nothing in this
        // class clears it.
        fillMode = true;
    }

    @Override
    public void setFullMode() {
        if (player == null) {
            return;
        }
        // Applies the ratio scale at once; a later prepared callback can only set the same mode
        // again or leave the scale as it is.
        player.setXYaxis(PLAYER_SCALE_ORIGINAL_RATIO);
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener,
                                        final boolean keepLastFrame) {
        // A null listener is ignored, so it does not clear a listener set earlier.
        if (listener == null || player == null) {
            return;
        }

        player.setOnCompletionListener(new TVK_IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final TVK_IMediaPlayer tvk_iMediaPlayer) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Completion leaves the view STOPPED, so the next start() reopens the
                        // source, and clearing mOnStarted lets the next start event call onStart
                        // again.
                        playState = STATE_STOPPED;
                        mOnStarted = false;
                        onStop(keepLastFrame);
                        listener.onCompletion();
                    }
                });
            }
        });
    }

    @Override
    public void setScale(final float scale) {

    }

    @Override
    public void setSourceFile(final String fullPath) {
        setSourceUrl(fullPath);
    }

    @Override
    public void setSourceUrl(final String url) {
        // Empty or null urls are ignored before anything is posted.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        post(new Runnable() {
            @Override
            public void run() {
                // Only a different url sets autoResume, but seekPosition is cleared even for the
                // same url.
                if (!url.equals(sourceUrl)) {
                    sourceUrl = url;
                    autoResume = true;
                }
                seekPosition = 0;
                // When start() is already waiting in LOADING with nothing opened, the url opens at
                // once and the view stays LOADING; with an open pending, nothing more happens.
                // Every other state drops to STOPPED, and autoResume survives only while an
                // earlier open is still pending.
                if (playState == STATE_LOADING) {
                    if (!mediaOpened) {
                        if (player == null) {
                            return;
                        }
                        player.openMediaPlayerByUrl(getContext(), url, 0, 0);
                        mediaOpened = true;
                    }
                } else {
                    playState = STATE_STOPPED;
                    if (!mediaOpened && autoResume) {
                        autoResume = false;
                    }
                }
            }
        });
    }

    @Override
    public void setSourceVid(final String vid) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }

        post(new Runnable() {
            @Override
            public void run() {
                // The user info and video info are created on first use and reused; later vids
                // only update the vid on the same video info.
                if (userInfo == null) {
                    userInfo = new TVK_UserInfo("", "");
                }

                if (playerVideoInfo == null) {
                    playerVideoInfo = new TVK_PlayerVideoInfo(2, vid, "");
                } else {
                    if (!vid.equals(playerVideoInfo.getVid())) {
                        playerVideoInfo.setVid(vid);
                        autoResume = true;
                    }
                }

                seekPosition = 0;
                // Same LOADING and STOPPED handling as setSourceUrl, but it opens by vid with the
                // same arguments start() uses.
                if (playState == STATE_LOADING) {
                    if (!mediaOpened) {
                        if (player == null) {
                            return;
                        }

                        player.openMediaPlayer(getContext(), userInfo, playerVideoInfo, "fhd", 0, 0);
                        mediaOpened = true;
                    }
                } else {
                    playState = STATE_STOPPED;
                    if (!mediaOpened && autoResume) {
                        autoResume = false;
                    }
                }
            }
        });

    }

    @Override
    public void setVolume(final float leftVolume, final float rightVolume) {
        // FIXME: 假设是左右声道音量值是一致的
        if (player == null) {
            return;
        }
        player.setAudioGainRatio(leftVolume);
    }

    @Override
    public void start() {
        // READY plays at once. STOPPED opens the source, by vid once setSourceVid has created
        // userInfo and playerVideoInfo and by sourceUrl otherwise. Every state but READY then
        // becomes LOADING and waits for the prepared callback. Example: setSourceUrl then start()
        // gives STOPPED, an open by url, LOADING, and then PLAYING once prepared. onLoad is
        // reported whenever a player exists.
        post(new Runnable() {
            @Override
            public void run() {
                if (player == null) {
                    return;
                }

                Context context = getContext();

                if (playState == STATE_READY) {
                    playState = STATE_PLAYING;

                    player.start();
                } else {
                    if (playState == STATE_STOPPED) {
                        if (userInfo != null && playerVideoInfo != null) {
                            player.openMediaPlayer(context, userInfo, playerVideoInfo, "fhd", 0, 0);
                            mediaOpened = true;
                            Log.i(TAG, player.hashCode() + " start openMediaPlayer " + playState + " vid " + playerVideoInfo.getVid());
                        } else {
                            player.openMediaPlayerByUrl(context, sourceUrl, 0, 0);
                            mediaOpened = true;
                            Log.i(TAG, player.hashCode() + " start openMediaPlayerByUrl " + playState + " url " + sourceUrl);
                        }
                    }

                    playState = STATE_LOADING;
                }

                onLoad();
            }
        });
    }

    @Override
    public void stop() {
        post(new Runnable() {
            @Override
            public void run() {
                // mOnStarted is cleared in every state, so the next start event can call onStart.
                mOnStarted = false;

                // LOADING becomes STOPPED without touching the player, so the pending prepared
                // callback will not start playback.
                if (playState == STATE_LOADING) {
                    playState = STATE_STOPPED;
                } else if (playState == STATE_PLAYING || playState == STATE_PAUSED) {
                    if (player == null) {
                        return;
                    }

                    // The loop flag is read before stop() and set again afterwards, so the value
                    // given to setAutoLoop stays in force whatever stop() does to it.
                    boolean loopBack = player.isLoopBack();
                    playState = STATE_STOPPED;
                    player.stop();
                    player.setLoopback(loopBack);
                }

                // onStop runs in every state except a PLAYING or PAUSED view that has no player.
                onStop(true);
            }
        });
    }
}
