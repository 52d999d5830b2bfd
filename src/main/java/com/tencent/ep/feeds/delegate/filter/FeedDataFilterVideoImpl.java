/*
 * Decides for each feed item whether to drop it, based on its source, its raw feed type and the
 * video flags in the shared feeds config.
 */
package com.tencent.ep.feeds.delegate.filter;

import com.tencent.ep.feeds.inner.FeedsContext;

public class FeedDataFilterVideoImpl implements FeedDataFilterDelegate {
    public static final String TAG = "FeedDataFilterVideoImpl";

    @Override
    public boolean shouldFilter(int source, int rawFeedType) {
        if (source == 1 && rawFeedType == 12) {
            // 过滤掉小视频
            return !FeedsContext.getInstance().getConfigParam().smallVideoEnable;
        } else if (source == 17) {
            // 过滤掉短视频
            return !FeedsContext.getInstance().getConfigParam().shortVideoEnable;
        }

        // Every other pair of source and type is kept.
        return false;
    }
}
