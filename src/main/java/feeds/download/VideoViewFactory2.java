/*
 * Supplies the feed player with video views: every create call returns a new TVKVideoView built on
 * the given context.
 */
package feeds.download;

import android.content.Context;

import com.tencent.ep.feeds.api.player.AbsVideoView;
import com.tencent.ep.feeds.api.player.IVideoViewService;

import feeds.video.TVKVideoView;

public class VideoViewFactory2 implements IVideoViewService {
    public VideoViewFactory2() {
    }

    @Override
    public AbsVideoView create(Context context) {
        return new TVKVideoView(context);
    }
}
