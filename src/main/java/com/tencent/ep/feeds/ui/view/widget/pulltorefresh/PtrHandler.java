/*
 * The frame's owner supplies this: it gates each pull and runs the refresh once one begins.
 */
package com.tencent.ep.feeds.ui.view.widget.pulltorefresh;

import android.view.View;

public interface PtrHandler {
    /**
     * true when the content may be pulled down to start a refresh
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
