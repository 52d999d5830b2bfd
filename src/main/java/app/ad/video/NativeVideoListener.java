/*
 * Re-declares the video playback callbacks of NativeADMediaListener without adding behavior.
 * Implementers handle init, loading, ready, start, pause, resume, stop, completion, click and
 * error, and onVideoLoaded receives the video duration.
 */
package app.ad.video;

import com.qq.e.comm.util.AdError;
import com.qq.e.tg.nativ.NativeADMediaListener;

public interface NativeVideoListener extends NativeADMediaListener {
    @Override
    void onVideoClicked();
    @Override
    void onVideoCompleted();
    @Override
    void onVideoError(AdError adError);
    @Override
    void onVideoInit();
    @Override
    void onVideoLoaded(int videoDuration);
    @Override
    void onVideoLoading();
    @Override
    void onVideoPause();
    @Override
    void onVideoReady();
    @Override
    void onVideoResume();
    @Override
    void onVideoStart();
    @Override
    void onVideoStop();
}
