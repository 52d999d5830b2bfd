/*
 * Estimates how much of a measured view is visible, as a whole percentage from 0 to 100, using the
 * rectangle Android reports as locally visible, and separately checks whether a view and its
 * window are shown at all. getVisibilityPercents measures the view and fills the shared
 * mCurrentViewRect. It returns 0 for fully hidden views, then takes the first matching partial
 * case in the order top, bottom, left, right. Because the rect field is reused, each call
 * overwrites the previous call's values.
 */
package com.tencent.ep.feeds.view;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

public class GetVisibilityPercentsView {

    public static final String TAG = "VisibilityPercentsView";

    public final Rect mCurrentViewRect = new Rect();

    /**
     * The percents of the current view that are visible to the user.
     *
     * @return the percents of visible view. Values from 0 to 100.
     */
    public int getVisibilityPercents(View currentView) {

        // Starts at 100, so a view whose visible rect matches its full size falls through every
        // partial case and counts as fully visible.
        int percents = 100;

        if (currentView == null) {
            return 0;
        }

        int currentViewHeight = currentView.getMeasuredHeight();
        int currentViewWidth = currentView.getMeasuredWidth();

        // An unmeasured or zero-sized view counts as invisible; this also keeps the divisions
        // below from dividing by zero.
        if (currentViewHeight <= 0 || currentViewWidth <= 0) {
            return 0;
        }

        Rect currentViewRect = mCurrentViewRect;

        try {
            // Fills the rect with the visible part in the view's own coordinates; any throwable is
            // logged and treated as 0 percent.
            currentView.getLocalVisibleRect(currentViewRect);
        } catch (Throwable ignore) {
            Log.w(TAG, ignore.getLocalizedMessage());
            return 0;
        }

        if (viewIsTotallyHorizontalHidden(currentViewRect, currentViewWidth)
                || viewIsTotallyVerticalHidden(currentViewRect, currentViewHeight)) {
            return 0;
        }

        // Only one axis is used, because the first partial case wins. Example: height 200 with
        // visible top 50 gives (200 - 50) * 100 / 200 = 75; a visible bottom of 50 instead gives
        // 50 * 100 / 200 = 25.
        if (viewIsPartiallyHiddenTop(currentViewRect)) {
            percents = ((currentViewHeight - currentViewRect.top) * 100) / currentViewHeight;
        } else if (viewIsPartiallyHiddenBottom(currentViewRect, currentViewHeight)) {
            percents = (currentViewRect.bottom * 100) / currentViewHeight;
        } else if (viewIsPartiallyHiddenLeft(currentViewRect)) {
            percents = (((currentViewWidth - currentViewRect.left) * 100) / currentViewWidth);
        } else if (viewIsPartiallyHiddenRight(currentViewRect, currentViewWidth)) {
            percents = (currentViewRect.right * 100) / currentViewWidth;
        }

        return percents;
    }


    private boolean viewIsTotallyVerticalHidden(Rect currentViewRect, int currentViewHeight) {
        boolean isHidden = false;

        // Hidden when the visible rect lies wholly past the bottom edge, or wholly above the top
        // edge with bottom at or below 0.
        if (currentViewRect.top >= currentViewHeight && currentViewRect.bottom > currentViewHeight) {
            isHidden = true;
        } else if (currentViewRect.top < 0 && currentViewRect.bottom <= 0) {
            isHidden = true;
        }

        return isHidden;
    }

    private boolean viewIsPartiallyHiddenTop(Rect currentViewRect) {
        return currentViewRect.top > 0;
    }

    private boolean viewIsPartiallyHiddenBottom(Rect currentViewRect, int currentViewHeight) {
        if (currentViewRect.bottom > 0 && currentViewRect.bottom < currentViewHeight) {
            return true;
        }

        return false;
    }

    private boolean viewIsTotallyHorizontalHidden(Rect currentViewRect, int currentViewWidth) {
        boolean isHidden = false;

        if (currentViewRect.left >= currentViewWidth && currentViewRect.right > currentViewWidth) {
            isHidden = true;
        } else if (currentViewRect.left < 0 && currentViewRect.right <= 0) {
            isHidden = true;
        }

        return isHidden;
    }

    private boolean viewIsPartiallyHiddenRight(Rect currentViewRect, int currentViewWidth) {
        return currentViewRect.right > 0 && currentViewRect.right < currentViewWidth;
    }

    private boolean viewIsPartiallyHiddenLeft(Rect currentViewRect) {
        return currentViewRect.left > 0;
    }


    /**
     * Returns true only when the window and the view are both VISIBLE and isShown() holds; null
     * input or any throwable yields false.
     */
    public boolean isOnScreen(View view) {
        if (view == null) {
            return false;
        }
        try {
            final boolean result = view.getWindowVisibility() == View.VISIBLE &&
                    view.getVisibility() == View.VISIBLE &&
                    view.isShown();
            return result;
        } catch (Throwable e) {
        }
        return false;
    }

}
