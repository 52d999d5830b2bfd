/*
 * Looks up the video view service on the FeedsContext singleton on every call and passes the
 * context through, so callers must handle a null view.
 */
package com.tencent.ep.feeds.video.player.factory;

import android.content.Context;

import com.tencent.ep.feeds.api.player.AbsVideoView;
import com.tencent.ep.feeds.api.player.IVideoViewService;
import com.tencent.ep.feeds.inner.FeedsContext;

/**
 * Creates the player view through the host's IVideoViewService; null when the host gave none.
 */
public class VideoViewFactory {
    public static AbsVideoView create(Context context) {
        IVideoViewService service = FeedsContext.getInstance().getVideoViewService();
        return service == null ? null : service.create(context);
    }
}
