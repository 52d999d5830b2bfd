/*
 * Reports one reading session of a feed item with its start, stay time and progress.
 */
package com.tencent.ep.feeds.delegate.read;

import com.tencent.ep.feeds.ui.data.FeedViewItemData;

public interface FeedReadReportDelegate {
    /**
     * @param startSec start of the reading in seconds
     * @param stayMs   time spent reading in milliseconds
     * @param progress how far the page was read, in percent
     */
    void onReportRead(FeedViewItemData itemData, int startSec, long stayMs, int progress);
}
