/*
 * Opens the feed detail, short video, small video or web view page with extras passed in a Bundle.
 */
package com.tencent.ep.feeds.delegate.page;

import android.content.Context;
import android.os.Bundle;

public interface FeedPageJumpDelegate {
    void showFeedDetailPage(Context context, Bundle extra);

    void showShortVideoPage(Context context, Bundle extra);

    void showSmallVideoPage(Context context, Bundle extra);

    void showWebViewPage(Context context, Bundle extra);
}
