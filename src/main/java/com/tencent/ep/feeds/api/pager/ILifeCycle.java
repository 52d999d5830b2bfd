/*
 * Forwards create, resume, pause and destroy lifecycle events to a feeds page.
 */
package com.tencent.ep.feeds.api.pager;

public interface ILifeCycle {
    void onCreate();

    void onResume();

    void onPause();

    void onDestroy();
}
