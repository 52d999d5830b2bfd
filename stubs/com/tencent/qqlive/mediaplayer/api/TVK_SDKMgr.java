// Stand-in for the TVK video player SDK (com.tencent.qqlive.mediaplayer), which is a vendor plug-in
// that cannot be had: a plain player view that keeps play state, position and duration and calls
// the listeners the app registers. It decodes and shows no video.
package com.tencent.qqlive.mediaplayer.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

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

    /** A black surface standing for the picture; its text shows what the player is doing. */
    public static class VideoView extends FrameLayout implements IVideoViewBase {
        public final TextView readout;

        public VideoView(Context context) {
            super(context);
            setBackgroundColor(Color.BLACK);
            setContentDescription("video");
            readout = new TextView(context);
            readout.setTextColor(Color.WHITE);
            readout.setText("no video");
            addView(readout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
