/*
 * Holds one download task's app, urls, ad info, state, sizes and saved file path as public fields
 * that the feeds SDK and the host's download engine share.
 */
package com.tencent.ep.feeds.api.download;

import com.tencent.ep.feeds.ui.data.model.FeedADInfo;

/**
 * A download task as the feeds SDK sees it. mState: 0 new, 1 waiting, 2 downloading, 3 paused,
 * 4 failed, 5 done, 6 installing, 7 installed, 8 deleted.
 */
public class FeedDownloadInfo {
    public String mPackageName;
    public String mAppName;
    public String mDownloadUrl;
    public String mLogoUrl;
    public FeedADInfo mFeedADInfo;
    public int mState;
    public long mCurrentSize;
    public long mTotalSize;
    public String mFilePath;
}
