/*
 * Creates the video view, an AbsVideoView, used by feeds players for a context.
 */
package com.tencent.ep.feeds.api.player;

import android.content.Context;

public interface IVideoViewService {
    AbsVideoView create(Context context);
}
