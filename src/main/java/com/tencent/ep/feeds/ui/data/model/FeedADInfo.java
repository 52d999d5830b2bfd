/*
 * Serializable value object for an ad card: display content, package and landing URLs, and the
 * button, destination and tag type codes. Equality covers only pid, tab, title, package name and
 * context bytes. Two copies with different URLs, images or button data still compare equal.
 */
package com.tencent.ep.feeds.ui.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * An ad card's content and its landing targets. Serializable because download tasks store it.
 */
public class FeedADInfo implements Serializable {
    public int mFeedPid;
    public long mTabId;
    public String mTitle;
    public List<String> mImageUrlList;
    public String mLogoUrl;
    public String mLogoName;
    public String mVideoUrl;
    public String mPackageName;
    public byte[] mContext;
    public boolean mPackageExist;
    public String mJumpUrl;
    public String mSPAUrl;
    public String mDownloadUrl;
    public String mPoiDesc;
    public String mButtonText;
    /** 1 web page, 2 app, 3 goods */
    public int mButtonType;
    public int mDestType;
    public int mAdTagType;

    public FeedADInfo(int feedPid, long tabId, String title) {
        mFeedPid = feedPid;
        mTabId = tabId;
        mTitle = title;
    }

    /**
     * The same ad: same pid, tab, title, package and report context.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedADInfo)) {
            return false;
        }
        FeedADInfo that = (FeedADInfo) o;
        // Arrays.equals compares the context bytes by content; two null arrays match, but a null
        // array and an empty one do not.
        return mFeedPid == that.mFeedPid && mTabId == that.mTabId
                && TextUtils.equals(mTitle, that.mTitle)
                && TextUtils.equals(mPackageName, that.mPackageName)
                && Arrays.equals(mContext, that.mContext);
    }

    /**
     * Leaves out mContext, which equals does compare. Equal objects still hash alike, and ads that
     * differ only in context bytes share a hash.
     */
    @Override
    public int hashCode() {
        int h = mFeedPid;
        // Folds the 64-bit tab id into an int the same way Long.hashCode does.
        h = 31 * h + (int) (mTabId ^ (mTabId >>> 32));
        h = 31 * h + (mTitle == null ? 0 : mTitle.hashCode());
        h = 31 * h + (mPackageName == null ? 0 : mPackageName.hashCode());
        return h;
    }
}
