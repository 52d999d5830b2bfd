/*
 * Opens a feed item's detail or web page and measures how long the item is read. onStartReading
 * remembers the item and picks the detail page when FeedsDetailCache holds data for the url,
 * otherwise the web page. The constructor registers a broadcast receiver that listens for WebView
 * lifecycle events. A resume event for the remembered url starts a timer in mStartReadTime, and a
 * pause event stops it and reports the stay time and progress. An mStartReadTime of 0 means no
 * session is open, which keeps resume from restarting the timer and pause from reporting twice.
 */
package com.tencent.ep.feeds.delegate.read;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.delegate.FeedPageJumpManager;
import com.tencent.ep.feeds.detail.FeedsDetailCache;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;

public class FeedReadDefaultImpl implements FeedReadDelegate {
    public static final String TAG = "FeedReadDelegate";
    public int mFeedPid;
    /**
     * Wall-clock start of the current reading session in milliseconds, or 0 when no session is
     * open.
     */
    public long mStartReadTime;
    public FeedViewItemData mFeedViewItemData;

    public FeedReadDefaultImpl(int feedPid) {
        mFeedPid = feedPid;
        registerMsgReceiver();
    }


    /**
     * 监听资讯详情页进入、离开（详情页面使用WebView实现的，可以监听WebView的生命周期）
     */
    private void registerMsgReceiver() {
        // Any registration error is swallowed, which leaves read timing inactive while page jumps
        // still work.
        try {
            IntentFilter filter = new IntentFilter("qqpimsecure.action.webview_lifecycle_event");
            AppContext.getAppContext().registerReceiver(mReceiver, filter);
        } catch (Throwable e) {
        }
    }

    /**
     * Closes an open session as if a pause event had arrived with the given progress.
     */
    public void checkDestroyLast(int progress) {
        onWebViewPause(progress);
    }

    @Override
    public void onStartReading(Context context, String url, FeedViewItemData viewItemData) {
        mFeedViewItemData = viewItemData;
        Bundle extra = new Bundle();
        extra.putString("feed_extra_url", url);
        extra.putString("feed_extra_title", viewItemData.mTitle);
        // The title also fills the description extra.
        extra.putString("feed_extra_dec", viewItemData.mTitle);
        extra.putInt("feed_extra_feeds_pid", viewItemData.mFeedPid);
        extra.putInt("feed_extra_item_type", 1);

        // Uses the first image url, or an empty string when the list is null or empty, or when its
        // first entry is empty.
        if (viewItemData.mImageUrlList != null && !viewItemData.mImageUrlList.isEmpty()) {
            String firstImageUrl = viewItemData.mImageUrlList.get(0);
            extra.putString("feed_extra_image_url", TextUtils.isEmpty(firstImageUrl) ? "" : firstImageUrl);
        } else {
            extra.putString("feed_extra_image_url", "");
        }

        if (FeedsDetailCache.getInstance().getFeedWebdataFromCache(url) != null) {
            FeedPageJumpManager.get(mFeedViewItemData.mFeedPid).showFeedDetailPage(context, extra);
        } else {
            FeedPageJumpManager.get(mFeedViewItemData.mFeedPid).showWebViewPage(context, extra);
        }
    }

    /**
     * 监听资讯详情页进入、离开（详情页面使用WebView实现的，可以监听WebView的生命周期）
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (!TextUtils.equals(intent.getAction(), "qqpimsecure.action.webview_lifecycle_event")) {
                    return;
                }
                int action = intent.getIntExtra("feed_extra_web_view_lifecycle_event", 0);
                String url = intent.getStringExtra("feed_extra_url");
                // Event 0 is the default when the extra is missing, and it is ignored.
                if (action == 0) {
                    return;
                }

                // Events count only for the url last passed to onStartReading and only for this
                // instance's pid.
                if (mFeedViewItemData != null && url != null && url.equals(mFeedViewItemData.mUrl)) {
                    if (mFeedViewItemData.mFeedPid != mFeedPid) {
                        return;
                    }

                    // 2: onResume, 3: onPause
                    if (action == 2) {
                        onWebViewResume();
                    } else if (action == 3) {
                        int progress = intent.getIntExtra("feed_extra_progress", 0);
                        onWebViewPause(progress);
                    }
                }
            } catch (Throwable th) {
            }
        }
    };

    public void onWebViewPause(int progress) {
        if (mStartReadTime == 0) {
            return;
        }
        if (mFeedViewItemData == null) {
            return;
        }
        if (mFeedViewItemData.mFeedPid != mFeedPid) {
            return;
        }

        //阅读停留时间（毫秒）
        long stayTime = System.currentTimeMillis() - mStartReadTime;

        // The start time is sent in seconds and the stay time in milliseconds. For example, a
        // start of 5000 ms becomes 5, and a 4500 ms stay sends 4 to feedNewsBrowseTime after
        // integer division.
        FeedReadDelegateManager.getReadReportDelegate().onReportRead(mFeedViewItemData, (int) (mStartReadTime / 1000), stayTime, progress);
        FeatureReportManager.get(mFeedViewItemData.mFeedPid).feedNewsBrowseTime(stayTime / 1000);

        // Resetting to 0 lets the next resume start a fresh session.
        mStartReadTime = 0;
    }

    /**
     * WEB资讯详情页处于活跃状态了
     */
    public void onWebViewResume() {
        if (mStartReadTime != 0) {
            return;
        }
        mStartReadTime = System.currentTimeMillis();
    }


}
