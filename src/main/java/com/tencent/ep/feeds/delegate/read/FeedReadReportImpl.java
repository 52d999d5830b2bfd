/*
 * Sends a reading record to the FeedReportManager of the item's feed pid, tagged "read".
 */
package com.tencent.ep.feeds.delegate.read;

import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;

/**
 * Default read report: one reading record for the item's feed pid, under its binary report
 * context when it has one, else under its string context.
 */
public class FeedReadReportImpl implements FeedReadReportDelegate {
    @Override
    public void onReportRead(FeedViewItemData itemData, int startSec, long stayMs, int progress) {
        FeedReportManager manager = FeedReportManager.get(itemData.mFeedPid);
        // The byte[] context wins whenever it is set; if both are null, the string overload gets a
        // null context. A null itemData throws NullPointerException.
        if (itemData.mReportContext != null) {
            manager.addReadingRecord(itemData.mReportContext, itemData.mTabId, startSec, stayMs, progress, "read");
        } else {
            manager.addReadingRecord(itemData.mReportContextStr, itemData.mTabId, startSec, stayMs, progress, "read");
        }
    }
}
