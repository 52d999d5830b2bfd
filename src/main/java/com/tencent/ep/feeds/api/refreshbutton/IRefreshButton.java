/*
 * Extends IRefreshCallback, so a refresh button also takes refresh events; it can be shown or
 * hidden, gives its container view and runs its refresh animation.
 */
package com.tencent.ep.feeds.api.refreshbutton;

import android.view.View;

import com.tencent.ep.feeds.api.pager.IRefreshCallback;

public interface IRefreshButton extends IRefreshCallback {
    void show();

    void hide();

    View getContainer();

    void startRefreshAnimation();

    void stopRefreshAnimation();
}
