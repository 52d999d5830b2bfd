/*
 * Contract for an article detail container: its root view, its reading progress and its teardown.
 */
package com.tencent.ep.feeds.detail.articlecontainer;

import android.view.View;

public interface IArticleContainer {

    View getView();

    int readingProgress();

    void onDestroy();
}
