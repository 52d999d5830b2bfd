/*
 * Opens the feed's detail, video and web pages. It does this either by starting the bundled
 * activities or, for detail and web pages, by handing off to a service registered in FeedsContext
 * when one is present. The extras Bundle is put onto each Intent, so the caller decides what the
 * target screen receives.
 */
package com.tencent.ep.feeds.delegate.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.ep.feeds.feed.transfer.activity.FeedsDetailActivity;
import com.tencent.ep.feeds.feed.transfer.activity.FeedsVideoPlayActivity;
import com.tencent.ep.feeds.feed.transfer.webview.FeedsWebViewActivity;
import com.tencent.ep.feeds.inner.FeedsContext;

public class FeedPageJumpDefaultImpl implements FeedPageJumpDelegate {
    public int mFeedPid;

    public FeedPageJumpDefaultImpl(int feedPid) {
        mFeedPid = feedPid;
    }

    @Override
    public void showFeedDetailPage(Context context, Bundle extra) {
        if (FeedsContext.getInstance().getNativeDetailService() == null) {
            Intent intent = new Intent();
            intent.putExtras(extra);
            intent.setClass(context, FeedsDetailActivity.class);
            context.startActivity(intent);
        } else {
            // The service path reads the pid from the extras rather than from mFeedPid, so the
            // bundle must carry feed_extra_feeds_pid; a missing key yields 0.
            int feedsPid = extra.getInt("feed_extra_feeds_pid");
            FeedsContext.getInstance().getNativeDetailService().gotoNativeDetail(context, feedsPid, extra);
        }
    }

    @Override
    public void showShortVideoPage(Context context, Bundle extra) {
        Intent intent = new Intent();
        intent.putExtras(extra);
        intent.setClass(context, FeedsVideoPlayActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showSmallVideoPage(Context context, Bundle extra) {
        // The Intent is built exactly as in showShortVideoPage, with the same player activity.
        Intent intent = new Intent();
        intent.putExtras(extra);
        intent.setClass(context, FeedsVideoPlayActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showWebViewPage(Context context, Bundle extra) {
        if (FeedsContext.getInstance().getWebViewService() == null) {
            Intent intent = new Intent();
            intent.setClass(context, FeedsWebViewActivity.class);
            intent.putExtras(extra);
            context.startActivity(intent);
        } else {
            // A missing url or title becomes an empty string before it is passed to gotoWebView.
            String url = extra.getString("feed_extra_url", "");
            String title = extra.getString("feed_extra_title", "");
            FeedsContext.getInstance().getWebViewService().gotoWebView(context, url, title, extra);
        }
    }
}
