// Stand-in for the TVK video player SDK (com.tencent.qqlive.mediaplayer), which is a vendor plug-in
// that cannot be had: a plain player view that keeps play state, position and duration and calls
// the listeners the app registers. It decodes and shows no video.
package com.tencent.qqlive.mediaplayer.api;

import android.content.Context;

import com.tencent.qqlive.mediaplayer.view.IVideoViewBase;

public interface TVK_IProxyFactory {
    IVideoViewBase createVideoView(Context context);

    IVideoViewBase createVideoView_Scroll(Context context);

    TVK_IMediaPlayer createMediaPlayer(Context context, IVideoViewBase videoView);
}
