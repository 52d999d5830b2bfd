// Stand-in for the TVK video player SDK (com.tencent.qqlive.mediaplayer), which is a vendor plug-in
// that cannot be had: a plain player view that keeps play state, position and duration and calls
// the listeners the app registers. It decodes and shows no video.
package com.tencent.qqlive.mediaplayer.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.tencent.qqlive.mediaplayer.view.IVideoViewBase;

public class TVK_SDKMgr {
    private static final TVK_IProxyFactory FACTORY = new TVK_IProxyFactory() {
        @Override
        public IVideoViewBase createVideoView(Context context) {
            return new VideoView(context);
        }

        @Override
        public IVideoViewBase createVideoView_Scroll(Context context) {
            return new VideoView(context);
        }

        @Override
        public TVK_IMediaPlayer createMediaPlayer(Context context, IVideoViewBase videoView) {
            return new TVK_MediaPlayer((VideoView) videoView);
        }
    };

    public static boolean isInstalled(Context context) {
        return true;
    }

    public static TVK_IProxyFactory getProxyFactory() {
        return FACTORY;
    }

    /** A black surface standing for the picture. */
    public static class VideoView extends FrameLayout implements IVideoViewBase {
        public VideoView(Context context) {
            super(context);
            setBackgroundColor(Color.BLACK);
        }
    }
}
