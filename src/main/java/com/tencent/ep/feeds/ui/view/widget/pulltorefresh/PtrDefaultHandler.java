/*
 * Gives PtrHandler a default refresh check that allows a pull only when the content view cannot
 * scroll further up.
 */
package com.tencent.ep.feeds.ui.view.widget.pulltorefresh;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

public abstract class PtrDefaultHandler implements PtrHandler {

    public static boolean canChildScrollUp(View view) {
        // View.canScrollVertically exists only from API 14. An AbsListView counts as scrolled when
        // its first visible position is past 0 or its first child's top sits above the top
        // padding. An empty list counts as being at the top.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // A direction of -1 asks whether the view can scroll toward its top.
            return view.canScrollVertically(-1);
        }
    }

    /**
     * The result depends only on content; frame and header play no part.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
