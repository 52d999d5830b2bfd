/*
 * Joins the lifecycle, UI-config, page-change, refresh and parent-touch interfaces, and exposes
 * the root view.
 */
package com.tencent.ep.feeds.api.pager;

import android.view.View;

public interface IFeedPagerView extends ILifeCycle, IFeedsUiConfig, IFeedPagerChanged, IRefreshHandler, IParentTouchEvent {
    View getContainer();
}
