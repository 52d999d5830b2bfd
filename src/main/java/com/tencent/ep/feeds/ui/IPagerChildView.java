/*
 * Told when its pager page becomes selected or stops being selected.
 */
package com.tencent.ep.feeds.ui;

public interface IPagerChildView {
    void onPageSelected();

    void onPageUnSelected();
}
