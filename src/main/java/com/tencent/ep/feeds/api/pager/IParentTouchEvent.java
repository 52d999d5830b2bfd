/*
 * Passes the parent's scroll offset and maximum, and touch actions, down.
 */
package com.tencent.ep.feeds.api.pager;

public interface IParentTouchEvent {
    void onParentScroll(int scrollY, int maxScrollHeight);

    void onParentTouch(int action);
}
