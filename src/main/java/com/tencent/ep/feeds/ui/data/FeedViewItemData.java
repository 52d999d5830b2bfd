/*
 * Plain data holder for a feed row. Its identity comes from equals and hashCode over pid, type,
 * news id and title, plus the ad info when present. The StaticLayout fields and
 * FeedTitleTextFactory types for title and source sit beside the raw text, and mSubContentsList
 * holds nested rows of the same class.
 */
package com.tencent.ep.feeds.ui.data;

import android.text.StaticLayout;
import android.text.TextUtils;

import com.tencent.ep.feeds.ui.data.model.FeedADInfo;

import java.util.List;

/**
 * One row of the feed list: a news item, a video, a banner, an ad or the last-read marker.
 */
public class FeedViewItemData {
    public int mFeedPid;
    public FeedViewItemType mItemType;
    public long mTabId;
    public String mNewsId;
    public String mOriginalNewsId;
    public String mTitle;
    public String mSource;
    public String mDesc;
    public String mUrl;
    public String mVid;
    public List<String> mImageUrlList;
    public int mAlbumNum;
    public int mCommentNum;
    public int mPraiseNum;
    public int mPlayCount;
    public int mPlayTime;
    public String mPlayTimeStr;
    public boolean mHasVideo;
    public int mPartner;
    public String mBlogUrl;
    public String mAuthorImg;
    public String mAuthorName;
    public byte[] mReportContext;
    public String mReportContextStr;
    public StaticLayout mTitleStaticLayout;
    public StaticLayout mSourceStaticLayout;
    public FeedTitleTextFactory.Type mTitleTextType;
    public FeedTitleTextFactory.Type mSourceTextType;
    public boolean mShowHotSpot;
    public boolean mDetailRelate;
    /**
     * The only fields that do not start at their default value: both dividers start shown.
     */
    public boolean mShowTopDivider = true;
    public boolean mShowBottomDivider = true;
    public FeedADInfo mFeedADInfo;
    public List<FeedViewItemData> mSubContentsList;

    /**
     * Sets only pid and type; every other field starts null, zero or false, apart from the two
     * divider flags.
     */
    public FeedViewItemData(int feedPid, FeedViewItemType itemType) {
        mFeedPid = feedPid;
        mItemType = itemType;
    }

    /**
     * The same content in the same pid: same type, news id and title, and for ads the same ad.
     * A refreshed list builds new objects, so the dismissed-item list matches on this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedViewItemData)) {
            return false;
        }
        FeedViewItemData that = (FeedViewItemData) o;
        if (mFeedPid != that.mFeedPid || mItemType != that.mItemType) {
            return false;
        }
        // TextUtils.equals counts two nulls as equal, so rows without a news id or title can still
        // match each other.
        if (!TextUtils.equals(mNewsId, that.mNewsId) || !TextUtils.equals(mTitle, that.mTitle)) {
            return false;
        }
        // Ad info is compared through FeedADInfo.equals; a row with ad info never equals one
        // without.
        return mFeedADInfo == null ? that.mFeedADInfo == null : mFeedADInfo.equals(that.mFeedADInfo);
    }

    /**
     * Uses pid, type, news id and title, which equals also compares, so equal rows always hash
     * alike. Rows that differ only in ad info share a hash.
     */
    @Override
    public int hashCode() {
        int h = mFeedPid;
        h = 31 * h + (mItemType == null ? 0 : mItemType.hashCode());
        h = 31 * h + (mNewsId == null ? 0 : mNewsId.hashCode());
        h = 31 * h + (mTitle == null ? 0 : mTitle.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "FeedViewItemData{" + mItemType + ", newsId=" + mNewsId + ", title=" + mTitle + "}";
    }
}
