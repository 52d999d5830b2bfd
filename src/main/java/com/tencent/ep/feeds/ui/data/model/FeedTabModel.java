/*
 * Value object for a tab whose equality and hash cover all three fields, including the default
 * flag. The same id and title marked default and not default count as two different tabs.
 */
package com.tencent.ep.feeds.ui.data.model;

import android.text.TextUtils;

/**
 * One channel tab: its id (the cid its items are pulled with), title and whether it opens first.
 */
public class FeedTabModel {
    public long mTabId;
    public String mTabTitle;
    public boolean mDefaultTab;

    public FeedTabModel(long tabId, String tabTitle, boolean defaultTab) {
        mTabId = tabId;
        mTabTitle = tabTitle;
        mDefaultTab = defaultTab;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedTabModel)) {
            return false;
        }
        FeedTabModel that = (FeedTabModel) o;
        return mTabId == that.mTabId && mDefaultTab == that.mDefaultTab
                && TextUtils.equals(mTabTitle, that.mTabTitle);
    }

    @Override
    public int hashCode() {
        // The id's high and low halves are XORed as in Long.hashCode, and the default flag adds 1
        // or 0 last.
        int h = (int) (mTabId ^ (mTabId >>> 32));
        h = 31 * h + (mTabTitle == null ? 0 : mTabTitle.hashCode());
        return 31 * h + (mDefaultTab ? 1 : 0);
    }
}
