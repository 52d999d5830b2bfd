/*
 * Lets feeds code allow or block pager scrolling and register page-change listeners.
 */
package com.tencent.ep.feeds.api.pager;

public interface IFeedPagerChanged {
    void allowPagerScrollChange(boolean changeAllowState);

    void addOnPageChangedListener(IFeedPagerChangedListener listener);
}
