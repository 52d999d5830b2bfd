/*
 * Lets feed pages ask about pull-to-refresh and pass news up to refresh tabs.
 */
package com.tencent.ep.feeds.ui;

import Protocol.MNewsInfo.SCGetPortalNewsInfo;

public interface IFeedPagerParent {
    boolean allowChildPullToRefresh();

    void refreshTabFromChild(SCGetPortalNewsInfo newsInfo);
}
